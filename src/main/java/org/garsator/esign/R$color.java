/*
 * Maps each name to a fixed int, one public static field per entry, with values rising down the
 * list from 2131099691 to 2131100568. The private constructor blocks instances, and because the
 * fields are not final they cannot be switch case labels.
 */
package org.garsator.esign;

public final class R$color {
    public static int bg_app = 2131099691;
    public static int bg_green = 2131099692;
    public static int bg_input = 2131099693;
    public static int bg_item = 2131099694;
    public static int bg_pink = 2131099695;
    public static int bg_red = 2131099696;
    public static int bg_tab = 2131099697;
    public static int bg_yellow = 2131099698;
    public static int black = 2131099704;
    public static int blue_100 = 2131099705;
    public static int cert_identity_checkbox_tint = 2131099722;
    public static int color_text_blue_selector = 2131099723;
    public static int color_text_gold_selector = 2131099724;
    public static int color_text_red_black_selector = 2131099725;
    public static int color_text_red_selector = 2131099726;
    /**
     * R$style also declares a field named divider, with the value 2131887261 rather than
     * 2131099780, so the class name must qualify the reference.
     */
    public static int divider = 2131099780;
    public static int gray = 2131099832;
    public static int line_red = 2131099835;
    public static int purple_200 = 2131100522;
    public static int purple_500 = 2131100523;
    public static int purple_700 = 2131100524;
    public static int state_orange = 2131100539;
    public static int teal_200 = 2131100546;
    public static int teal_700 = 2131100547;
    public static int text_black = 2131100548;
    public static int text_brown = 2131100549;
    public static int text_gray_small = 2131100550;
    public static int text_green = 2131100551;
    public static int text_orange = 2131100552;
    public static int text_red = 2131100553;
    /**
     * theme and theme_light are separate entries with adjacent values; neither is derived from the
     * other here.
     */
    public static int theme = 2131100554;
    public static int theme_light = 2131100555;
    public static int transparent = 2131100560;
    public static int white = 2131100568;

    private R$color() {
    }
}
