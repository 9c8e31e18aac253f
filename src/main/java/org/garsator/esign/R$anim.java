/*
 * Maps four public names to fixed int values; the private constructor keeps the class from being
 * instantiated.
 */
package org.garsator.esign;

public final class R$anim {
    public static int push_up_in = 2130772034;
    public static int push_up_out = 2130772035;
    public static int widget_pop_exit = 2130772036;
    public static int widget_pop_show = 2130772037;

    private R$anim() {
    }
}
