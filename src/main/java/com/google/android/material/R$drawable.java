/*
 * Maps drawable names to int resource IDs that calling code passes to Android drawable lookups
 * such as Resources.getDrawable or ContextCompat.getDrawable. The class holds only static data:
 * each field gets a hexadecimal literal when the class initializes, and nothing here reads or
 * changes it later. The fields are not final, so they are not compile-time constants. Callers
 * therefore read each value at run time instead of copying the literal into their own code, and
 * the names cannot be used as switch case labels. Values increase strictly down the list, so each
 * ID belongs to exactly one name.
 */
package com.google.android.material;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated, and every member is reached statically, for example R$drawable.mtrl_ic_error.
 */
public final class R$drawable {
    /**
     * This is the smallest value here, 0x7f080029. Every later field is larger than the one before
     * it, so the IDs sort in the same ascending name order as the declarations, and a value
     * identifies exactly one field.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f080029;
    public static int abc_action_bar_item_background_material = 0x7f08002a;
    public static int abc_btn_borderless_material = 0x7f08002b;
    public static int abc_btn_check_material = 0x7f08002c;
    /**
     * A name that extends another sorts right after it: abc_btn_check_material is 0x7f08002c, and
     * abc_btn_check_material_anim follows at 0x7f08002d.
     */
    public static int abc_btn_check_material_anim = 0x7f08002d;
    /**
     * The _000 and _015 entries are separate IDs, 0x7f08002e and 0x7f08002f, not offsets from one
     * base, so each one must be looked up through its own field.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f08002e;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f08002f;
    public static int abc_btn_colored_material = 0x7f080030;
    public static int abc_btn_default_mtrl_shape = 0x7f080031;
    public static int abc_btn_radio_material = 0x7f080032;
    public static int abc_btn_radio_material_anim = 0x7f080033;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080034;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080035;
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080036;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080037;
    public static int abc_cab_background_internal_bg = 0x7f080038;
    public static int abc_cab_background_top_material = 0x7f080039;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f08003a;
    public static int abc_control_background_material = 0x7f08003b;
    public static int abc_dialog_material_background = 0x7f08003c;
    public static int abc_edit_text_material = 0x7f08003d;
    public static int abc_ic_ab_back_material = 0x7f08003e;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08003f;
    public static int abc_ic_clear_material = 0x7f080040;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080041;
    public static int abc_ic_go_search_api_material = 0x7f080042;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080043;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080044;
    public static int abc_ic_menu_overflow_material = 0x7f080045;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080046;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080047;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f080048;
    public static int abc_ic_search_api_material = 0x7f080049;
    public static int abc_ic_voice_search_api_material = 0x7f08004a;
    public static int abc_item_background_holo_dark = 0x7f08004b;
    public static int abc_item_background_holo_light = 0x7f08004c;
    public static int abc_list_divider_material = 0x7f08004d;
    public static int abc_list_divider_mtrl_alpha = 0x7f08004e;
    public static int abc_list_focused_holo = 0x7f08004f;
    public static int abc_list_longpressed_holo = 0x7f080050;
    public static int abc_list_pressed_holo_dark = 0x7f080051;
    public static int abc_list_pressed_holo_light = 0x7f080052;
    public static int abc_list_selector_background_transition_holo_dark = 0x7f080053;
    public static int abc_list_selector_background_transition_holo_light = 0x7f080054;
    public static int abc_list_selector_disabled_holo_dark = 0x7f080055;
    public static int abc_list_selector_disabled_holo_light = 0x7f080056;
    public static int abc_list_selector_holo_dark = 0x7f080057;
    public static int abc_list_selector_holo_light = 0x7f080058;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080059;
    public static int abc_popup_background_mtrl_mult = 0x7f08005a;
    public static int abc_ratingbar_indicator_material = 0x7f08005b;
    public static int abc_ratingbar_material = 0x7f08005c;
    public static int abc_ratingbar_small_material = 0x7f08005d;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08005e;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005f;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080060;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f080061;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f080062;
    public static int abc_seekbar_thumb_material = 0x7f080063;
    public static int abc_seekbar_tick_mark_material = 0x7f080064;
    public static int abc_seekbar_track_material = 0x7f080065;
    public static int abc_spinner_mtrl_am_alpha = 0x7f080066;
    public static int abc_spinner_textfield_background_material = 0x7f080067;
    public static int abc_star_black_48dp = 0x7f080068;
    public static int abc_star_half_black_48dp = 0x7f080069;
    public static int abc_switch_thumb_material = 0x7f08006a;
    public static int abc_switch_track_mtrl_alpha = 0x7f08006b;
    public static int abc_tab_indicator_material = 0x7f08006c;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f08006d;
    public static int abc_text_cursor_material = 0x7f08006e;
    public static int abc_text_select_handle_left_mtrl = 0x7f08006f;
    public static int abc_text_select_handle_middle_mtrl = 0x7f080070;
    public static int abc_text_select_handle_right_mtrl = 0x7f080071;
    public static int abc_textfield_activated_mtrl_alpha = 0x7f080072;
    public static int abc_textfield_default_mtrl_alpha = 0x7f080073;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080074;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f080075;
    public static int abc_textfield_search_material = 0x7f080076;
    /**
     * Neighbouring IDs usually differ by one, but not always. This field is 0x7f080077 and the
     * next, avd_hide_password, is 0x7f080079, a step of two, so no code may derive one ID by
     * adding a fixed offset to another.
     */
    public static int abc_vector_test = 0x7f080077;
    public static int avd_hide_password = 0x7f080079;
    public static int avd_show_password = 0x7f08007a;
    /**
     * Larger gaps occur too: avd_show_password is 0x7f08007a and this field is 0x7f0800b7, a
     * difference of 61, which again rules out index arithmetic across the list.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f0800b7;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800b8;
    public static int btn_checkbox_unchecked_mtrl = 0x7f0800b9;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800ba;
    public static int btn_radio_off_mtrl = 0x7f0800bd;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f0800be;
    public static int btn_radio_on_mtrl = 0x7f0800bf;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f0800c0;
    /**
     * The five design_ names take five consecutive IDs, 0x7f0800df through 0x7f0800e3.
     */
    public static int design_fab_background = 0x7f0800df;
    public static int design_ic_visibility = 0x7f0800e0;
    public static int design_ic_visibility_off = 0x7f0800e1;
    public static int design_password_eye = 0x7f0800e2;
    public static int design_snackbar_background = 0x7f0800e3;
    /**
     * IDs passed to a drawable lookup should come from these fields. An int that names no drawable
     * in the loaded resources makes Resources.getDrawable throw Resources.NotFoundException.
     */
    public static int ic_arrow_back_black_24 = 0x7f0800fd;
    public static int ic_clear_black_24 = 0x7f080105;
    public static int ic_clock_black_24dp = 0x7f080106;
    public static int ic_keyboard_black_24dp = 0x7f080107;
    /**
     * A shorter name sorts before any longer name that begins with it, so ic_m3_chip_check
     * (0x7f08010a) comes before ic_m3_chip_checked_circle (0x7f08010b). Digits sort before
     * letters, so the ic_m3_ block precedes ic_mtrl_checked_circle at 0x7f08010d.
     */
    public static int ic_m3_chip_check = 0x7f08010a;
    public static int ic_m3_chip_checked_circle = 0x7f08010b;
    public static int ic_m3_chip_close = 0x7f08010c;
    public static int ic_mtrl_checked_circle = 0x7f08010d;
    public static int ic_mtrl_chip_checked_black = 0x7f08010e;
    public static int ic_mtrl_chip_checked_circle = 0x7f08010f;
    public static int ic_mtrl_chip_close_circle = 0x7f080110;
    public static int ic_search_black_24 = 0x7f080112;
    /**
     * The same digit-before-letter rule applies at the top level: the m3_ block, 0x7f08014c
     * through 0x7f080156, sits just before material_cursor_drawable at 0x7f080157.
     */
    public static int m3_appbar_background = 0x7f08014c;
    public static int m3_avd_hide_password = 0x7f08014d;
    public static int m3_avd_show_password = 0x7f08014e;
    public static int m3_password_eye = 0x7f08014f;
    public static int m3_popupmenu_background_overlay = 0x7f080150;
    public static int m3_radiobutton_ripple = 0x7f080151;
    public static int m3_selection_control_ripple = 0x7f080152;
    public static int m3_tabs_background = 0x7f080153;
    public static int m3_tabs_line_indicator = 0x7f080154;
    public static int m3_tabs_rounded_line_indicator = 0x7f080155;
    public static int m3_tabs_transparent_background = 0x7f080156;
    public static int material_cursor_drawable = 0x7f080157;
    public static int material_ic_calendar_black_24dp = 0x7f080158;
    public static int material_ic_clear_black_24dp = 0x7f080159;
    public static int material_ic_edit_black_24dp = 0x7f08015a;
    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f08015b;
    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f08015c;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08015d;
    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f08015e;
    public static int material_ic_menu_arrow_down_black_24dp = 0x7f08015f;
    public static int material_ic_menu_arrow_up_black_24dp = 0x7f080160;
    public static int mtrl_bottomsheet_drag_handle = 0x7f080161;
    /**
     * The mtrl_checkbox_button entries take ten consecutive IDs, 0x7f080162 through 0x7f08016b.
     * Name order puts the _icon forms between _checked_unchecked and _unchecked_checked because i
     * falls between c and u.
     */
    public static int mtrl_checkbox_button = 0x7f080162;
    public static int mtrl_checkbox_button_checked_unchecked = 0x7f080163;
    public static int mtrl_checkbox_button_icon = 0x7f080164;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080165;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080166;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080167;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080168;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080169;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f08016a;
    public static int mtrl_checkbox_button_unchecked_checked = 0x7f08016b;
    public static int mtrl_dialog_background = 0x7f08016c;
    public static int mtrl_dropdown_arrow = 0x7f08016d;
    public static int mtrl_ic_arrow_drop_down = 0x7f08016e;
    public static int mtrl_ic_arrow_drop_up = 0x7f08016f;
    public static int mtrl_ic_cancel = 0x7f080170;
    public static int mtrl_ic_check_mark = 0x7f080171;
    public static int mtrl_ic_checkbox_checked = 0x7f080172;
    public static int mtrl_ic_checkbox_unchecked = 0x7f080173;
    public static int mtrl_ic_error = 0x7f080174;
    public static int mtrl_ic_indeterminate = 0x7f080175;
    public static int mtrl_navigation_bar_item_background = 0x7f080176;
    public static int mtrl_popupmenu_background = 0x7f080177;
    public static int mtrl_popupmenu_background_overlay = 0x7f080178;
    /**
     * The ten switch thumb names run from 0x7f080179 to 0x7f080182, each one higher than the last
     * in ascending name order.
     */
    public static int mtrl_switch_thumb = 0x7f080179;
    public static int mtrl_switch_thumb_checked = 0x7f08017a;
    public static int mtrl_switch_thumb_checked_pressed = 0x7f08017b;
    public static int mtrl_switch_thumb_checked_unchecked = 0x7f08017c;
    public static int mtrl_switch_thumb_pressed = 0x7f08017d;
    public static int mtrl_switch_thumb_pressed_checked = 0x7f08017e;
    public static int mtrl_switch_thumb_pressed_unchecked = 0x7f08017f;
    public static int mtrl_switch_thumb_unchecked = 0x7f080180;
    public static int mtrl_switch_thumb_unchecked_checked = 0x7f080181;
    public static int mtrl_switch_thumb_unchecked_pressed = 0x7f080182;
    public static int mtrl_switch_track = 0x7f080183;
    public static int mtrl_switch_track_decoration = 0x7f080184;
    public static int mtrl_tabs_default_indicator = 0x7f080185;
    public static int navigation_empty_icon = 0x7f080186;
    /**
     * The eleven notification_ names occupy 0x7f080187 to 0x7f080191.
     * notify_panel_notification_icon_bg follows at 0x7f080192 because notification sorts before
     * notify, with i before y.
     */
    public static int notification_action_background = 0x7f080187;
    public static int notification_bg = 0x7f080188;
    public static int notification_bg_low = 0x7f080189;
    public static int notification_bg_low_normal = 0x7f08018a;
    public static int notification_bg_low_pressed = 0x7f08018b;
    public static int notification_bg_normal = 0x7f08018c;
    public static int notification_bg_normal_pressed = 0x7f08018d;
    public static int notification_icon_background = 0x7f08018e;
    public static int notification_template_icon_bg = 0x7f08018f;
    public static int notification_template_icon_low_bg = 0x7f080190;
    public static int notification_tile_bg = 0x7f080191;
    public static int notify_panel_notification_icon_bg = 0x7f080192;
    /**
     * Another wide step: from 0x7f080192 to 0x7f08021c is a difference of 138, while the last
     * three fields are again consecutive.
     */
    public static int test_level_drawable = 0x7f08021c;
    public static int tooltip_frame_dark = 0x7f08021d;
    /**
     * This is the highest value in the class, 0x7f08021e, and it belongs to the last name in sort
     * order.
     */
    public static int tooltip_frame_light = 0x7f08021e;

    /**
     * The constructor is private and empty, so only code inside this class could create an
     * instance, and none does; the fields are reached through the class name alone.
     */
    private R$drawable() {
    }
}
