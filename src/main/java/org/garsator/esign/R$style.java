/*
 * Maps each name to a fixed int, one public static field per entry, with values rising down the
 * list from 2131886677 to 2131887282. Upper-case names such as Theme_Splash sort before lower-case
 * ones. The fields are not final, so they cannot be switch case labels.
 */
package org.garsator.esign;

public final class R$style {
    public static int Theme_GXEQAndroid = 2131886677;
    public static int Theme_Splash = 2131886752;
    public static int XUpdate_Fragment_Dialog = 2131887253;
    public static int arrow_right = 2131887256;
    public static int button_blue_bottom = 2131887257;
    public static int button_blue_center = 2131887258;
    public static int button_blue_stroke_bottom = 2131887259;
    /**
     * divider here is 2131887261, distinct from R$color.divider at 2131099780; thick_divider and
     * vertical_divider are further separate entries.
     */
    public static int divider = 2131887261;
    public static int edittext_style = 2131887262;
    public static int floatDialogStyle = 2131887263;
    public static int text_black_14 = 2131887269;
    public static int text_black_16 = 2131887270;
    public static int text_black_18 = 2131887271;
    public static int text_gray_12 = 2131887272;
    public static int text_gray_14 = 2131887273;
    public static int text_gray_16 = 2131887274;
    public static int thick_divider = 2131887275;
    public static int update_ProgressBar = 2131887276;
    public static int vertical_divider = 2131887277;
    public static int widget_ActionSheetDialogStyle = 2131887278;
    public static int widget_BottomDialogAnimation = 2131887279;
    public static int widget_FixLinearLayoutDefault = 2131887280;
    public static int widget_LoadingDialogStyle = 2131887281;
    public static int widget_dialog_bottom = 2131887282;

    private R$style() {
    }
}
