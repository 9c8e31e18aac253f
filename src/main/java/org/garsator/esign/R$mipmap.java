/*
 * Maps each name to a fixed int, one public static field per entry, with values rising down the
 * list from 2131623936 to 2131624104. Names come in families with bg_, ic_ and icon_ prefixes, and
 * many families are pairs of states, such as normal and selected or on and off, whose values sit
 * next to each other. Each field is separate, and the same words in R$drawable name different
 * values. The fields are not final, so switch case labels cannot use them.
 */
package org.garsator.esign;

public final class R$mipmap {
    public static int bg_cert_package_selected = 2131623936;
    public static int bg_cert_payment = 2131623937;
    public static int bg_dialog_important = 2131623938;
    /**
     * bg_guide1 to bg_guide3 are consecutive, from 2131623939 to 2131623941, so bg_guideN equals
     * 2131623938 plus N.
     */
    public static int bg_guide1 = 2131623939;
    public static int bg_guide2 = 2131623940;
    public static int bg_guide3 = 2131623941;
    public static int bg_home = 2131623942;
    public static int bg_login = 2131623943;
    public static int bg_nav_bar = 2131623944;
    public static int bg_payment_success = 2131623945;
    public static int bg_splash = 2131623946;
    public static int ic_agreement = 2131623981;
    /**
     * ic_agreement (2131623981) and ic_agreement_selected (2131623982) form a state pair;
     * R$drawable.check_style_agreement is another entry in another class.
     */
    public static int ic_agreement_selected = 2131623982;
    public static int ic_arrow_large = 2131623983;
    public static int ic_arrow_small = 2131623984;
    public static int ic_back_white = 2131623985;
    public static int ic_banner = 2131623986;
    public static int ic_base_loading = 2131623987;
    /**
     * ic_cert_collapse and ic_cert_expand are adjacent, at 2131623988 and 2131623989.
     */
    public static int ic_cert_collapse = 2131623988;
    public static int ic_cert_expand = 2131623989;
    public static int ic_cert_identity_notice_shield = 2131623990;
    public static int ic_cert_org = 2131623991;
    public static int ic_check_mark = 2131623992;
    public static int ic_face = 2131623993;
    public static int ic_home_cert = 2131623994;
    public static int ic_home_cert_org = 2131623995;
    public static int ic_home_cert_user = 2131623996;
    public static int ic_home_password = 2131623997;
    public static int ic_home_scan_decrypt = 2131623998;
    public static int ic_home_scan_encrypt = 2131623999;
    public static int ic_home_scan_login = 2131624000;
    public static int ic_home_scan_sign = 2131624001;
    public static int ic_home_seal = 2131624002;
    public static int ic_home_service = 2131624003;
    public static int ic_home_title_msg = 2131624004;
    public static int ic_home_title_tutorial = 2131624005;
    public static int ic_home_welcome = 2131624006;
    /**
     * ic_idcard_back, ic_idcard_front and ic_idcard_hand run from 2131624007 to 2131624009.
     */
    public static int ic_idcard_back = 2131624007;
    public static int ic_idcard_front = 2131624008;
    public static int ic_idcard_hand = 2131624009;
    /**
     * ic_lanucher (2131624010) and ic_launcher (2131624011) are both declared, with adjacent
     * values. Each name must be written exactly, and a lookup by one never yields the other.
     */
    public static int ic_lanucher = 2131624010;
    public static int ic_launcher = 2131624011;
    public static int ic_login_wechat = 2131624012;
    public static int ic_mine_certified = 2131624013;
    public static int ic_mine_not_auth = 2131624014;
    public static int ic_mobile = 2131624015;
    public static int ic_org_seal = 2131624016;
    public static int ic_payment_success = 2131624017;
    /**
     * ic_placeholder_platform (2131624018) and ic_platform_placeholder (2131624019) use the same
     * words in a different order and are separate entries, as is icon_default_placeholder.
     */
    public static int ic_placeholder_platform = 2131624018;
    public static int ic_platform_placeholder = 2131624019;
    public static int ic_question = 2131624020;
    /**
     * ic_radio_normal and ic_radio_selected are adjacent, at 2131624021 and 2131624022;
     * R$drawable.ic_radio_selector is a third value in another class.
     */
    public static int ic_radio_normal = 2131624021;
    public static int ic_radio_selected = 2131624022;
    public static int ic_real_name = 2131624023;
    public static int ic_real_name_dialog = 2131624024;
    public static int ic_rectangle_logo = 2131624025;
    public static int ic_remove = 2131624026;
    public static int ic_scan = 2131624027;
    public static int ic_scan_image = 2131624028;
    public static int ic_scan_no_cert = 2131624029;
    public static int ic_scan_no_seal = 2131624030;
    public static int ic_scan_tutorial = 2131624031;
    /**
     * Each sign colour has a normal and a selected entry one apart: black has 2131624032 and
     * 2131624033, and blue has 2131624034 and 2131624035.
     */
    public static int ic_sign_black_normal = 2131624032;
    public static int ic_sign_black_selected = 2131624033;
    public static int ic_sign_blue_normal = 2131624034;
    public static int ic_sign_blue_selected = 2131624035;
    public static int ic_sign_clear = 2131624036;
    public static int ic_switch_cert = 2131624037;
    /**
     * ic_switch_off (2131624038) and ic_switch_on (2131624039) sit between ic_switch_cert and
     * ic_switch_org, which are not part of the on/off pair.
     */
    public static int ic_switch_off = 2131624038;
    public static int ic_switch_on = 2131624039;
    public static int ic_switch_org = 2131624040;
    public static int ic_tips_brown = 2131624041;
    public static int ic_title_right_complete = 2131624042;
    public static int ic_update = 2131624043;
    public static int ic_upload_log = 2131624044;
    public static int ic_user_seal = 2131624045;
    public static int ic_user_sign = 2131624046;
    public static int icon_arrow_right = 2131624047;
    public static int icon_arrow_right_blue = 2131624048;
    public static int icon_arrow_right_gray = 2131624049;
    public static int icon_backspace = 2131624050;
    public static int icon_bg_mine = 2131624051;
    public static int icon_default_header = 2131624052;
    public static int icon_default_placeholder = 2131624053;
    public static int icon_delete = 2131624054;
    public static int icon_dialog_close = 2131624055;
    public static int icon_download = 2131624056;
    public static int icon_invoice_detail_footer = 2131624057;
    public static int icon_invoice_detail_header = 2131624058;
    public static int icon_invoice_detail_ofd = 2131624059;
    public static int icon_invoice_detail_pdf = 2131624060;
    public static int icon_invoice_detail_xml = 2131624061;
    /**
     * icon_invoice_org and icon_iovoice_person are adjacent, at 2131624062 and 2131624063. The
     * second is spelled iovoice and must be referenced that way.
     */
    public static int icon_invoice_org = 2131624062;
    public static int icon_iovoice_person = 2131624063;
    public static int icon_member_header = 2131624064;
    public static int icon_mine_about_us = 2131624065;
    public static int icon_mine_help = 2131624066;
    public static int icon_mine_order = 2131624067;
    public static int icon_mine_service = 2131624068;
    public static int icon_mine_setting = 2131624069;
    public static int icon_no_data = 2131624070;
    public static int icon_notice = 2131624071;
    /**
     * The five icon_org_approve_* entries run from 2131624072 to 2131624076 in alphabetical order:
     * back, refuse, success, wait and withdraw.
     */
    public static int icon_org_approve_back = 2131624072;
    public static int icon_org_approve_refuse = 2131624073;
    public static int icon_org_approve_success = 2131624074;
    public static int icon_org_approve_wait = 2131624075;
    public static int icon_org_approve_withdraw = 2131624076;
    public static int icon_org_certified = 2131624077;
    public static int icon_org_create = 2131624078;
    public static int icon_org_in_review = 2131624079;
    public static int icon_org_info_header = 2131624080;
    public static int icon_org_join = 2131624081;
    public static int icon_org_join_header = 2131624082;
    public static int icon_org_not_certified = 2131624083;
    public static int icon_org_refuse = 2131624084;
    public static int icon_org_type_certificate = 2131624085;
    public static int icon_org_type_payment = 2131624086;
    public static int icon_org_type_recommend = 2131624087;
    public static int icon_org_upload_auth = 2131624088;
    public static int icon_org_upload_bank = 2131624089;
    public static int icon_org_upload_license = 2131624090;
    /**
     * icon_review, icon_review_refuse and icon_review_success run from 2131624091 to 2131624093.
     */
    public static int icon_review = 2131624091;
    public static int icon_review_refuse = 2131624092;
    public static int icon_review_success = 2131624093;
    public static int icon_search = 2131624094;
    public static int icon_search_empty = 2131624095;
    /**
     * Home, message, my and org each have an icon_selected_* entry and an icon_unselect_* entry,
     * and the unselect value is always the selected one plus 5. Home gives 2131624096 and
     * 2131624101, and org gives 2131624099 and 2131624104.
     */
    public static int icon_selected_home = 2131624096;
    public static int icon_selected_message = 2131624097;
    public static int icon_selected_my = 2131624098;
    public static int icon_selected_org = 2131624099;
    public static int icon_title_back = 2131624100;
    public static int icon_unselect_home = 2131624101;
    public static int icon_unselect_message = 2131624102;
    public static int icon_unselect_my = 2131624103;
    /**
     * icon_unselect_org is the highest value in this class.
     */
    public static int icon_unselect_org = 2131624104;

    private R$mipmap() {
    }
}
