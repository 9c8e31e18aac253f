/*
 * Holds, as string constants, the values a certificate authorization status can take. The private
 * constructor leaves INSTANCE as the only object.
 */
package org.garsator.esign.model.bean;

public final class CertAuthStatus {

    public static final String FILLING = "FILLING";
    public static final String AUDITING = "AUDITING";
    public static final String EXPIRED = "EXPIRED";
    public static final String PASS = "PASS";
    public static final String REJECT = "REJECT";
    public static final String REJECT_EXPIRED = "REJECT_EXPIRED";
    public static final String DOWNLOADED = "DOWNLOADED";

    public static final CertAuthStatus INSTANCE = new CertAuthStatus();

    private CertAuthStatus() {
    }
}
