/*
 * Maps the single name app_name to one fixed int.
 */
package org.garsator.esign;

public final class R$string {
    public static int app_name = 2131820572;

    private R$string() {
    }
}
