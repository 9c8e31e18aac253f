/*
 * Turns layout identifiers into androidx data binding objects. getDataBinder looks the incoming
 * layoutId up in INTERNAL_LAYOUT_ID_LOOKUP to get a small local id, then splits local ids into
 * blocks of 50 to pick getDataBinderGroup0 or getDataBinderGroup1. In the chosen helper, a switch
 * case checks the root view's tag string before it constructs one specific *BindingImpl class.
 * getLayoutId goes the other way, from a tag string to a layoutId, through InnerLayoutIdLookup,
 * whose keys are the same strings the switch cases accept, while convertBrIdToString reads a
 * four-entry table in InnerBrLookup. All tables are static and filled by static initialisers, so
 * every instance of the mapper reads the same data and none keeps state of its own.
 */
package org.garsator.esign;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.garsator.esign.databinding.ActivityAboutUsBindingImpl;
import org.garsator.esign.databinding.ActivityAddInvoiceBindingImpl;
import org.garsator.esign.databinding.ActivityApplyLegalSealBindingImpl;
import org.garsator.esign.databinding.ActivityBaseListBindingImpl;
import org.garsator.esign.databinding.ActivityBaseListRefreshBindingImpl;
import org.garsator.esign.databinding.ActivityBaseReviewBindingImpl;
import org.garsator.esign.databinding.ActivityBindPhoneBindingImpl;
import org.garsator.esign.databinding.ActivityBindWxBindingImpl;
import org.garsator.esign.databinding.ActivityCancelAccountBindingImpl;
import org.garsator.esign.databinding.ActivityCertDetailBindingImpl;
import org.garsator.esign.databinding.ActivityCertManagerBindingImpl;
import org.garsator.esign.databinding.ActivityCertPasswordBindingImpl;
import org.garsator.esign.databinding.ActivityCertPaymentBindingImpl;
import org.garsator.esign.databinding.ActivityCertPaymentSuccessBindingImpl;
import org.garsator.esign.databinding.ActivityCertPlatformBindingImpl;
import org.garsator.esign.databinding.ActivityGuideBindingImpl;
import org.garsator.esign.databinding.ActivityInvoiceDetailBindingImpl;
import org.garsator.esign.databinding.ActivityIssueInvoiceBindingImpl;
import org.garsator.esign.databinding.ActivityLoginBindingImpl;
import org.garsator.esign.databinding.ActivityMainBindingImpl;
import org.garsator.esign.databinding.ActivityModifyPasswordBindingImpl;
import org.garsator.esign.databinding.ActivityModifyPhoneBindingImpl;
import org.garsator.esign.databinding.ActivityOrgAllListBindingImpl;
import org.garsator.esign.databinding.ActivityOrgApplyManagerBindingImpl;
import org.garsator.esign.databinding.ActivityOrgApplySealBindingImpl;
import org.garsator.esign.databinding.ActivityOrgBaseInfoBindingImpl;
import org.garsator.esign.databinding.ActivityOrgCertListBindingImpl;
import org.garsator.esign.databinding.ActivityOrgExitBindingImpl;
import org.garsator.esign.databinding.ActivityOrgJoinBindingImpl;
import org.garsator.esign.databinding.ActivityOrgLicenseBindingImpl;
import org.garsator.esign.databinding.ActivityOrgMakeSealBindingImpl;
import org.garsator.esign.databinding.ActivityOrgOperationRecordBindingImpl;
import org.garsator.esign.databinding.ActivityOrgOperationRecordSearchBindingImpl;
import org.garsator.esign.databinding.ActivityOrgRegisterBindingImpl;
import org.garsator.esign.databinding.ActivityOrgRegisterCertificateBindingImpl;
import org.garsator.esign.databinding.ActivityOrgRegisterManagerAuthBindingImpl;
import org.garsator.esign.databinding.ActivityOrgRegisterManualBindingImpl;
import org.garsator.esign.databinding.ActivityOrgRegisterPaymentBindingImpl;
import org.garsator.esign.databinding.ActivityOrgRegisterPaymentVerifyBindingImpl;
import org.garsator.esign.databinding.ActivityOrgRegisterSuccessBindingImpl;
import org.garsator.esign.databinding.ActivityOrgRegisterTypeSelectBindingImpl;
import org.garsator.esign.databinding.ActivityOrgSearchBindingImpl;
import org.garsator.esign.databinding.ActivityOrgSelectBankBindingImpl;
import org.garsator.esign.databinding.ActivityOrgUpdateInfoBindingImpl;
import org.garsator.esign.databinding.ActivityOrgUpdateNoticeBindingImpl;
import org.garsator.esign.databinding.ActivityPersonInfoBindingImpl;
import org.garsator.esign.databinding.ActivityPreviewPdfBindingImpl;
import org.garsator.esign.databinding.ActivityRealNameFaceVerifyBindingImpl;
import org.garsator.esign.databinding.ActivityRealNameFileVerifyBindingImpl;
import org.garsator.esign.databinding.ActivityRealNameVerifyBindingImpl;
import org.garsator.esign.databinding.ActivityRetrieveFaceVerifyBindingImpl;
import org.garsator.esign.databinding.ActivityRetrieveFileVerifyBindingImpl;
import org.garsator.esign.databinding.ActivityRetrieveUserBindingImpl;
import org.garsator.esign.databinding.ActivityScanAllCertBindingImpl;
import org.garsator.esign.databinding.ActivityScanConfirmBindingImpl;
import org.garsator.esign.databinding.ActivityScanIdentityBindingImpl;
import org.garsator.esign.databinding.ActivityScanQrCodeBindingImpl;
import org.garsator.esign.databinding.ActivitySealManagerBindingImpl;
import org.garsator.esign.databinding.ActivitySelectOrgBindingImpl;
import org.garsator.esign.databinding.ActivitySettingBindingImpl;
import org.garsator.esign.databinding.ActivitySplashBindingImpl;
import org.garsator.esign.databinding.ActivityUploadLogBindingImpl;
import org.garsator.esign.databinding.ActivityUserMakeSealBindingImpl;
import org.garsator.esign.databinding.ActivityUserMakeSignBindingImpl;
import org.garsator.esign.databinding.ActivityVerifyCodeBindingImpl;
import org.garsator.esign.databinding.ActivityVideoPlayerBindingImpl;
import org.garsator.esign.databinding.ActivityWebViewBindingImpl;
import org.garsator.esign.databinding.DialogAlertBindingImpl;
import org.garsator.esign.databinding.DialogCertAuthAuditingBindingImpl;
import org.garsator.esign.databinding.DialogCertIdentityVerificationBindingImpl;
import org.garsator.esign.databinding.DialogCertPaymentConfirmBindingImpl;
import org.garsator.esign.databinding.DialogCertPaymentTipBindingImpl;
import org.garsator.esign.databinding.DialogIconBindingImpl;
import org.garsator.esign.databinding.DialogImportantBindingImpl;
import org.garsator.esign.databinding.DialogOrgCertAuthNoticeBindingImpl;
import org.garsator.esign.databinding.DialogPasswordBindingImpl;
import org.garsator.esign.databinding.DialogScanSignBindingImpl;
import org.garsator.esign.databinding.DialogSealMakeTypeBindingImpl;
import org.garsator.esign.databinding.DialogTopFloatBindingImpl;
import org.garsator.esign.databinding.FragmentHomeBindingImpl;
import org.garsator.esign.databinding.FragmentMessageBindingImpl;
import org.garsator.esign.databinding.FragmentMineBindingImpl;
import org.garsator.esign.databinding.FragmentOrgBindingImpl;
import org.garsator.esign.databinding.FragmentOrgCertBindingImpl;
import org.garsator.esign.databinding.FragmentOrgSealBindingImpl;
import org.garsator.esign.databinding.FragmentOrgSealListBindingImpl;
import org.garsator.esign.databinding.FragmentScanIdentityListBindingImpl;
import org.garsator.esign.databinding.FragmentUserCertBindingImpl;
import org.garsator.esign.databinding.ItemCertInstallRecordBindingImpl;
import org.garsator.esign.databinding.ItemCertOperationRecordBindingImpl;
import org.garsator.esign.databinding.ItemCertSupportPlatformBindingImpl;
import org.garsator.esign.databinding.ItemOperationRecordBindingImpl;
import org.garsator.esign.databinding.LayoutKeyboardBindingImpl;
import org.garsator.esign.databinding.LayoutTopTabBarBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Subclass of androidx.databinding.DataBinderMapper. It declares no instance fields and no
 * constructor, so the default constructor is used and any two instances behave the same for the
 * same arguments. Adding a layout means keeping several places in step: a LAYOUT_ constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper that its local id selects, an entry in
 * InnerLayoutIdLookup, and the binding class it names. If any one of these is left out, that
 * layout either returns null or cannot be found by tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not registered", so a layout given local id 0 could never be bound.
   * The constants are static final ints with literal values so they can label switch cases; within
   * one helper's switch, two equal values would be a duplicate-label compile error. Their
   * numbering follows the alphabetical order of the layout names: activity_ layouts first, then
   * dialog_, fragment_, item_ and layout_.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDINVOICE = 2;

  private static final int LAYOUT_ACTIVITYAPPLYLEGALSEAL = 3;

  private static final int LAYOUT_ACTIVITYBASELIST = 4;

  private static final int LAYOUT_ACTIVITYBASELISTREFRESH = 5;

  private static final int LAYOUT_ACTIVITYBASEREVIEW = 6;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 7;

  private static final int LAYOUT_ACTIVITYBINDWX = 8;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNT = 9;

  private static final int LAYOUT_ACTIVITYCERTDETAIL = 10;

  private static final int LAYOUT_ACTIVITYCERTMANAGER = 11;

  private static final int LAYOUT_ACTIVITYCERTPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYCERTPAYMENT = 13;

  private static final int LAYOUT_ACTIVITYCERTPAYMENTSUCCESS = 14;

  private static final int LAYOUT_ACTIVITYCERTPLATFORM = 15;

  private static final int LAYOUT_ACTIVITYGUIDE = 16;

  private static final int LAYOUT_ACTIVITYINVOICEDETAIL = 17;

  private static final int LAYOUT_ACTIVITYISSUEINVOICE = 18;

  private static final int LAYOUT_ACTIVITYLOGIN = 19;

  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 21;

  private static final int LAYOUT_ACTIVITYMODIFYPHONE = 22;

  private static final int LAYOUT_ACTIVITYORGALLLIST = 23;

  private static final int LAYOUT_ACTIVITYORGAPPLYMANAGER = 24;

  private static final int LAYOUT_ACTIVITYORGAPPLYSEAL = 25;

  private static final int LAYOUT_ACTIVITYORGBASEINFO = 26;

  private static final int LAYOUT_ACTIVITYORGCERTLIST = 27;

  private static final int LAYOUT_ACTIVITYORGEXIT = 28;

  private static final int LAYOUT_ACTIVITYORGJOIN = 29;

  private static final int LAYOUT_ACTIVITYORGLICENSE = 30;

  private static final int LAYOUT_ACTIVITYORGMAKESEAL = 31;

  private static final int LAYOUT_ACTIVITYORGOPERATIONRECORD = 32;

  private static final int LAYOUT_ACTIVITYORGOPERATIONRECORDSEARCH = 33;

  private static final int LAYOUT_ACTIVITYORGREGISTER = 34;

  private static final int LAYOUT_ACTIVITYORGREGISTERCERTIFICATE = 35;

  private static final int LAYOUT_ACTIVITYORGREGISTERMANAGERAUTH = 36;

  private static final int LAYOUT_ACTIVITYORGREGISTERMANUAL = 37;

  private static final int LAYOUT_ACTIVITYORGREGISTERPAYMENT = 38;

  private static final int LAYOUT_ACTIVITYORGREGISTERPAYMENTVERIFY = 39;

  private static final int LAYOUT_ACTIVITYORGREGISTERSUCCESS = 40;

  private static final int LAYOUT_ACTIVITYORGREGISTERTYPESELECT = 41;

  private static final int LAYOUT_ACTIVITYORGSEARCH = 42;

  private static final int LAYOUT_ACTIVITYORGSELECTBANK = 43;

  private static final int LAYOUT_ACTIVITYORGUPDATEINFO = 44;

  private static final int LAYOUT_ACTIVITYORGUPDATENOTICE = 45;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 46;

  private static final int LAYOUT_ACTIVITYPREVIEWPDF = 47;

  private static final int LAYOUT_ACTIVITYREALNAMEFACEVERIFY = 48;

  private static final int LAYOUT_ACTIVITYREALNAMEFILEVERIFY = 49;

  /**
   * 50 is the highest value that (id - 1) / 50 sends to getDataBinderGroup0. If renumbering ever
   * moved this layout to 51, its case would have to move into getDataBinderGroup1 as well. Left
   * behind in group 0, the case would never be reached, and getDataBinderGroup1's default would
   * return null for this layout.
   */
  private static final int LAYOUT_ACTIVITYREALNAMEVERIFY = 50;

  /**
   * Inserting a new layout earlier in the alphabetical numbering shifts this constant and every
   * later one up by one. The switch labels refer to these names, so most cases follow the new
   * values automatically. The exception is a layout whose value crosses from 50 to 51: its case
   * has to be moved from getDataBinderGroup0 to getDataBinderGroup1 by hand.
   */
  private static final int LAYOUT_ACTIVITYRETRIEVEFACEVERIFY = 51;

  private static final int LAYOUT_ACTIVITYRETRIEVEFILEVERIFY = 52;

  private static final int LAYOUT_ACTIVITYRETRIEVEUSER = 53;

  private static final int LAYOUT_ACTIVITYSCANALLCERT = 54;

  private static final int LAYOUT_ACTIVITYSCANCONFIRM = 55;

  private static final int LAYOUT_ACTIVITYSCANIDENTITY = 56;

  private static final int LAYOUT_ACTIVITYSCANQRCODE = 57;

  private static final int LAYOUT_ACTIVITYSEALMANAGER = 58;

  private static final int LAYOUT_ACTIVITYSELECTORG = 59;

  private static final int LAYOUT_ACTIVITYSETTING = 60;

  private static final int LAYOUT_ACTIVITYSPLASH = 61;

  private static final int LAYOUT_ACTIVITYUPLOADLOG = 62;

  private static final int LAYOUT_ACTIVITYUSERMAKESEAL = 63;

  private static final int LAYOUT_ACTIVITYUSERMAKESIGN = 64;

  private static final int LAYOUT_ACTIVITYVERIFYCODE = 65;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 66;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 67;

  /**
   * First dialog_ layout. From here up to 94, every dialog_, fragment_, item_ and layout_ layout
   * has a value above 50 and is handled by getDataBinderGroup1.
   */
  private static final int LAYOUT_DIALOGALERT = 68;

  private static final int LAYOUT_DIALOGCERTAUTHAUDITING = 69;

  private static final int LAYOUT_DIALOGCERTIDENTITYVERIFICATION = 70;

  private static final int LAYOUT_DIALOGCERTPAYMENTCONFIRM = 71;

  private static final int LAYOUT_DIALOGCERTPAYMENTTIP = 72;

  private static final int LAYOUT_DIALOGICON = 73;

  private static final int LAYOUT_DIALOGIMPORTANT = 74;

  private static final int LAYOUT_DIALOGORGCERTAUTHNOTICE = 75;

  private static final int LAYOUT_DIALOGPASSWORD = 76;

  private static final int LAYOUT_DIALOGSCANSIGN = 77;

  private static final int LAYOUT_DIALOGSEALMAKETYPE = 78;

  private static final int LAYOUT_DIALOGTOPFLOAT = 79;

  /**
   * Fragment layouts take 80 to 88, item layouts 89 to 92, and the two layout_ layouts 93 and 94.
   */
  private static final int LAYOUT_FRAGMENTHOME = 80;

  private static final int LAYOUT_FRAGMENTMESSAGE = 81;

  private static final int LAYOUT_FRAGMENTMINE = 82;

  private static final int LAYOUT_FRAGMENTORG = 83;

  private static final int LAYOUT_FRAGMENTORGCERT = 84;

  private static final int LAYOUT_FRAGMENTORGSEAL = 85;

  private static final int LAYOUT_FRAGMENTORGSEALLIST = 86;

  private static final int LAYOUT_FRAGMENTSCANIDENTITYLIST = 87;

  private static final int LAYOUT_FRAGMENTUSERCERT = 88;

  private static final int LAYOUT_ITEMCERTINSTALLRECORD = 89;

  private static final int LAYOUT_ITEMCERTOPERATIONRECORD = 90;

  private static final int LAYOUT_ITEMCERTSUPPORTPLATFORM = 91;

  private static final int LAYOUT_ITEMOPERATIONRECORD = 92;

  private static final int LAYOUT_LAYOUTKEYBOARD = 93;

  /**
   * Highest local id, 94, which matches the lookup table's initial capacity. Ids up to 100 still
   * compute to group 1. An id above 100 would need a third helper and a third branch in getDataBinder.
   */
  private static final int LAYOUT_LAYOUTTOPTABBAR = 94;

  /**
   * Keyed by layoutId and valued by local ids 1 to 94. The initial capacity 94 equals the number
   * of puts in the static block, so filling it needs no growth of the backing arrays.
   * SparseIntArray keeps its keys sorted and finds them by binary search, which needs at most
   * about seven comparisons for 94 keys, with no boxing of either side.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(94);

  static {
    // Runs once, when the class is initialised, so the table is full before getDataBinder can read it.
    // SparseIntArray keeps its keys sorted itself, so the order of these puts has no effect on
    // lookup; it only mirrors the local ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    // Each put pairs a layout's R.layout value with the constant of the same layout. Pairing it
    // with another layout's constant would send it to that layout's case. There the equals test on
    // the view's tag would fail, and IllegalArgumentException would be thrown instead of a binding
    // being built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_invoice, LAYOUT_ACTIVITYADDINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_legal_seal, LAYOUT_ACTIVITYAPPLYLEGALSEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_list, LAYOUT_ACTIVITYBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_list_refresh, LAYOUT_ACTIVITYBASELISTREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_review, LAYOUT_ACTIVITYBASEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_wx, LAYOUT_ACTIVITYBINDWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account, LAYOUT_ACTIVITYCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cert_detail, LAYOUT_ACTIVITYCERTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cert_manager, LAYOUT_ACTIVITYCERTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cert_password, LAYOUT_ACTIVITYCERTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cert_payment, LAYOUT_ACTIVITYCERTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cert_payment_success, LAYOUT_ACTIVITYCERTPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cert_platform, LAYOUT_ACTIVITYCERTPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_detail, LAYOUT_ACTIVITYINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_issue_invoice, LAYOUT_ACTIVITYISSUEINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Trace: getDataBinder(c, v, R.layout.activity_main) reads 20 here and computes (20 - 1) / 50
    // = 0, so it calls getDataBinderGroup0. Case LAYOUT_ACTIVITYMAIN then returns a new
    // ActivityMainBindingImpl when the view's tag is "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_phone, LAYOUT_ACTIVITYMODIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_all_list, LAYOUT_ACTIVITYORGALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_apply_manager, LAYOUT_ACTIVITYORGAPPLYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_apply_seal, LAYOUT_ACTIVITYORGAPPLYSEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_base_info, LAYOUT_ACTIVITYORGBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_cert_list, LAYOUT_ACTIVITYORGCERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_exit, LAYOUT_ACTIVITYORGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_join, LAYOUT_ACTIVITYORGJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_license, LAYOUT_ACTIVITYORGLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_make_seal, LAYOUT_ACTIVITYORGMAKESEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_operation_record, LAYOUT_ACTIVITYORGOPERATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_operation_record_search, LAYOUT_ACTIVITYORGOPERATIONRECORDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_register, LAYOUT_ACTIVITYORGREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_register_certificate, LAYOUT_ACTIVITYORGREGISTERCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_register_manager_auth, LAYOUT_ACTIVITYORGREGISTERMANAGERAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_register_manual, LAYOUT_ACTIVITYORGREGISTERMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_register_payment, LAYOUT_ACTIVITYORGREGISTERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_register_payment_verify, LAYOUT_ACTIVITYORGREGISTERPAYMENTVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_register_success, LAYOUT_ACTIVITYORGREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_register_type_select, LAYOUT_ACTIVITYORGREGISTERTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_search, LAYOUT_ACTIVITYORGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_select_bank, LAYOUT_ACTIVITYORGSELECTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_update_info, LAYOUT_ACTIVITYORGUPDATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_update_notice, LAYOUT_ACTIVITYORGUPDATENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_pdf, LAYOUT_ACTIVITYPREVIEWPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_face_verify, LAYOUT_ACTIVITYREALNAMEFACEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_file_verify, LAYOUT_ACTIVITYREALNAMEFILEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_verify, LAYOUT_ACTIVITYREALNAMEVERIFY);
    // From this entry on, the local ids are 51 or more, so every remaining layout in this block is
    // dispatched to getDataBinderGroup1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_face_verify, LAYOUT_ACTIVITYRETRIEVEFACEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_file_verify, LAYOUT_ACTIVITYRETRIEVEFILEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_user, LAYOUT_ACTIVITYRETRIEVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_all_cert, LAYOUT_ACTIVITYSCANALLCERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_confirm, LAYOUT_ACTIVITYSCANCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_identity, LAYOUT_ACTIVITYSCANIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_qr_code, LAYOUT_ACTIVITYSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seal_manager, LAYOUT_ACTIVITYSEALMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_org, LAYOUT_ACTIVITYSELECTORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_log, LAYOUT_ACTIVITYUPLOADLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_make_seal, LAYOUT_ACTIVITYUSERMAKESEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_make_sign, LAYOUT_ACTIVITYUSERMAKESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_code, LAYOUT_ACTIVITYVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cert_auth_auditing, LAYOUT_DIALOGCERTAUTHAUDITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cert_identity_verification, LAYOUT_DIALOGCERTIDENTITYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cert_payment_confirm, LAYOUT_DIALOGCERTPAYMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cert_payment_tip, LAYOUT_DIALOGCERTPAYMENTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_icon, LAYOUT_DIALOGICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_important, LAYOUT_DIALOGIMPORTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_org_cert_auth_notice, LAYOUT_DIALOGORGCERTAUTHNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password, LAYOUT_DIALOGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scan_sign, LAYOUT_DIALOGSCANSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_seal_make_type, LAYOUT_DIALOGSEALMAKETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_top_float, LAYOUT_DIALOGTOPFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_org, LAYOUT_FRAGMENTORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_org_cert, LAYOUT_FRAGMENTORGCERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_org_seal, LAYOUT_FRAGMENTORGSEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_org_seal_list, LAYOUT_FRAGMENTORGSEALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_identity_list, LAYOUT_FRAGMENTSCANIDENTITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_cert, LAYOUT_FRAGMENTUSERCERT);
    // SparseIntArray.put on a key that is already present replaces its value. If two puts here
    // shared one layoutId, the later local id would win, and the earlier layout's case could not
    // be reached through getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cert_install_record, LAYOUT_ITEMCERTINSTALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cert_operation_record, LAYOUT_ITEMCERTOPERATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cert_support_platform, LAYOUT_ITEMCERTSUPPORTPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operation_record, LAYOUT_ITEMOPERATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_keyboard, LAYOUT_LAYOUTKEYBOARD);
    // Last of the 94 puts. A layout given a constant and a case but no entry here is never found:
    // getDataBinder returns null for it without reading the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_tab_bar, LAYOUT_LAYOUTTOPTABBAR);
  }

  /**
   * Returns a new one-element ArrayList on each call, holding a new instance of the data binding
   * library's base adapters mapper, so a caller that adds to or changes the list does not affect
   * later calls. Capacity 1 fits the single element. The list uses raw types, so the compiler does
   * not check what it holds.
   */
  @Override
  public List collectDependencies() {
    ArrayList result = new ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root form. A layoutId missing from INTERNAL_LAYOUT_ID_LOOKUP gives 0, fails the > 0
   * test and returns null without reading view, so even a null view yields null in that case. For
   * a registered layoutId, view must not be null, since view.getTag() on null throws
   * NullPointerException. The tag is read once and handed to the helper, which compares that same
   * object against its expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag stops here with RuntimeException before any helper runs. Through this method,
        // the helpers' IllegalArgumentException can therefore come only from a non-null tag that
        // does not match the chosen case.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, one helper per group
      int group = (localizedLayoutId - 1) / 50;
      // Worked values: local id 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1,
      // and 94 gives 93 / 50 = 1. The > 0 test above guarantees the id is at least 1, so integer
      // division never yields a negative group.
      if(group == 0) {
        return getDataBinderGroup0(bindingComponent, view, localizedLayoutId, tag);
      }
      if(group == 1) {
        return getDataBinderGroup1(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Null is the result for a layoutId the table does not hold. It is also the result for a group
    // above 1, which the current local ids, at most 94, never produce.
    return null;
  }

  /**
   * Multi-root form. A null or empty array returns null before any lookup, so views[0] is read
   * only when at least one element exists, and a layoutId not in the table also returns null. For
   * a registered layoutId, a null tag on the first view throws RuntimeException, and a null first
   * element throws NullPointerException at getTag. Any other tag falls through to the final
   * return, so no call that completes normally returns a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; later elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Worked: getLayoutId("layout/activity_login_0") returns the R.layout.activity_login value. A
   * null tag returns 0 before the map is read, and so does any string not stored, including a
   * known name with another suffix such as "_1". The first call loads InnerLayoutIdLookup, whose
   * static block fills the map at that moment.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // sKeys is a HashMap, so the lookup hashes and compares the tag text. Equal text finds the
    // entry even when the String object is a different one from the literal stored.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing-key case is tested
    // first and mapped to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads InnerBrLookup. The ids 0, 1, 5 and 6 give "_all", "click", "viewmodel" and "vm". Any
   * other id, such as 2 or a negative number, gives null from SparseArray.get, and that null is
   * returned unchanged. The first call runs InnerBrLookup's static block.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles local ids 1 to 50. Each case accepts exactly one tag string. The literal is the
   * receiver of equals, so a null tag does not cause a NullPointerException. A null tag can only
   * arrive when this public method is called directly rather than through getDataBinder, and it then throws
   * IllegalArgumentException with "Received: null". A tag that is not a String fails equals even
   * if its text looks right, and also throws. An id outside 1 to 50 reaches default and returns
   * null.
   */
  public final ViewDataBinding getDataBinderGroup0(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Cases are matched by value, so their order here does not affect dispatch. Every case block
    // ends in a return or a throw, so none falls through into the next, and the braces keep each
    // block's scope separate.
    switch(localizedLayoutId) {
      // Each tag string accepted by a case is also a key of InnerLayoutIdLookup that maps back to
      // the same layout. Renaming a layout therefore means changing both strings together, or
      // getLayoutId and this check disagree about which tag belongs to it.
      case LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          // A new binding object is built on every successful call; nothing here caches or reuses
          // one for the same view.
          return new ActivityAboutUsBindingImpl(bindingComponent, view);
        }
        // Worked: a view tagged "layout/activity_add_invoice_0" that reaches this case throws "The
        // tag for activity_about_us is invalid. Received: layout/activity_add_invoice_0". The
        // message shows both the layout the case expected and the tag that actually arrived.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDINVOICE: {
        if ("layout/activity_add_invoice_0".equals(tag)) {
          return new ActivityAddInvoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_invoice is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAPPLYLEGALSEAL: {
        if ("layout/activity_apply_legal_seal_0".equals(tag)) {
          return new ActivityApplyLegalSealBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_legal_seal is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBASELIST: {
        if ("layout/activity_base_list_0".equals(tag)) {
          return new ActivityBaseListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_list is invalid. Received: " + tag);
      }
      // activity_base_list_refresh has its own tag, separate from activity_base_list's. equals
      // compares whole strings, so "layout/activity_base_list_0" fails here even though one name
      // starts with the other, and a view tagged for the other layout throws.
      case LAYOUT_ACTIVITYBASELISTREFRESH: {
        if ("layout/activity_base_list_refresh_0".equals(tag)) {
          return new ActivityBaseListRefreshBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_list_refresh is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBASEREVIEW: {
        if ("layout/activity_base_review_0".equals(tag)) {
          return new ActivityBaseReviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_review is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBINDWX: {
        if ("layout/activity_bind_wx_0".equals(tag)) {
          return new ActivityBindWxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_wx is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCANCELACCOUNT: {
        if ("layout/activity_cancel_account_0".equals(tag)) {
          return new ActivityCancelAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCERTDETAIL: {
        if ("layout/activity_cert_detail_0".equals(tag)) {
          return new ActivityCertDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cert_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCERTMANAGER: {
        if ("layout/activity_cert_manager_0".equals(tag)) {
          return new ActivityCertManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cert_manager is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCERTPASSWORD: {
        if ("layout/activity_cert_password_0".equals(tag)) {
          return new ActivityCertPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cert_password is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCERTPAYMENT: {
        if ("layout/activity_cert_payment_0".equals(tag)) {
          return new ActivityCertPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cert_payment is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCERTPAYMENTSUCCESS: {
        if ("layout/activity_cert_payment_success_0".equals(tag)) {
          return new ActivityCertPaymentSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cert_payment_success is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCERTPLATFORM: {
        if ("layout/activity_cert_platform_0".equals(tag)) {
          return new ActivityCertPlatformBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cert_platform is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINVOICEDETAIL: {
        if ("layout/activity_invoice_detail_0".equals(tag)) {
          return new ActivityInvoiceDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYISSUEINVOICE: {
        if ("layout/activity_issue_invoice_0".equals(tag)) {
          return new ActivityIssueInvoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_issue_invoice is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // equals is exact and case-sensitive, so "layout/Activity_main_0", or the correct text with
      // a trailing space, fails and reaches the throw below.
      case LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMODIFYPASSWORD: {
        if ("layout/activity_modify_password_0".equals(tag)) {
          return new ActivityModifyPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMODIFYPHONE: {
        if ("layout/activity_modify_phone_0".equals(tag)) {
          return new ActivityModifyPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGALLLIST: {
        if ("layout/activity_org_all_list_0".equals(tag)) {
          return new ActivityOrgAllListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_all_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGAPPLYMANAGER: {
        if ("layout/activity_org_apply_manager_0".equals(tag)) {
          return new ActivityOrgApplyManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_apply_manager is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGAPPLYSEAL: {
        if ("layout/activity_org_apply_seal_0".equals(tag)) {
          return new ActivityOrgApplySealBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_apply_seal is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGBASEINFO: {
        if ("layout/activity_org_base_info_0".equals(tag)) {
          return new ActivityOrgBaseInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_base_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGCERTLIST: {
        if ("layout/activity_org_cert_list_0".equals(tag)) {
          return new ActivityOrgCertListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_cert_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGEXIT: {
        if ("layout/activity_org_exit_0".equals(tag)) {
          return new ActivityOrgExitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_exit is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGJOIN: {
        if ("layout/activity_org_join_0".equals(tag)) {
          return new ActivityOrgJoinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_join is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGLICENSE: {
        if ("layout/activity_org_license_0".equals(tag)) {
          return new ActivityOrgLicenseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_license is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGMAKESEAL: {
        if ("layout/activity_org_make_seal_0".equals(tag)) {
          return new ActivityOrgMakeSealBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_make_seal is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGOPERATIONRECORD: {
        if ("layout/activity_org_operation_record_0".equals(tag)) {
          return new ActivityOrgOperationRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_operation_record is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGOPERATIONRECORDSEARCH: {
        if ("layout/activity_org_operation_record_search_0".equals(tag)) {
          return new ActivityOrgOperationRecordSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_operation_record_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGREGISTER: {
        if ("layout/activity_org_register_0".equals(tag)) {
          return new ActivityOrgRegisterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_register is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGREGISTERCERTIFICATE: {
        if ("layout/activity_org_register_certificate_0".equals(tag)) {
          return new ActivityOrgRegisterCertificateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_register_certificate is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGREGISTERMANAGERAUTH: {
        if ("layout/activity_org_register_manager_auth_0".equals(tag)) {
          return new ActivityOrgRegisterManagerAuthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_register_manager_auth is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGREGISTERMANUAL: {
        if ("layout/activity_org_register_manual_0".equals(tag)) {
          return new ActivityOrgRegisterManualBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_register_manual is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGREGISTERPAYMENT: {
        if ("layout/activity_org_register_payment_0".equals(tag)) {
          return new ActivityOrgRegisterPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_register_payment is invalid. Received: " + tag);
      }
      // This layout and activity_org_register_payment (local id 38) differ only by a suffix. Their
      // distinct local ids keep them apart in dispatch, and the whole-string equals keeps them
      // apart in the tag check.
      case LAYOUT_ACTIVITYORGREGISTERPAYMENTVERIFY: {
        if ("layout/activity_org_register_payment_verify_0".equals(tag)) {
          return new ActivityOrgRegisterPaymentVerifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_register_payment_verify is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGREGISTERSUCCESS: {
        if ("layout/activity_org_register_success_0".equals(tag)) {
          return new ActivityOrgRegisterSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_register_success is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGREGISTERTYPESELECT: {
        if ("layout/activity_org_register_type_select_0".equals(tag)) {
          return new ActivityOrgRegisterTypeSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_register_type_select is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGSEARCH: {
        if ("layout/activity_org_search_0".equals(tag)) {
          return new ActivityOrgSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGSELECTBANK: {
        if ("layout/activity_org_select_bank_0".equals(tag)) {
          return new ActivityOrgSelectBankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_select_bank is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGUPDATEINFO: {
        if ("layout/activity_org_update_info_0".equals(tag)) {
          return new ActivityOrgUpdateInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_update_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGUPDATENOTICE: {
        if ("layout/activity_org_update_notice_0".equals(tag)) {
          return new ActivityOrgUpdateNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_update_notice is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPERSONINFO: {
        if ("layout/activity_person_info_0".equals(tag)) {
          return new ActivityPersonInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPREVIEWPDF: {
        if ("layout/activity_preview_pdf_0".equals(tag)) {
          return new ActivityPreviewPdfBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_pdf is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREALNAMEFACEVERIFY: {
        if ("layout/activity_real_name_face_verify_0".equals(tag)) {
          return new ActivityRealNameFaceVerifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_face_verify is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREALNAMEFILEVERIFY: {
        if ("layout/activity_real_name_file_verify_0".equals(tag)) {
          return new ActivityRealNameFileVerifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_file_verify is invalid. Received: " + tag);
      }
      // Case for local id 50, the last one in this helper. Its range ends here because of the "-
      // 1" in getDataBinder's group formula.
      case LAYOUT_ACTIVITYREALNAMEVERIFY: {
        if ("layout/activity_real_name_verify_0".equals(tag)) {
          return new ActivityRealNameVerifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_verify is invalid. Received: " + tag);
      }
      // Through getDataBinder this branch is not reached, because getDataBinder sends only ids 1 to 50 here and each of
      // them has a case above.
      default:
        return null;
    }
  }

  /**
   * Handles the local ids that getDataBinder's formula puts in group 1, currently 51 to 94. Like
   * getDataBinderGroup0, it is public and final, so it can be called directly but not overridden.
   * Called directly, it accepts any int, and an id without a case here, including any from 1 to
   * 50, returns null. A case for an id from 1 to 50 placed in this switch would never be reached
   * through getDataBinder, which routes those ids to group 0.
   */
  public final ViewDataBinding getDataBinderGroup1(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Case for local id 51, the first id for which getDataBinder's formula gives group 1.
      case LAYOUT_ACTIVITYRETRIEVEFACEVERIFY: {
        if ("layout/activity_retrieve_face_verify_0".equals(tag)) {
          return new ActivityRetrieveFaceVerifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_retrieve_face_verify is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRETRIEVEFILEVERIFY: {
        if ("layout/activity_retrieve_file_verify_0".equals(tag)) {
          return new ActivityRetrieveFileVerifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_retrieve_file_verify is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRETRIEVEUSER: {
        if ("layout/activity_retrieve_user_0".equals(tag)) {
          return new ActivityRetrieveUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_retrieve_user is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSCANALLCERT: {
        if ("layout/activity_scan_all_cert_0".equals(tag)) {
          return new ActivityScanAllCertBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_all_cert is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSCANCONFIRM: {
        if ("layout/activity_scan_confirm_0".equals(tag)) {
          return new ActivityScanConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_confirm is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSCANIDENTITY: {
        if ("layout/activity_scan_identity_0".equals(tag)) {
          return new ActivityScanIdentityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_identity is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSCANQRCODE: {
        if ("layout/activity_scan_qr_code_0".equals(tag)) {
          return new ActivityScanQrCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_qr_code is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEALMANAGER: {
        if ("layout/activity_seal_manager_0".equals(tag)) {
          return new ActivitySealManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_seal_manager is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTORG: {
        if ("layout/activity_select_org_0".equals(tag)) {
          return new ActivitySelectOrgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_org is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUPLOADLOG: {
        if ("layout/activity_upload_log_0".equals(tag)) {
          return new ActivityUploadLogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_log is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERMAKESEAL: {
        if ("layout/activity_user_make_seal_0".equals(tag)) {
          return new ActivityUserMakeSealBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_make_seal is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERMAKESIGN: {
        if ("layout/activity_user_make_sign_0".equals(tag)) {
          return new ActivityUserMakeSignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_make_sign is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVERIFYCODE: {
        if ("layout/activity_verify_code_0".equals(tag)) {
          return new ActivityVerifyCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_code is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVIDEOPLAYER: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Trace: R.layout.dialog_alert maps to 68, and (68 - 1) / 50 = 1 selects this helper. A tag
      // of "layout/dialog_alert_0" then yields a new DialogAlertBindingImpl.
      case LAYOUT_DIALOGALERT: {
        if ("layout/dialog_alert_0".equals(tag)) {
          return new DialogAlertBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCERTAUTHAUDITING: {
        if ("layout/dialog_cert_auth_auditing_0".equals(tag)) {
          return new DialogCertAuthAuditingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cert_auth_auditing is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCERTIDENTITYVERIFICATION: {
        if ("layout/dialog_cert_identity_verification_0".equals(tag)) {
          return new DialogCertIdentityVerificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cert_identity_verification is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCERTPAYMENTCONFIRM: {
        if ("layout/dialog_cert_payment_confirm_0".equals(tag)) {
          return new DialogCertPaymentConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cert_payment_confirm is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCERTPAYMENTTIP: {
        if ("layout/dialog_cert_payment_tip_0".equals(tag)) {
          return new DialogCertPaymentTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cert_payment_tip is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGICON: {
        if ("layout/dialog_icon_0".equals(tag)) {
          return new DialogIconBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_icon is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGIMPORTANT: {
        if ("layout/dialog_important_0".equals(tag)) {
          return new DialogImportantBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_important is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGORGCERTAUTHNOTICE: {
        if ("layout/dialog_org_cert_auth_notice_0".equals(tag)) {
          return new DialogOrgCertAuthNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_org_cert_auth_notice is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPASSWORD: {
        if ("layout/dialog_password_0".equals(tag)) {
          return new DialogPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_password is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSCANSIGN: {
        if ("layout/dialog_scan_sign_0".equals(tag)) {
          return new DialogScanSignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scan_sign is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSEALMAKETYPE: {
        if ("layout/dialog_seal_make_type_0".equals(tag)) {
          return new DialogSealMakeTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_seal_make_type is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGTOPFLOAT: {
        if ("layout/dialog_top_float_0".equals(tag)) {
          return new DialogTopFloatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_top_float is invalid. Received: " + tag);
      }
      // The case is picked by the layoutId, and the tag only confirms it. A view tagged
      // "layout/fragment_mine_0" that reaches this case throws instead of being bound as
      // FragmentHomeBindingImpl.
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORG: {
        if ("layout/fragment_org_0".equals(tag)) {
          return new FragmentOrgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_org is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORGCERT: {
        if ("layout/fragment_org_cert_0".equals(tag)) {
          return new FragmentOrgCertBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_org_cert is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORGSEAL: {
        if ("layout/fragment_org_seal_0".equals(tag)) {
          return new FragmentOrgSealBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_org_seal is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORGSEALLIST: {
        if ("layout/fragment_org_seal_list_0".equals(tag)) {
          return new FragmentOrgSealListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_org_seal_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSCANIDENTITYLIST: {
        if ("layout/fragment_scan_identity_list_0".equals(tag)) {
          return new FragmentScanIdentityListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_identity_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTUSERCERT: {
        if ("layout/fragment_user_cert_0".equals(tag)) {
          return new FragmentUserCertBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_cert is invalid. Received: " + tag);
      }
      // Item layouts are checked like every other layout. Since each call constructs a new object,
      // binding several views of this layout, one call per view, gives each view its own
      // ItemCertInstallRecordBindingImpl.
      case LAYOUT_ITEMCERTINSTALLRECORD: {
        if ("layout/item_cert_install_record_0".equals(tag)) {
          return new ItemCertInstallRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cert_install_record is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCERTOPERATIONRECORD: {
        if ("layout/item_cert_operation_record_0".equals(tag)) {
          return new ItemCertOperationRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cert_operation_record is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCERTSUPPORTPLATFORM: {
        if ("layout/item_cert_support_platform_0".equals(tag)) {
          return new ItemCertSupportPlatformBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cert_support_platform is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMOPERATIONRECORD: {
        if ("layout/item_operation_record_0".equals(tag)) {
          return new ItemOperationRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_operation_record is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTKEYBOARD: {
        if ("layout/layout_keyboard_0".equals(tag)) {
          return new LayoutKeyboardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_keyboard is invalid. Received: " + tag);
      }
      // Highest local id, 94: (94 - 1) / 50 = 1 routes it to this helper.
      case LAYOUT_LAYOUTTOPTABBAR: {
        if ("layout/layout_top_tab_bar_0".equals(tag)) {
          return new LayoutTopTabBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_top_tab_bar is invalid. Received: " + tag);
      }
      // Through getDataBinder, only ids 51 to 100 arrive here. Every registered id in that range (51 to 94)
      // has a case, so with the current table getDataBinder never reaches this branch. A layout given a local
      // id from 95 to 100 but no case here would end up bound as null, with no error.
      default:
        return null;
    }
  }
  /**
   * Holder class whose static block runs the first time sKeys is read, which happens in
   * convertBrIdToString, so the table is built only on first use. Java runs a class's initialiser
   * once, even when several threads reach it at the same time, so the table is never filled twice.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 equals the number of entries. Keys 2 to 4 are absent, so SparseArray.get returns
     * null for them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(5, "viewmodel");
      sKeys.put(6, "vm");
    }
  }

  /**
   * Holder for the tag-to-layoutId map, read only by getLayoutId. Like InnerBrLookup, it is filled
   * once, on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 94 up to 128, whose resize threshold at the default 0.75 load
     * factor is 96. The 94 entries stay below it, so filling the map causes no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

    static {
      // Round trip: this key gives R.layout.activity_about_us, INTERNAL_LAYOUT_ID_LOOKUP maps that
      // value to local id 1, and that id's case in getDataBinderGroup0 accepts exactly this string
      // as the tag. Every key here has the form "layout/" plus the layout name plus "_0", and each
      // entry links the same three pieces for its layout.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_invoice_0", R.layout.activity_add_invoice);
      sKeys.put("layout/activity_apply_legal_seal_0", R.layout.activity_apply_legal_seal);
      sKeys.put("layout/activity_base_list_0", R.layout.activity_base_list);
      sKeys.put("layout/activity_base_list_refresh_0", R.layout.activity_base_list_refresh);
      sKeys.put("layout/activity_base_review_0", R.layout.activity_base_review);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_bind_wx_0", R.layout.activity_bind_wx);
      sKeys.put("layout/activity_cancel_account_0", R.layout.activity_cancel_account);
      sKeys.put("layout/activity_cert_detail_0", R.layout.activity_cert_detail);
      sKeys.put("layout/activity_cert_manager_0", R.layout.activity_cert_manager);
      sKeys.put("layout/activity_cert_password_0", R.layout.activity_cert_password);
      sKeys.put("layout/activity_cert_payment_0", R.layout.activity_cert_payment);
      sKeys.put("layout/activity_cert_payment_success_0", R.layout.activity_cert_payment_success);
      sKeys.put("layout/activity_cert_platform_0", R.layout.activity_cert_platform);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_invoice_detail_0", R.layout.activity_invoice_detail);
      sKeys.put("layout/activity_issue_invoice_0", R.layout.activity_issue_invoice);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
      sKeys.put("layout/activity_modify_phone_0", R.layout.activity_modify_phone);
      sKeys.put("layout/activity_org_all_list_0", R.layout.activity_org_all_list);
      sKeys.put("layout/activity_org_apply_manager_0", R.layout.activity_org_apply_manager);
      sKeys.put("layout/activity_org_apply_seal_0", R.layout.activity_org_apply_seal);
      sKeys.put("layout/activity_org_base_info_0", R.layout.activity_org_base_info);
      sKeys.put("layout/activity_org_cert_list_0", R.layout.activity_org_cert_list);
      sKeys.put("layout/activity_org_exit_0", R.layout.activity_org_exit);
      sKeys.put("layout/activity_org_join_0", R.layout.activity_org_join);
      sKeys.put("layout/activity_org_license_0", R.layout.activity_org_license);
      sKeys.put("layout/activity_org_make_seal_0", R.layout.activity_org_make_seal);
      sKeys.put("layout/activity_org_operation_record_0", R.layout.activity_org_operation_record);
      sKeys.put("layout/activity_org_operation_record_search_0", R.layout.activity_org_operation_record_search);
      sKeys.put("layout/activity_org_register_0", R.layout.activity_org_register);
      sKeys.put("layout/activity_org_register_certificate_0", R.layout.activity_org_register_certificate);
      sKeys.put("layout/activity_org_register_manager_auth_0", R.layout.activity_org_register_manager_auth);
      sKeys.put("layout/activity_org_register_manual_0", R.layout.activity_org_register_manual);
      sKeys.put("layout/activity_org_register_payment_0", R.layout.activity_org_register_payment);
      sKeys.put("layout/activity_org_register_payment_verify_0", R.layout.activity_org_register_payment_verify);
      sKeys.put("layout/activity_org_register_success_0", R.layout.activity_org_register_success);
      sKeys.put("layout/activity_org_register_type_select_0", R.layout.activity_org_register_type_select);
      sKeys.put("layout/activity_org_search_0", R.layout.activity_org_search);
      sKeys.put("layout/activity_org_select_bank_0", R.layout.activity_org_select_bank);
      sKeys.put("layout/activity_org_update_info_0", R.layout.activity_org_update_info);
      sKeys.put("layout/activity_org_update_notice_0", R.layout.activity_org_update_notice);
      sKeys.put("layout/activity_person_info_0", R.layout.activity_person_info);
      sKeys.put("layout/activity_preview_pdf_0", R.layout.activity_preview_pdf);
      sKeys.put("layout/activity_real_name_face_verify_0", R.layout.activity_real_name_face_verify);
      sKeys.put("layout/activity_real_name_file_verify_0", R.layout.activity_real_name_file_verify);
      // HashMap.put on an existing key replaces its value. Two entries with the same string would
      // therefore leave only the later layoutId reachable by tag.
      sKeys.put("layout/activity_real_name_verify_0", R.layout.activity_real_name_verify);
      sKeys.put("layout/activity_retrieve_face_verify_0", R.layout.activity_retrieve_face_verify);
      sKeys.put("layout/activity_retrieve_file_verify_0", R.layout.activity_retrieve_file_verify);
      sKeys.put("layout/activity_retrieve_user_0", R.layout.activity_retrieve_user);
      sKeys.put("layout/activity_scan_all_cert_0", R.layout.activity_scan_all_cert);
      sKeys.put("layout/activity_scan_confirm_0", R.layout.activity_scan_confirm);
      sKeys.put("layout/activity_scan_identity_0", R.layout.activity_scan_identity);
      sKeys.put("layout/activity_scan_qr_code_0", R.layout.activity_scan_qr_code);
      sKeys.put("layout/activity_seal_manager_0", R.layout.activity_seal_manager);
      sKeys.put("layout/activity_select_org_0", R.layout.activity_select_org);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_upload_log_0", R.layout.activity_upload_log);
      sKeys.put("layout/activity_user_make_seal_0", R.layout.activity_user_make_seal);
      sKeys.put("layout/activity_user_make_sign_0", R.layout.activity_user_make_sign);
      sKeys.put("layout/activity_verify_code_0", R.layout.activity_verify_code);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/dialog_alert_0", R.layout.dialog_alert);
      sKeys.put("layout/dialog_cert_auth_auditing_0", R.layout.dialog_cert_auth_auditing);
      sKeys.put("layout/dialog_cert_identity_verification_0", R.layout.dialog_cert_identity_verification);
      sKeys.put("layout/dialog_cert_payment_confirm_0", R.layout.dialog_cert_payment_confirm);
      sKeys.put("layout/dialog_cert_payment_tip_0", R.layout.dialog_cert_payment_tip);
      sKeys.put("layout/dialog_icon_0", R.layout.dialog_icon);
      sKeys.put("layout/dialog_important_0", R.layout.dialog_important);
      sKeys.put("layout/dialog_org_cert_auth_notice_0", R.layout.dialog_org_cert_auth_notice);
      sKeys.put("layout/dialog_password_0", R.layout.dialog_password);
      sKeys.put("layout/dialog_scan_sign_0", R.layout.dialog_scan_sign);
      sKeys.put("layout/dialog_seal_make_type_0", R.layout.dialog_seal_make_type);
      sKeys.put("layout/dialog_top_float_0", R.layout.dialog_top_float);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_org_0", R.layout.fragment_org);
      sKeys.put("layout/fragment_org_cert_0", R.layout.fragment_org_cert);
      sKeys.put("layout/fragment_org_seal_0", R.layout.fragment_org_seal);
      sKeys.put("layout/fragment_org_seal_list_0", R.layout.fragment_org_seal_list);
      sKeys.put("layout/fragment_scan_identity_list_0", R.layout.fragment_scan_identity_list);
      sKeys.put("layout/fragment_user_cert_0", R.layout.fragment_user_cert);
      sKeys.put("layout/item_cert_install_record_0", R.layout.item_cert_install_record);
      sKeys.put("layout/item_cert_operation_record_0", R.layout.item_cert_operation_record);
      sKeys.put("layout/item_cert_support_platform_0", R.layout.item_cert_support_platform);
      sKeys.put("layout/item_operation_record_0", R.layout.item_operation_record);
      sKeys.put("layout/layout_keyboard_0", R.layout.layout_keyboard);
      // Last of the 94 entries, matching INTERNAL_LAYOUT_ID_LOOKUP's 94 puts. A layout bound
      // through the helpers but given no entry here gets 0 from getLayoutId for its tag.
      sKeys.put("layout/layout_top_tab_bar_0", R.layout.layout_top_tab_bar);
    }
  }
}
