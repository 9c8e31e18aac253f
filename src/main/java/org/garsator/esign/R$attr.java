/*
 * Maps each name to a fixed int in a public static field, with values rising down the list.
 * Several of these numbers reappear as entries in the R$styleable arrays, so that class depends on
 * them matching. The fields are not final, so they are not constant expressions: they are read at
 * run time and cannot be used as switch case labels.
 */
package org.garsator.esign;

public final class R$attr {
    public static int bar_left_title = 2130968696;
    public static int bar_right_title = 2130968697;
    public static int max_height = 2130969456;
    public static int round = 2130969626;
    /**
     * The sixteen vciv_et_* fields take the consecutive values 2130970044 to 2130970059, the same
     * numbers in the same order as R$styleable.VerificationCodeInputView.
     */
    public static int vciv_et_background = 2130970044;
    public static int vciv_et_cursor_color = 2130970045;
    public static int vciv_et_cursor_height = 2130970046;
    public static int vciv_et_cursor_width = 2130970047;
    public static int vciv_et_foucs_background = 2130970048;
    public static int vciv_et_height = 2130970049;
    public static int vciv_et_inputType = 2130970050;
    public static int vciv_et_number = 2130970051;
    public static int vciv_et_spacing = 2130970052;
    public static int vciv_et_text_color = 2130970053;
    public static int vciv_et_text_size = 2130970054;
    public static int vciv_et_underline_default_color = 2130970055;
    public static int vciv_et_underline_focus_color = 2130970056;
    public static int vciv_et_underline_height = 2130970057;
    public static int vciv_et_underline_show = 2130970058;
    public static int vciv_et_width = 2130970059;
    /**
     * widget_grivate, widget_horizontal_Space, widget_isFull and widget_vertical_Space fill
     * R$styleable.widget_FixLinearLayout. widget_vertical_Space, at 2130970142, sits last there
     * because that array is in rising order.
     */
    public static int widget_grivate = 2130970123;
    public static int widget_horizontal_Space = 2130970124;
    public static int widget_isFull = 2130970125;
    public static int widget_is_left_visible = 2130970126;
    public static int widget_left_drawable = 2130970127;
    public static int widget_right_layout = 2130970128;
    /**
     * The seven widget_seal_* values, 2130970129 to 2130970135, make up
     * R$styleable.widget_SealView in this order.
     */
    public static int widget_seal_color = 2130970129;
    public static int widget_seal_radius = 2130970130;
    public static int widget_seal_rotate = 2130970131;
    public static int widget_seal_textFirst = 2130970132;
    public static int widget_seal_textSecond = 2130970133;
    public static int widget_seal_textSize = 2130970134;
    public static int widget_seal_textThree = 2130970135;
    public static int widget_title_bar_background = 2130970136;
    public static int widget_title_bold = 2130970137;
    public static int widget_title_color = 2130970138;
    public static int widget_title_gravity = 2130970139;
    public static int widget_title_size = 2130970140;
    public static int widget_title_text = 2130970141;
    public static int widget_vertical_Space = 2130970142;

    private R$attr() {
    }
}
