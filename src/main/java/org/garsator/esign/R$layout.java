/*
 * Maps each name to a fixed int, one public static field per entry, with values rising down the
 * list from 2131492909 to 2131493128. Names fall into prefix groups (activity_, common_, dialog_,
 * footview_, fragment_, item_, layout_ and main_), which appear in that order because the list is
 * alphabetical. Each field is independent, and a related name in R$id or R$drawable has a
 * different value. The fields are not final, so they cannot be switch case labels.
 */
package org.garsator.esign;

public final class R$layout {
    public static int activity_about_us = 2131492909;
    public static int activity_add_invoice = 2131492910;
    public static int activity_apply_legal_seal = 2131492911;
    /**
     * activity_base_list, activity_base_list_refresh and activity_base_review are three separate
     * entries, from 2131492912 to 2131492914.
     */
    public static int activity_base_list = 2131492912;
    public static int activity_base_list_refresh = 2131492913;
    public static int activity_base_review = 2131492914;
    public static int activity_bind_phone = 2131492915;
    public static int activity_bind_wx = 2131492916;
    public static int activity_cancel_account = 2131492917;
    public static int activity_cert_detail = 2131492918;
    public static int activity_cert_manager = 2131492919;
    /**
     * The activity_cert_* entries run consecutively from activity_cert_detail 2131492918 to
     * activity_cert_platform 2131492923. activity_cert_payment and activity_cert_payment_success
     * are adjacent, and each must be named in full.
     */
    public static int activity_cert_password = 2131492920;
    public static int activity_cert_payment = 2131492921;
    public static int activity_cert_payment_success = 2131492922;
    public static int activity_cert_platform = 2131492923;
    public static int activity_guide = 2131492924;
    public static int activity_invoice_detail = 2131492925;
    public static int activity_issue_invoice = 2131492926;
    public static int activity_login = 2131492927;
    public static int activity_main = 2131492928;
    public static int activity_modify_password = 2131492929;
    public static int activity_modify_phone = 2131492930;
    public static int activity_org_all_list = 2131492931;
    public static int activity_org_apply_manager = 2131492932;
    public static int activity_org_apply_seal = 2131492933;
    public static int activity_org_base_info = 2131492934;
    public static int activity_org_cert_list = 2131492935;
    public static int activity_org_exit = 2131492936;
    public static int activity_org_join = 2131492937;
    public static int activity_org_license = 2131492938;
    public static int activity_org_make_seal = 2131492939;
    /**
     * activity_org_operation_record and activity_org_operation_record_search differ only by suffix
     * and have the adjacent values 2131492940 and 2131492941.
     */
    public static int activity_org_operation_record = 2131492940;
    public static int activity_org_operation_record_search = 2131492941;
    /**
     * Eight activity_org_register* entries take the consecutive values 2131492942 to 2131492949,
     * and activity_org_search follows at 2131492950.
     */
    public static int activity_org_register = 2131492942;
    public static int activity_org_register_certificate = 2131492943;
    public static int activity_org_register_manager_auth = 2131492944;
    public static int activity_org_register_manual = 2131492945;
    public static int activity_org_register_payment = 2131492946;
    public static int activity_org_register_payment_verify = 2131492947;
    public static int activity_org_register_success = 2131492948;
    public static int activity_org_register_type_select = 2131492949;
    public static int activity_org_search = 2131492950;
    public static int activity_org_select_bank = 2131492951;
    public static int activity_org_update_info = 2131492952;
    public static int activity_org_update_notice = 2131492953;
    public static int activity_person_info = 2131492954;
    public static int activity_preview_pdf = 2131492955;
    /**
     * activity_real_name_face_verify, activity_real_name_file_verify and activity_real_name_verify
     * run from 2131492956 to 2131492958. The activity_retrieve_* trio, from 2131492959 to
     * 2131492961, has parallel names but its own values.
     */
    public static int activity_real_name_face_verify = 2131492956;
    public static int activity_real_name_file_verify = 2131492957;
    public static int activity_real_name_verify = 2131492958;
    public static int activity_retrieve_face_verify = 2131492959;
    public static int activity_retrieve_file_verify = 2131492960;
    public static int activity_retrieve_user = 2131492961;
    public static int activity_scan_all_cert = 2131492962;
    public static int activity_scan_confirm = 2131492963;
    public static int activity_scan_identity = 2131492964;
    public static int activity_scan_qr_code = 2131492965;
    public static int activity_seal_manager = 2131492966;
    public static int activity_select_org = 2131492967;
    public static int activity_setting = 2131492968;
    public static int activity_splash = 2131492969;
    public static int activity_upload_log = 2131492970;
    public static int activity_user_make_seal = 2131492971;
    public static int activity_user_make_sign = 2131492972;
    public static int activity_verify_code = 2131492973;
    public static int activity_video_player = 2131492974;
    public static int activity_web_view = 2131492975;
    /**
     * common_dialog_update, at 2131492986, does not share the dialog_ prefix, so it sorts before
     * dialog_alert at 2131493003.
     */
    public static int common_dialog_update = 2131492986;
    /**
     * The fourteen dialog_* entries run consecutively from dialog_alert 2131493003 to
     * dialog_top_float 2131493016.
     */
    public static int dialog_alert = 2131493003;
    public static int dialog_cert_auth_auditing = 2131493004;
    public static int dialog_cert_identity_verification = 2131493005;
    public static int dialog_cert_payment_confirm = 2131493006;
    public static int dialog_cert_payment_tip = 2131493007;
    public static int dialog_icon = 2131493008;
    public static int dialog_important = 2131493009;
    public static int dialog_loading = 2131493010;
    public static int dialog_org_cert_auth_notice = 2131493011;
    public static int dialog_password = 2131493012;
    public static int dialog_privacy = 2131493013;
    public static int dialog_scan_sign = 2131493014;
    public static int dialog_seal_make_type = 2131493015;
    public static int dialog_top_float = 2131493016;
    /**
     * The footview_* and fragment_* entries are contiguous from 2131493047 to 2131493058: three
     * footview_ entries, then nine fragment_ entries.
     */
    public static int footview_apply_legal_seal = 2131493047;
    public static int footview_main_placeholder = 2131493048;
    public static int footview_select_org = 2131493049;
    public static int fragment_home = 2131493050;
    public static int fragment_message = 2131493051;
    public static int fragment_mine = 2131493052;
    public static int fragment_org = 2131493053;
    public static int fragment_org_cert = 2131493054;
    public static int fragment_org_seal = 2131493055;
    public static int fragment_org_seal_list = 2131493056;
    public static int fragment_scan_identity_list = 2131493057;
    public static int fragment_user_cert = 2131493058;
    public static int item_all_cert_list = 2131493060;
    public static int item_bind_account = 2131493061;
    public static int item_cert_install_record = 2131493062;
    public static int item_cert_list = 2131493063;
    public static int item_cert_list_unavailable = 2131493064;
    public static int item_cert_operation_record = 2131493065;
    /**
     * item_cert_payment and its _client, _package and _platform variants run from 2131493066 to
     * 2131493069. Each variant is its own entry, as is item_cert_list_unavailable beside
     * item_cert_list.
     */
    public static int item_cert_payment = 2131493066;
    public static int item_cert_payment_client = 2131493067;
    public static int item_cert_payment_package = 2131493068;
    public static int item_cert_payment_platform = 2131493069;
    public static int item_cert_support_platform = 2131493070;
    public static int item_invoice = 2131493071;
    public static int item_message = 2131493072;
    /**
     * item_msg_filpper is spelled as written; R$id.msg_flipper uses a different spelling and is a
     * value in another class.
     */
    public static int item_msg_filpper = 2131493073;
    public static int item_operation_filter_platform = 2131493074;
    public static int item_operation_filter_type = 2131493075;
    public static int item_operation_record = 2131493076;
    public static int item_order_center = 2131493077;
    public static int item_org_apply_seal = 2131493078;
    public static int item_org_auth_manager = 2131493079;
    public static int item_org_list = 2131493080;
    public static int item_org_member = 2131493081;
    public static int item_org_search = 2131493082;
    public static int item_org_select_bank = 2131493083;
    /**
     * item_org_task and item_org_task_detail are adjacent, at 2131493084 and 2131493085.
     */
    public static int item_org_task = 2131493084;
    public static int item_org_task_detail = 2131493085;
    public static int item_org_transfer_manager = 2131493086;
    public static int item_password = 2131493087;
    public static int item_scan_cert = 2131493088;
    public static int item_scan_identity = 2131493089;
    public static int item_seal_list = 2131493090;
    public static int item_select_area = 2131493091;
    public static int item_select_org = 2131493092;
    public static int item_using_help = 2131493093;
    /**
     * The layout_* entries jump from 2131493112 (layout_loading) to 2131493120 (layout_tab_view).
     * Only the listed values exist, so no entry can be found by adding to a neighbour across that
     * gap.
     */
    public static int layout_bottom_navigation_bar = 2131493106;
    public static int layout_custom_refresh_header = 2131493107;
    /**
     * layout_empty and layout_empty_with_btn are adjacent, at 2131493108 and 2131493109;
     * R$id.llEmpty, ll_empty and tvEmpty are different values in another class.
     */
    public static int layout_empty = 2131493108;
    public static int layout_empty_with_btn = 2131493109;
    public static int layout_error = 2131493110;
    public static int layout_keyboard = 2131493111;
    public static int layout_loading = 2131493112;
    public static int layout_tab_view = 2131493120;
    public static int layout_title_bar = 2131493121;
    public static int layout_top_tab_bar = 2131493122;
    /**
     * main_load_more is the last and highest entry, and the R$id.load_more_* names are separate
     * values.
     */
    public static int main_load_more = 2131493128;

    /**
     * Private and empty, so no instance of the class is created from outside; callers use the
     * static fields.
     */
    private R$layout() {
    }
}
