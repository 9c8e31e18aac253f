/*
 * Maps each name to a fixed int, one public static field per entry, with values rising down the
 * list from 2131230840 to 2131231264. Many names come in related sets, such as normal, selected
 * and selector variants or numbered frames. Each member is an independent value, and nothing in
 * this class links them. The fields are not final, so a switch cannot use them as case labels.
 */
package org.garsator.esign;

public final class R$drawable {
    /**
     * anim_refreshing is a separate value from the numbered refresh_rotate_* entries below;
     * nothing in this class ties it to them.
     */
    public static int anim_refreshing = 2131230840;
    public static int bg_blue_light_10 = 2131230844;
    public static int bg_blue_light_stroke_30 = 2131230845;
    public static int bg_ca_auth_notice_blue = 2131230846;
    public static int bg_ca_auth_notice_red = 2131230847;
    public static int bg_cert_action_pending = 2131230848;
    public static int bg_cert_action_rejected = 2131230849;
    public static int bg_cert_action_reviewing = 2131230850;
    public static int bg_cert_auth_call = 2131230851;
    public static int bg_cert_auth_review_info = 2131230852;
    public static int bg_cert_item = 2131230853;
    /**
     * A similar name, bg_cert_package_selected, lives in R$mipmap with the value 2131623936; the
     * two are distinct and not interchangeable.
     */
    public static int bg_cert_package_selector = 2131230854;
    /**
     * bg_cert_pay_normal, bg_cert_pay_selected and bg_cert_pay_selector hold the consecutive
     * values 2131230855, 2131230856 and 2131230857, and each must be referenced by its own name.
     */
    public static int bg_cert_pay_normal = 2131230855;
    public static int bg_cert_pay_selected = 2131230856;
    public static int bg_cert_pay_selector = 2131230857;
    public static int bg_cert_selector = 2131230858;
    public static int bg_cert_status_authenticated = 2131230859;
    public static int bg_cert_status_pending = 2131230860;
    public static int bg_cert_status_rejected = 2131230861;
    public static int bg_cert_status_reviewing = 2131230862;
    /**
     * bg_divider here, shape_divider further down, R$color.divider and R$style.divider are four
     * different values: 2131230863, 2131231254, 2131099780 and 2131887261.
     */
    public static int bg_divider = 2131230863;
    public static int bg_gradient_blue = 2131230864;
    public static int bg_gradient_orange_tag = 2131230865;
    public static int bg_gradient_red_30 = 2131230866;
    public static int bg_gray_10 = 2131230867;
    public static int bg_gray_5 = 2131230868;
    public static int bg_gray_tab = 2131230869;
    public static int bg_green_stroke_5 = 2131230870;
    public static int bg_item_password = 2131230871;
    public static int bg_loading_dialog = 2131230872;
    public static int bg_make_type = 2131230873;
    public static int bg_orange_header = 2131230874;
    public static int bg_pink_5 = 2131230875;
    /**
     * This field is spelled bg_red_stoke_light_selector while its neighbours use stroke, so code
     * must use this exact spelling to reach 2131230876.
     */
    public static int bg_red_stoke_light_selector = 2131230876;
    public static int bg_red_stroke_5 = 2131230877;
    public static int bg_red_stroke_light_dash = 2131230878;
    /**
     * Blue and red each have a _selected entry and a _selector entry one apart, for example
     * 2131230879 and 2131230880 for blue.
     */
    public static int bg_seal_color_blue_selected = 2131230879;
    public static int bg_seal_color_blue_selector = 2131230880;
    public static int bg_seal_color_red_selected = 2131230881;
    public static int bg_seal_color_red_selector = 2131230882;
    public static int bg_seal_item = 2131230883;
    /**
     * The seal type set follows the same pattern: _normal is 2131230884, _selected is 2131230885
     * and _selector is 2131230886.
     */
    public static int bg_seal_type_normal = 2131230884;
    public static int bg_seal_type_selected = 2131230885;
    public static int bg_seal_type_selector = 2131230886;
    public static int bg_white_10 = 2131230887;
    public static int bg_white_16 = 2131230888;
    public static int bg_white_5 = 2131230889;
    public static int bg_white_circle = 2131230890;
    public static int bg_white_top_10 = 2131230891;
    public static int btn_blue_10 = 2131230896;
    public static int btn_blue_5 = 2131230897;
    public static int btn_blue_circle = 2131230898;
    public static int btn_blue_solid_stroke_10 = 2131230899;
    public static int btn_blue_stroke_10 = 2131230900;
    public static int btn_blue_stroke_30 = 2131230901;
    public static int btn_blue_stroke_5 = 2131230902;
    public static int btn_gray_stroke_circle = 2131230907;
    public static int btn_number_left = 2131230908;
    public static int btn_red_stroke_5 = 2131230913;
    public static int btn_sign_black_radio_selector = 2131230914;
    public static int btn_sign_blue_radio_selector = 2131230915;
    public static int check_style_agreement = 2131230919;
    public static int filter_type_selector = 2131230967;
    public static int filter_type_text_selector = 2131230968;
    public static int ic_ca_auth_warning = 2131230974;
    /**
     * ic_launcher_background and ic_launcher_foreground are entries in this class; the similarly
     * named ic_launcher is in R$mipmap with the value 2131624011.
     */
    public static int ic_launcher_background = 2131230984;
    public static int ic_launcher_foreground = 2131230985;
    /**
     * ic_radio_selector lives here, while ic_radio_normal and ic_radio_selected are in R$mipmap.
     */
    public static int ic_radio_selector = 2131230993;
    public static int ic_splash = 2131230995;
    public static int loading_indeterminate_drawable = 2131231051;
    public static int password_hide = 2131231123;
    public static int picture_image_placeholder = 2131231124;
    public static int progress_drawable = 2131231125;
    /**
     * The 41 frames refresh_rotate_01 to refresh_rotate_41 have consecutive values, so frame k
     * equals 2131231188 plus k minus 1. Frame 41 gives 2131231228, which matches the last field.
     */
    public static int refresh_rotate_01 = 2131231188;
    public static int refresh_rotate_02 = 2131231189;
    public static int refresh_rotate_03 = 2131231190;
    public static int refresh_rotate_04 = 2131231191;
    public static int refresh_rotate_05 = 2131231192;
    public static int refresh_rotate_06 = 2131231193;
    public static int refresh_rotate_07 = 2131231194;
    public static int refresh_rotate_08 = 2131231195;
    public static int refresh_rotate_09 = 2131231196;
    public static int refresh_rotate_10 = 2131231197;
    public static int refresh_rotate_11 = 2131231198;
    public static int refresh_rotate_12 = 2131231199;
    public static int refresh_rotate_13 = 2131231200;
    public static int refresh_rotate_14 = 2131231201;
    public static int refresh_rotate_15 = 2131231202;
    public static int refresh_rotate_16 = 2131231203;
    public static int refresh_rotate_17 = 2131231204;
    public static int refresh_rotate_18 = 2131231205;
    public static int refresh_rotate_19 = 2131231206;
    public static int refresh_rotate_20 = 2131231207;
    public static int refresh_rotate_21 = 2131231208;
    public static int refresh_rotate_22 = 2131231209;
    public static int refresh_rotate_23 = 2131231210;
    public static int refresh_rotate_24 = 2131231211;
    public static int refresh_rotate_25 = 2131231212;
    public static int refresh_rotate_26 = 2131231213;
    public static int refresh_rotate_27 = 2131231214;
    public static int refresh_rotate_28 = 2131231215;
    public static int refresh_rotate_29 = 2131231216;
    public static int refresh_rotate_30 = 2131231217;
    public static int refresh_rotate_31 = 2131231218;
    public static int refresh_rotate_32 = 2131231219;
    public static int refresh_rotate_33 = 2131231220;
    public static int refresh_rotate_34 = 2131231221;
    public static int refresh_rotate_35 = 2131231222;
    public static int refresh_rotate_36 = 2131231223;
    public static int refresh_rotate_37 = 2131231224;
    public static int refresh_rotate_38 = 2131231225;
    public static int refresh_rotate_39 = 2131231226;
    public static int refresh_rotate_40 = 2131231227;
    public static int refresh_rotate_41 = 2131231228;
    public static int seal_bg_sign_pad = 2131231249;
    public static int seal_seekbar_background = 2131231250;
    public static int seal_seekbar_thumb = 2131231251;
    public static int shape_circle_red = 2131231253;
    public static int shape_divider = 2131231254;
    public static int shape_et_background = 2131231255;
    /**
     * switch_thumb, switch_track, switch_track_off and switch_track_on take the four consecutive
     * values 2131231256 to 2131231259. R$mipmap holds separate ic_switch_off and ic_switch_on
     * entries.
     */
    public static int switch_thumb = 2131231256;
    public static int switch_track = 2131231257;
    public static int switch_track_off = 2131231258;
    public static int switch_track_on = 2131231259;
    /**
     * vciv_paste_bg, at 2131231264, is the highest value in this class.
     */
    public static int vciv_paste_bg = 2131231264;

    /**
     * Private and empty, so no instance is made and every field is read through the class name.
     */
    private R$drawable() {
    }
}
