/*
 * Holds int arrays whose entries repeat R$attr values, plus index fields that give each entry's
 * position in its array. An index named Group_name equals the position of R$attr.name's value in
 * the array Group. Each array is in rising order, so the index constants count up from 0 in that
 * order. The arrays store the numbers themselves, so reassigning an R$attr field leaves these
 * arrays unchanged. The arrays are also public and mutable, so writing to an element changes it
 * for every reader.
 */
package org.garsator.esign;

public final class R$styleable {
    public static int RoundAngleImageView_round = 0;
    public static int TopTabBarView_bar_left_title = 0;
    public static int TopTabBarView_bar_right_title = 1;
    public static int VerificationCodeInputView_vciv_et_background = 0;
    public static int VerificationCodeInputView_vciv_et_cursor_color = 1;
    /**
     * Trace: VerificationCodeInputView_vciv_et_cursor_height is 2, and
     * VerificationCodeInputView[2] is 2130970046, which is R$attr.vciv_et_cursor_height.
     */
    public static int VerificationCodeInputView_vciv_et_cursor_height = 2;
    public static int VerificationCodeInputView_vciv_et_cursor_width = 3;
    public static int VerificationCodeInputView_vciv_et_foucs_background = 4;
    public static int VerificationCodeInputView_vciv_et_height = 5;
    public static int VerificationCodeInputView_vciv_et_inputType = 6;
    public static int VerificationCodeInputView_vciv_et_number = 7;
    public static int VerificationCodeInputView_vciv_et_spacing = 8;
    public static int VerificationCodeInputView_vciv_et_text_color = 9;
    public static int VerificationCodeInputView_vciv_et_text_size = 10;
    public static int VerificationCodeInputView_vciv_et_underline_default_color = 11;
    public static int VerificationCodeInputView_vciv_et_underline_focus_color = 12;
    public static int VerificationCodeInputView_vciv_et_underline_height = 13;
    public static int VerificationCodeInputView_vciv_et_underline_show = 14;
    public static int VerificationCodeInputView_vciv_et_width = 15;
    public static int maxHeightScrollView_max_height = 0;
    public static int widget_FixLinearLayout_widget_grivate = 0;
    public static int widget_FixLinearLayout_widget_horizontal_Space = 1;
    public static int widget_FixLinearLayout_widget_isFull = 2;
    /**
     * This index is 3 because widget_FixLinearLayout ends with 2130970142, the value of
     * R$attr.widget_vertical_Space. The array has 4 entries, so valid indices are 0 to 3, and
     * index 4 would throw ArrayIndexOutOfBoundsException.
     */
    public static int widget_FixLinearLayout_widget_vertical_Space = 3;
    public static int widget_SealView_widget_seal_color = 0;
    public static int widget_SealView_widget_seal_radius = 1;
    public static int widget_SealView_widget_seal_rotate = 2;
    public static int widget_SealView_widget_seal_textFirst = 3;
    public static int widget_SealView_widget_seal_textSecond = 4;
    public static int widget_SealView_widget_seal_textSize = 5;
    public static int widget_SealView_widget_seal_textThree = 6;
    public static int widget_TitleBar_widget_is_left_visible = 0;
    public static int widget_TitleBar_widget_left_drawable = 1;
    /**
     * widget_right_layout has index 2 and widget_title_bar_background has index 3, although their
     * R$attr values, 2130970128 and 2130970136, are eight apart; indices follow array position,
     * not differences in value.
     */
    public static int widget_TitleBar_widget_right_layout = 2;
    public static int widget_TitleBar_widget_title_bar_background = 3;
    public static int widget_TitleBar_widget_title_bold = 4;
    public static int widget_TitleBar_widget_title_color = 5;
    public static int widget_TitleBar_widget_title_gravity = 6;
    public static int widget_TitleBar_widget_title_size = 7;
    public static int widget_TitleBar_widget_title_text = 8;
    public static int[] RoundAngleImageView = {2130969626};
    public static int[] TopTabBarView = {2130968696, 2130968697};
    public static int[] VerificationCodeInputView = {2130970044, 2130970045, 2130970046, 2130970047, 2130970048, 2130970049, 2130970050, 2130970051, 2130970052, 2130970053, 2130970054, 2130970055, 2130970056, 2130970057, 2130970058, 2130970059};
    public static int[] maxHeightScrollView = {2130969456};
    public static int[] widget_FixLinearLayout = {2130970123, 2130970124, 2130970125, 2130970142};
    public static int[] widget_SealView = {2130970129, 2130970130, 2130970131, 2130970132, 2130970133, 2130970134, 2130970135};
    public static int[] widget_TitleBar = {2130970126, 2130970127, 2130970128, 2130970136, 2130970137, 2130970138, 2130970139, 2130970140, 2130970141};

    private R$styleable() {
    }
}
