/*
 * Maps each name to a fixed int, one public static field per entry, with values rising down the
 * list from 2131296292 to 2131297620. Many names differ only in style, such as listView and
 * listview or title_bar and titleBar. Each spelling is a separate field with its own value, so
 * choosing the wrong form silently selects another entry rather than failing. The fields are not
 * final, so they are read at run time and cannot appear as switch case labels; compare them with
 * equality checks instead.
 */
package org.garsator.esign;

public final class R$id {
    public static int aboutUs = 2131296292;
    public static int accountEditor = 2131296327;
    public static int addInvoice = 2131296353;
    public static int agree = 2131296356;
    public static int agreeText = 2131296357;
    public static int agreeView = 2131296358;
    /**
     * applyManager and applyManagerTips are adjacent, at 2131296368 and 2131296369, and
     * apply_legal_seal follows at 2131296370; tvApplyManager is a separate entry.
     */
    public static int applyManager = 2131296368;
    public static int applyManagerTips = 2131296369;
    public static int apply_legal_seal = 2131296370;
    public static int auditUser = 2131296375;
    public static int authManager = 2131296376;
    public static int authStatus = 2131296377;
    public static int bankAccount = 2131296388;
    public static int bankName = 2131296389;
    public static int banner = 2131296390;
    public static int blue = 2131296413;
    public static int bottomTips = 2131296416;
    /**
     * btnBottom and btnBottom2 are adjacent values, 2131296426 and 2131296427; btnBottom2 is an
     * independent entry, not derived from btnBottom.
     */
    public static int btnBottom = 2131296426;
    public static int btnBottom2 = 2131296427;
    public static int btnBuy = 2131296428;
    /**
     * There are five cancel-like names: btnCancel 2131296429, btn_cancel 2131296443, cancel
     * 2131296478, tvCancel 2131297443 and tv_cancel 2131297475, each a different value.
     */
    public static int btnCancel = 2131296429;
    /**
     * Confirm has three forms with different values: btnConfirm 2131296431, btn_confirm 2131296447
     * and confirm 2131296538.
     */
    public static int btnConfirm = 2131296431;
    public static int btnSeal = 2131296433;
    /**
     * The listing follows character-code order. btnSeal (2131296433) precedes btn_1 (2131296435)
     * because upper-case letters sort before the underscore, and btn_1 precedes btn_acknowledge
     * because digits sort before lower-case letters.
     */
    public static int btn_1 = 2131296435;
    public static int btn_acknowledge = 2131296436;
    public static int btn_auth = 2131296437;
    /**
     * btn_black and btn_blue are separate from the bare blue (2131296413) and red (2131297149)
     * entries.
     */
    public static int btn_black = 2131296439;
    public static int btn_blue = 2131296440;
    public static int btn_buy = 2131296441;
    public static int btn_call = 2131296442;
    public static int btn_cancel = 2131296443;
    public static int btn_clear = 2131296444;
    public static int btn_close = 2131296445;
    /**
     * Related names with separate values: btn_commit 2131296446, commit 2131296534, sumit
     * 2131297330 and tvSubmit 2131297464. sumit is spelled as written and must be referenced that
     * way.
     */
    public static int btn_commit = 2131296446;
    public static int btn_confirm = 2131296447;
    public static int btn_copy_flow = 2131296448;
    public static int btn_decrypt = 2131296450;
    public static int btn_delete = 2131296451;
    public static int btn_encrypt = 2131296452;
    public static int btn_exit = 2131296453;
    public static int btn_login = 2131296454;
    public static int btn_make = 2131296455;
    public static int btn_next = 2131296456;
    public static int btn_org = 2131296458;
    public static int btn_proceed = 2131296460;
    public static int btn_reset = 2131296461;
    public static int btn_service = 2131296462;
    public static int btn_set = 2131296463;
    public static int btn_sign = 2131296464;
    public static int btn_status = 2131296466;
    public static int btn_switch = 2131296467;
    public static int btn_update = 2131296470;
    public static int btn_user = 2131296471;
    public static int btn_view_all = 2131296472;
    public static int buy_view = 2131296475;
    public static int cancel = 2131296478;
    public static int cancelAccount = 2131296479;
    public static int center = 2131296484;
    /**
     * Seven camel-case cert* entries run from 2131296490 to 2131296496, followed by the three
     * cert_* entries from 2131296497 to 2131296499; rv_cert, at 2131297189, is separate.
     */
    public static int certFileAuth = 2131296490;
    public static int certListView = 2131296491;
    public static int certManager = 2131296492;
    public static int certName = 2131296493;
    public static int certPassword = 2131296494;
    public static int certType = 2131296495;
    public static int certView = 2131296496;
    public static int cert_content = 2131296497;
    public static int cert_identity_verification_notice = 2131296498;
    public static int cert_info = 2131296499;
    public static int certificateStatus = 2131296500;
    public static int certificateType = 2131296501;
    public static int checkInvoice = 2131296505;
    public static int check_view = 2131296506;
    public static int checkbox_do_not_show_again = 2131296508;
    public static int chooseLog = 2131296510;
    public static int commit = 2131296534;
    public static int confirm = 2131296538;
    public static int contactService = 2131296541;
    public static int copy = 2131296550;
    public static int createOrg = 2131296555;
    public static int createTime = 2131296556;
    public static int delete = 2131296571;
    public static int describe = 2131296574;
    public static int drawerLayout = 2131296604;
    public static int email = 2131296625;
    public static int emptyBtn = 2131296627;
    public static int emptyTitle = 2131296628;
    public static int endTime = 2131296630;
    public static int error_text = 2131296635;
    public static int etLegalId = 2131296636;
    public static int etLegalName = 2131296637;
    public static int etReason = 2131296638;
    /**
     * Search has etSearch 2131296639, et_search 2131296643 and llSearch 2131296860; the first two
     * differ only by the underscore and camel case.
     */
    public static int etSearch = 2131296639;
    public static int et_amount = 2131296640;
    public static int et_no = 2131296642;
    public static int et_search = 2131296643;
    public static int expand_view = 2131296646;
    public static int finger = 2131296659;
    /**
     * flContainer 2131296671, fl_fragment_container 2131296674 and fragmentContainer 2131296693
     * are three separate entries despite their close names.
     */
    public static int flContainer = 2131296671;
    public static int fl_fragment_container = 2131296674;
    public static int fl_main_right = 2131296676;
    public static int fl_title_bar_container = 2131296681;
    public static int forget = 2131296692;
    public static int fragmentContainer = 2131296693;
    public static int general = 2131296703;
    public static int getBack = 2131296704;
    public static int getCode = 2131296705;
    public static int grid_member = 2131296713;
    public static int grid_operation_type = 2131296714;
    public static int handCard = 2131296718;
    public static int have_bought = 2131296719;
    public static int headerImage = 2131296720;
    /**
     * idCard, idCardBack, idCardFront and idNumber run consecutively from 2131296734 to
     * 2131296737; ivFront and llFront further down are separate.
     */
    public static int idCard = 2131296734;
    public static int idCardBack = 2131296735;
    public static int idCardFront = 2131296736;
    public static int idNumber = 2131296737;
    public static int input = 2131296759;
    public static int item_view = 2131296764;
    public static int ivArrow = 2131296765;
    public static int ivAuth = 2131296766;
    public static int ivBack = 2131296767;
    public static int ivBank = 2131296768;
    public static int ivBanner = 2131296769;
    public static int ivFront = 2131296773;
    public static int ivLicense = 2131296775;
    public static int ivLoginWx = 2131296776;
    public static int ivReview = 2131296779;
    public static int ivSelect = 2131296781;
    public static int ivStatus = 2131296782;
    public static int iv_animation = 2131296783;
    public static int iv_arrow = 2131296784;
    public static int iv_close = 2131296790;
    public static int iv_empty_preview = 2131296792;
    public static int iv_icon = 2131296794;
    public static int iv_logo = 2131296797;
    public static int iv_main_back = 2131296798;
    public static int iv_result = 2131296805;
    public static int iv_seal = 2131296806;
    public static int iv_select = 2131296807;
    public static int iv_status = 2131296812;
    public static int iv_switch = 2131296813;
    public static int joinOrg = 2131296817;
    public static int jz_video = 2131296820;
    public static int keyboard = 2131296821;
    /**
     * left is followed by leftTab and right by rightTab, each pair one apart: 2131296826 and
     * 2131296827, then 2131297165 and 2131297166.
     */
    public static int left = 2131296826;
    public static int leftTab = 2131296827;
    public static int legalName = 2131296831;
    public static int letterIndexView = 2131296832;
    /**
     * listView is 2131296840 and listview is 2131296842. Java names are case-sensitive, so the two
     * never refer to the same field.
     */
    public static int listView = 2131296840;
    public static int listview = 2131296842;
    public static int listview_header_content = 2131296843;
    /**
     * The camel-case ll* entries span 2131296844 to 2131296861 and the ll_* entries span
     * 2131296866 to 2131296878, so llEmpty and ll_empty are different values.
     */
    public static int llApplyUser = 2131296844;
    public static int llAuditUser = 2131296845;
    public static int llAuthLetter = 2131296846;
    public static int llAuthStatus = 2131296847;
    public static int llBack = 2131296848;
    public static int llBackDes = 2131296849;
    public static int llBackTime = 2131296850;
    public static int llBackUser = 2131296851;
    public static int llEmpty = 2131296852;
    public static int llExplain = 2131296853;
    public static int llFront = 2131296854;
    public static int llMain = 2131296855;
    public static int llOrgName = 2131296856;
    public static int llPhone = 2131296857;
    public static int llPlatform = 2131296858;
    public static int llSealType = 2131296859;
    public static int llSearch = 2131296860;
    public static int llTax = 2131296861;
    public static int ll_empty = 2131296866;
    public static int ll_error = 2131296867;
    public static int ll_item = 2131296870;
    public static int ll_loading = 2131296871;
    public static int ll_member = 2131296872;
    public static int ll_operation = 2131296876;
    public static int ll_password = 2131296877;
    public static int ll_platform = 2131296878;
    /**
     * The three load_more_* entries take consecutive values 2131296884 to 2131296886, and the four
     * loading_* entries take 2131296889 to 2131296892; ll_loading, at 2131296871, is apart from
     * both.
     */
    public static int load_more_load_end_view = 2131296884;
    public static int load_more_load_fail_view = 2131296885;
    public static int load_more_loading_view = 2131296886;
    public static int loading_emptyimg = 2131296889;
    public static int loading_errorimg = 2131296890;
    public static int loading_progress = 2131296891;
    public static int loading_text = 2131296892;
    public static int main = 2131296898;
    public static int managerAuth = 2131296899;
    public static int managerName = 2131296900;
    public static int memberName = 2131296928;
    public static int memberPhone = 2131296929;
    public static int modify = 2131296936;
    public static int modifyPhone = 2131296937;
    /**
     * msg_bottom, msg_count, msg_flipper, msg_single and msg_view are consecutive from 2131296946
     * to 2131296950. R$layout.item_msg_filpper is a separate name in another class.
     */
    public static int msg_bottom = 2131296946;
    public static int msg_count = 2131296947;
    public static int msg_flipper = 2131296948;
    public static int msg_single = 2131296949;
    public static int msg_view = 2131296950;
    public static int navigation = 2131296976;
    public static int new_msg = 2131296987;
    public static int next = 2131296988;
    /**
     * npb_progress, progressBar and progress_bar are three entries; progressBar (2131297117) and
     * progress_bar (2131297118) differ by one.
     */
    public static int npb_progress = 2131296999;
    public static int number = 2131297000;
    /**
     * numberPassword, textPassword and passwordEditText are distinct entries (2131297001,
     * 2131297369 and 2131297075), and ll_password is another.
     */
    public static int numberPassword = 2131297001;
    public static int openTime = 2131297043;
    public static int operation = 2131297044;
    public static int operationLine = 2131297045;
    public static int orderCenter = 2131297050;
    public static int orderNum = 2131297051;
    /**
     * The camel-case org* entries run from orgCode 2131297052 to orgTitle 2131297059; org_all,
     * org_seal and org_seal_view continue from 2131297060 to 2131297062.
     */
    public static int orgCode = 2131297052;
    public static int orgInfo = 2131297053;
    public static int orgManager = 2131297054;
    public static int orgManagerPhone = 2131297055;
    public static int orgMember = 2131297056;
    public static int orgName = 2131297057;
    public static int orgStatus = 2131297058;
    public static int orgTitle = 2131297059;
    public static int org_all = 2131297060;
    public static int org_seal = 2131297061;
    public static int org_seal_view = 2131297062;
    public static int packageListView = 2131297067;
    public static int passwordEditText = 2131297075;
    public static int payMode = 2131297079;
    public static int payMoney = 2131297080;
    public static int payTime = 2131297081;
    public static int paymentAuth = 2131297082;
    public static int payment_info = 2131297083;
    public static int pdfView = 2131297084;
    public static int personInfo = 2131297089;
    public static int personTitle = 2131297090;
    public static int phone = 2131297091;
    public static int phoneNum = 2131297092;
    /**
     * Platform names are spread over many fields. platform, platformName, platform_name and
     * platform_view are consecutive from 2131297096 to 2131297099, while llPlatform, ll_platform,
     * rv_platform, tvPlatform and tv_platform sit elsewhere.
     */
    public static int platform = 2131297096;
    public static int platformName = 2131297097;
    public static int platform_name = 2131297098;
    public static int platform_view = 2131297099;
    public static int point = 2131297100;
    public static int preview_view = 2131297111;
    public static int price = 2131297112;
    public static int privacy = 2131297113;
    public static int privacyPolicy = 2131297114;
    public static int progressBar = 2131297117;
    public static int progress_bar = 2131297118;
    public static int realName = 2131297142;
    public static int realNameBtn = 2131297143;
    public static int recyclerView = 2131297148;
    public static int red = 2131297149;
    /**
     * refresh, refreshView, refresh_icon and refresh_text run from 2131297150 to 2131297153. The
     * similarly named R$drawable.refresh_rotate_* values belong to another class and range.
     */
    public static int refresh = 2131297150;
    public static int refreshView = 2131297151;
    public static int refresh_icon = 2131297152;
    public static int refresh_text = 2131297153;
    public static int refuse = 2131297154;
    /**
     * regionName (2131297155) and region_name (2131297156) are adjacent but separate entries.
     */
    public static int regionName = 2131297155;
    public static int region_name = 2131297156;
    public static int registerArea = 2131297157;
    public static int retrieve = 2131297160;
    public static int revoke_view = 2131297164;
    public static int right = 2131297165;
    public static int rightTab = 2131297166;
    public static int rlNewMessage = 2131297170;
    public static int rl_sign = 2131297174;
    public static int root = 2131297177;
    public static int root_view = 2131297180;
    public static int rvSeal = 2131297187;
    public static int rv_available = 2131297188;
    public static int rv_cert = 2131297189;
    public static int rv_client = 2131297190;
    public static int rv_platform = 2131297191;
    public static int rv_third = 2131297192;
    public static int rv_unavailable = 2131297194;
    public static int save = 2131297195;
    /**
     * sb_size and sb_width (2131297199 and 2131297200) are separate from seal_size and seal_width
     * (2131297233 and 2131297236).
     */
    public static int sb_size = 2131297199;
    public static int sb_width = 2131297200;
    public static int scan_container = 2131297203;
    public static int scan_switch_hint = 2131297206;
    /**
     * sealEmpty, sealManager and sealOther (2131297229 to 2131297231) come before seal_no through
     * seal_width (2131297232 to 2131297236); iv_seal, tvSeal and btnSeal are elsewhere.
     */
    public static int sealEmpty = 2131297229;
    public static int sealManager = 2131297230;
    public static int sealOther = 2131297231;
    public static int seal_no = 2131297232;
    public static int seal_size = 2131297233;
    public static int seal_type = 2131297234;
    public static int seal_view = 2131297235;
    public static int seal_width = 2131297236;
    public static int selectBank = 2131297262;
    public static int selectInvoice = 2131297263;
    public static int selectedDate = 2131297267;
    public static int setting = 2131297269;
    public static int signature_pad = 2131297279;
    public static int skip = 2131297281;
    public static int special = 2131297294;
    public static int start = 2131297311;
    public static int startTime = 2131297313;
    public static int statusMsg = 2131297319;
    public static int statusTitle = 2131297320;
    public static int status_page = 2131297322;
    public static int status_view = 2131297323;
    public static int sumit = 2131297330;
    /**
     * switchBtn, switch_bind and switch_org are consecutive, from 2131297335 to 2131297337;
     * btn_switch, iv_switch and tv_switch are other entries.
     */
    public static int switchBtn = 2131297335;
    public static int switch_bind = 2131297336;
    public static int switch_org = 2131297337;
    /**
     * tab is 2131297338, and the seven tab_* entries run from 2131297340 to 2131297346 in
     * alphabetical order, so tab_scan is 2131297345.
     */
    public static int tab = 2131297338;
    public static int tab_home = 2131297340;
    public static int tab_image = 2131297341;
    public static int tab_message = 2131297342;
    public static int tab_my = 2131297343;
    public static int tab_org = 2131297344;
    public static int tab_scan = 2131297345;
    public static int tab_text = 2131297346;
    public static int tag_legal = 2131297351;
    public static int tag_manager = 2131297352;
    public static int taskCount = 2131297363;
    public static int taskName = 2131297364;
    public static int tax = 2131297365;
    public static int text = 2131297366;
    public static int textPassword = 2131297369;
    public static int thirdInfo = 2131297386;
    /**
     * tips1 to tips5 are consecutive, so tipsN equals 2131297389 plus N; for example, tips3 is
     * 2131297392. tips itself is 2131297389, one below tips1.
     */
    public static int tips = 2131297389;
    public static int tips1 = 2131297390;
    public static int tips2 = 2131297391;
    public static int tips3 = 2131297392;
    public static int tips4 = 2131297393;
    public static int tips5 = 2131297394;
    public static int tips_msg = 2131297396;
    public static int tips_view = 2131297397;
    /**
     * title (2131297398), titleBar (2131297399) and title_bar (2131297402) are three separate
     * entries; tvTitle and tv_title are two more.
     */
    public static int title = 2131297398;
    public static int titleBar = 2131297399;
    public static int title_bar = 2131297402;
    public static int tlContent = 2131297408;
    /**
     * The camel-case tv* names, tvApplyManager through tvVersion, all come before the tv_* names
     * because upper-case letters sort ahead of the underscore: tvVersion is 2131297468 and
     * tv_amount is 2131297469.
     */
    public static int tvApplyManager = 2131297432;
    public static int tvApplyReason = 2131297433;
    public static int tvApplyUser = 2131297434;
    public static int tvAuditUser = 2131297435;
    public static int tvAuthManager = 2131297436;
    public static int tvAuthStatus = 2131297437;
    public static int tvBack = 2131297438;
    public static int tvBackDes = 2131297439;
    public static int tvBackTime = 2131297440;
    public static int tvBackUser = 2131297441;
    public static int tvCancel = 2131297443;
    public static int tvCertName = 2131297444;
    public static int tvCheck = 2131297445;
    public static int tvContent = 2131297446;
    public static int tvCreateTime = 2131297447;
    public static int tvDate = 2131297448;
    public static int tvDetailName = 2131297449;
    public static int tvDetailValue = 2131297450;
    public static int tvDownload = 2131297451;
    public static int tvEmpty = 2131297452;
    public static int tvExplain1 = 2131297453;
    public static int tvExplain2 = 2131297454;
    public static int tvHeader = 2131297455;
    public static int tvLetterName = 2131297456;
    public static int tvMessage = 2131297457;
    public static int tvPlatform = 2131297458;
    public static int tvSeal = 2131297460;
    public static int tvSend = 2131297461;
    public static int tvServicePhone = 2131297462;
    public static int tvStartTime = 2131297463;
    public static int tvSubmit = 2131297464;
    public static int tvTax = 2131297465;
    public static int tvTitle = 2131297466;
    public static int tvVerifyCodeTips = 2131297467;
    public static int tvVersion = 2131297468;
    public static int tv_amount = 2131297469;
    public static int tv_auth_status = 2131297471;
    public static int tv_bottom = 2131297473;
    public static int tv_cancel = 2131297475;
    public static int tv_content = 2131297477;
    public static int tv_date = 2131297482;
    public static int tv_download_instruction = 2131297483;
    public static int tv_hint = 2131297486;
    public static int tv_id = 2131297487;
    public static int tv_info = 2131297489;
    public static int tv_main_title = 2131297490;
    public static int tv_message = 2131297492;
    public static int tv_msg = 2131297493;
    public static int tv_name = 2131297494;
    public static int tv_operation = 2131297495;
    public static int tv_order_sn = 2131297496;
    public static int tv_org_name = 2131297497;
    public static int tv_password_hint = 2131297499;
    public static int tv_platform = 2131297500;
    public static int tv_price = 2131297501;
    public static int tv_prompt = 2131297502;
    public static int tv_qq_consult = 2131297503;
    public static int tv_reason = 2131297504;
    public static int tv_status = 2131297507;
    public static int tv_sure = 2131297508;
    public static int tv_switch = 2131297509;
    public static int tv_time = 2131297512;
    public static int tv_tips = 2131297513;
    public static int tv_title = 2131297514;
    public static int tv_top = 2131297515;
    public static int tv_unavailable = 2131297517;
    public static int tv_user = 2131297519;
    public static int tv_version = 2131297520;
    public static int tv_warning = 2131297522;
    public static int type = 2131297541;
    public static int typeName = 2131297542;
    /**
     * update (2131297549), updateInfo (2131297550) and updateInfoLine (2131297551) are
     * consecutive, with upload, uploadLicense and uploadLog following; btn_update is elsewhere.
     */
    public static int update = 2131297549;
    public static int updateInfo = 2131297550;
    public static int updateInfoLine = 2131297551;
    public static int upload = 2131297552;
    public static int uploadLicense = 2131297553;
    public static int uploadLog = 2131297554;
    public static int useHelp = 2131297555;
    public static int userAgreement = 2131297557;
    /**
     * user_seal, user_seal_view and user_sign are consecutive from 2131297558 to 2131297560; the
     * org_seal and org_seal_view pair sits at 2131297061 and 2131297062.
     */
    public static int user_seal = 2131297558;
    public static int user_seal_view = 2131297559;
    public static int user_sign = 2131297560;
    public static int validityPeriod = 2131297565;
    public static int verifyCode = 2131297566;
    /**
     * viewOfd, viewPdf and viewXml run from 2131297574 to 2131297576; pdfView, at 2131297084, is a
     * different entry despite the shared words.
     */
    public static int viewOfd = 2131297574;
    public static int viewPdf = 2131297575;
    public static int viewXml = 2131297576;
    public static int view_line = 2131297580;
    public static int view_status_bar = 2131297590;
    public static int viewfinder_view = 2131297598;
    /**
     * waitTask and waitTaskLine (2131297608 and 2131297609) are a separate pair from operation and
     * operationLine, and from updateInfo and updateInfoLine.
     */
    public static int waitTask = 2131297608;
    public static int waitTaskLine = 2131297609;
    public static int webView = 2131297610;
    /**
     * The four widget_* entries hold the highest values in this class, ending at
     * widget_right_textview 2131297620.
     */
    public static int widget_left_textview = 2131297617;
    public static int widget_right_image = 2131297618;
    public static int widget_right_image_text = 2131297619;
    public static int widget_right_textview = 2131297620;

    /**
     * Private and empty, so the class cannot be instantiated from outside; callers read the fields
     * through the class name.
     */
    private R$id() {
    }
}
