// Stand-in for the app's server (not served anywhere): the in-memory state of the small replacement
// backend in stubs/server, for runs and tests on this machine. Seed data, entities, helpers, and
// the few public methods test code may call.
package backend;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;

public final class State {
    static final SecureRandom RND = new SecureRandom();
    static final long DAY = 86_400_000L;
    static final ThreadLocal<String> BASE = new ThreadLocal<>();

    final Crypto crypto = new Crypto();
    String appVersion = "1.1.1", appMandatoryLevel = "00", appContents = "修复已知问题，提升稳定性。";
    private final Map<String, Integer> seq = new HashMap<>();

    // ---------- entities ----------
    static final class User {
        String userId, phone, areaCode = "86", realName = "", idNumber = "", regionCode = "", certificationStatus = "00",
                auditStatus = "", failedReason = "", verifyMethod = "", headPortrait = "", pwdHash = "", openid = "", createTime;
        String pendName = "", pendId = "", pendRegion = "";
        int pwdWrong;
        final List<String> logFiles = new ArrayList<>();
    }
    static final class Sms { String id, phone, template, code; long expires; int tries; boolean used; }
    static final class Verified { String id, phone, template; long expires; }
    static final class Face { String certifyId, realName, idNumber, regionCode, userId; }
    static final class Retrieval { String id, idNumber, regionCode, phone, status = "00", createTime; List<String> files; }
    static final class Upload { String fileId, fileName, contentType; byte[] data; }
    static final class Org {
        String orgId, orgName, orgCode, regionCode, orgType = "00", legalRealName, legalIdNumber, creatorId, managerId = "", createTime;
        boolean legalRegister;
        String fourElementStatus = "", certificationStatus = "00", paymentStatus = "", managerAuthStatus = "",
                certificationAuditStatus = "", auditOpinion = "", licenseFileId = "", registerFiles = "";
        String bankAccount = "", bankName = "", subBank = "", payAmount = "";
        int verifyLeft = 3, paymentsLeft = 3;
        String editAuditStatus = "", editOpinion = "", legalSealStatus = "", legalSealOpinion = "";
        Map<String, String> pendingEdit;
        final LinkedHashMap<String, String> members = new LinkedHashMap<>(); // userId -> join time
    }
    static final class JoinReq { String id, orgId, userId, reason, status = "00", createTime, taskId; }
    static final class ManagerApply { String id, orgId, userId, businessType, fileId, status = "00", opinion = "", createTime; }
    static final class Task {
        String taskId, orgId, taskType, taskTitle, createTime, auditStatus = "00", auditTime = "", auditOpinion = "", applicantId, refId;
        List<Map<String, Object>> details = new ArrayList<>();
    }
    static final class Auth {
        String authorizationId, orgId, userId, platformCode, sealTypes, effectiveDate, expireDate, applyReason, auditStatus = "00",
                auditUserName = "", cancelUserName = "", cancelTime = "", cancelReason = "", createTime, taskId = "";
    }
    static final class Seal { String sealId, orgId = "", userId, sealType, sealName, fileId, makeMethod, createTime; }
    static final class Msg {
        String messageId, userId, messageTitle, messageContent, jumpCode, orgId = "", taskId = "", readStatus = "00", createTime;
    }
    static final class CertTpl { String certCode, certName, certAlgorithm, hashType, signType; }
    static final class Pkg { String packageId, platformCode, certType, measurement, unit, price; int months; }
    static final class Platform { String code, name, sortLetter; List<CertTpl> certs = new ArrayList<>(); List<Pkg> pkgs = new ArrayList<>(); }
    static final class Order {
        String orderId, serialNumber, userId, orgId = "", certType, certCode, certAlgorithm, platformCode, packageId, payMethod,
                paymentAmount, status = "UNPAID", createTime, paymentTime = "", invoiceStatus = "00";
    }
    static final class Invoice {
        String orderId, invoiceNumber, drawType, invoiceNature, invoiceTitle, taxNumber = "", registerAddress = "", linkPhone = "",
                bankName = "", bankAccount = "", email, amount, createTime, status = "01";
    }
    static final class Title { String titleId, userId; Map<String, String> f = new LinkedHashMap<>(); }
    /** One certificate of a subject (a user or an organization): certCode + algorithm, valid on some platforms. */
    static final class CertEntry {
        String key, subject, orgId = "", userId, certType, certCode, certAlgorithm, payOrderId = "";
        final Map<String, Long> platformExpiry = new LinkedHashMap<>();
        String operationType = "", orderStatus = "", orderStatusDesc = "", orderSn = "";
        java.security.cert.X509Certificate signCert, encCert;
        String issuedName = "";
        final List<Map<String, Object>> installs = new ArrayList<>();
        long expiry() { long m = 0; for (long v : platformExpiry.values()) m = Math.max(m, v); return m; }
    }
    static final class CaOrder { String orderSn, entryKey, userId, operationType, status = "FILLING", returnUrl, createTime; }
    static final class SignItem { String dataIndex, data, type, signValue = ""; Boolean verified; }
    static final class Session {
        String id, groupId, type, platformCode, useCert, allowedUserNature = "", userNature = "", waitingSignData, orgCode = "",
                idNumberHash = "", serviceCode = "", status = "00", userId = "", orgId = "", identityNature = "",
                signCertSn = "", signPubCert = "", encryptCertSn = "", encryptPubCert = "", signValue = "";
        Boolean signVerified;
        boolean pcExit, appExit;
        long created = System.currentTimeMillis();
        final List<SignItem> items = new ArrayList<>();
        final List<String> plaintexts = new ArrayList<>();
        final List<Map<String, Object>> envelopes = new ArrayList<>();
        final List<Map<String, Object>> decryptResults = new ArrayList<>();
    }
    static final class OpLog {
        String createTime, businessType, businessDesc, platformCode, platformName, userId, userName, orgId = "", orgName = "",
                certCode = "", certName = "", certType = "", certAlgorithm = "";
    }

    // ---------- tables ----------
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, Verified> verified = new HashMap<>();
    final Map<String, Face> faces = new HashMap<>();
    final Map<String, Long> securityIds = new HashMap<>();
    final List<Retrieval> retrievals = new ArrayList<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<String, Org> orgs = new LinkedHashMap<>();
    final List<String[]> registry = new ArrayList<>(); // orgName, orgCode, legalName, legalId
    final List<JoinReq> joins = new ArrayList<>();
    final List<ManagerApply> managerApplies = new ArrayList<>();
    final Map<String, Task> tasks = new LinkedHashMap<>();
    final Map<String, Auth> auths = new LinkedHashMap<>();
    final Map<String, Seal> seals = new LinkedHashMap<>();
    final List<Msg> msgs = new ArrayList<>();
    final Map<String, Platform> platforms = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Invoice> invoices = new HashMap<>();
    final Map<String, Title> titles = new LinkedHashMap<>();
    final Map<String, CertEntry> certs = new LinkedHashMap<>();
    final Map<String, CaOrder> caOrders = new HashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final List<OpLog> opLogs = new ArrayList<>();
    final List<String[]> regions = new ArrayList<>();
    final List<String[]> banks = new ArrayList<>();
    final List<String[]> helps = new ArrayList<>();
    final List<String[]> banners = new ArrayList<>();
    final List<String> seedQrCodes = new ArrayList<>();

    State() {
        regions.add(new String[]{"中国大陆", "000214"});
        regions.add(new String[]{"中国香港", "000215"});
        regions.add(new String[]{"中国澳门", "000216"});
        regions.add(new String[]{"中国台湾", "000217"});
        regions.add(new String[]{"其他国家和地区", "000999"});
        String[][] b = {{"中国工商银行", "Z", "01"}, {"中国农业银行", "Z", "01"}, {"中国银行", "Z", "01"}, {"中国建设银行", "Z", "01"},
                {"交通银行", "J", "01"}, {"招商银行", "Z", "01"}, {"浦发银行", "P", "00"}, {"兴业银行", "X", "00"},
                {"民生银行", "M", "00"}, {"平安银行", "P", "00"}};
        for (int i = 0; i < b.length; i++) banks.add(new String[]{"B" + (101 + i), b[i][0], b[i][1], b[i][2]});
        helps.add(new String[]{"H1", "如何完成实名认证", "static/pages/help-realname.html"});
        helps.add(new String[]{"H2", "如何注册单位", "static/pages/help-org-register.html"});
        helps.add(new String[]{"H3", "如何购买和下载数字证书", "static/pages/help-cert.html"});
        helps.add(new String[]{"H4", "扫码登录与签章", "static/pages/help-scan.html"});
        helps.add(new String[]{"H5", "忘记证书密码怎么办", "static/pages/help-password.html"});
        banners.add(new String[]{"static/img/banner-1.png", "static/pages/banner-1.html", "数字证书 安全便捷"});
        banners.add(new String[]{"static/img/banner-2.png", "static/pages/banner-2.html", "扫码签章 随时随地"});
        Platform p1 = platform("P001", "示例公共资源交易平台", "S");
        tpl(p1, "C01", "示例CA RSA证书", "01");
        tpl(p1, "C02", "示例CA SM2证书", "02");
        Platform p2 = platform("P002", "示例政府采购平台", "S");
        tpl(p2, "C02", "示例CA SM2证书", "02");
        for (Platform p : platforms.values())
            for (String ct : new String[]{"00", "01"}) {
                pkg(p, ct, "1", "00", ct.equals("00") ? "300.00" : "100.00", 12);
                pkg(p, ct, "2", "00", ct.equals("00") ? "540.00" : "180.00", 24);
            }
        registry.add(new String[]{"示例科技有限公司", "91110000MA00000001", "张三", "110101199003077774"});
        registry.add(new String[]{"示例建设工程有限公司", "91310000MA00000002", "李四", "310101198501011236"});
        seedQrCodes.add(createQrSession("01", "P001", true, "", "login-challenge-" + hex(8)));
        seedQrCodes.add(createQrSession("01", "P001", false, "01", "login-challenge-" + hex(8)));
        seedQrCodes.add(createQrSession("06", "P001", true, "", "请确认签名：示例项目投标文件摘要"));
        String sign = createQrSession("02", "P002", true, "", "sign-session");
        addWaitingSignData(sign, Base64.getEncoder().encodeToString("示例文件第1页".getBytes(StandardCharsets.UTF_8)), "01");
        seedQrCodes.add(sign);
        for (Session s : sessions.values()) s.created = 0; // the seeded codes do not expire
    }

    private Platform platform(String code, String name, String letter) {
        Platform p = new Platform(); p.code = code; p.name = name; p.sortLetter = letter; platforms.put(code, p); return p;
    }
    private void tpl(Platform p, String code, String name, String alg) {
        CertTpl t = new CertTpl(); t.certCode = code; t.certName = name; t.certAlgorithm = alg;
        t.hashType = alg.equals("01") ? "02" : "03"; t.signType = "01"; p.certs.add(t);
    }
    private void pkg(Platform p, String certType, String measure, String unit, String price, int months) {
        Pkg k = new Pkg(); k.packageId = p.code + "-" + certType + "-" + months; k.platformCode = p.code; k.certType = certType;
        k.measurement = measure; k.unit = unit; k.price = price; k.months = months; p.pkgs.add(k);
    }

    // ---------- helpers ----------
    synchronized String id(String prefix) {
        int n = seq.merge(prefix, 1, Integer::sum);
        return prefix + (100000 + n);
    }
    static String hex(int bytes) { byte[] b = new byte[bytes]; RND.nextBytes(b); return String.format("%0" + (bytes * 2) + "x", new BigInteger(1, b)); }
    static String digits(int n) { StringBuilder s = new StringBuilder(); for (int i = 0; i < n; i++) s.append(RND.nextInt(10)); return s.toString(); }
    static String now() { return fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"); }
    static String day(long t) { return t <= 0 ? "" : fmt(t, "yyyy-MM-dd"); }
    static String fmt(long t, String p) { return new SimpleDateFormat(p, Locale.ROOT).format(new Date(t)); }
    static long parseDay(String s) {
        try { return new SimpleDateFormat(s.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd", Locale.ROOT).parse(s).getTime(); }
        catch (Exception e) { return -1; }
    }
    static String sha256(String s) {
        try { return String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)))); }
        catch (Exception e) { throw new IllegalStateException(e); }
    }
    static String idHash(String idNumber) { return idNumber == null || idNumber.isEmpty() ? "" : sha256(idNumber.toUpperCase(Locale.ROOT)); }
    static String url(String rel) { if (rel == null || rel.isEmpty() || rel.startsWith("http")) return rel == null ? "" : rel; String b = BASE.get(); return (b == null ? "http://127.0.0.1/esign/" : b) + rel; }
    static String mask(String phone) { return phone != null && phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone; }
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) r.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return r;
    }
    static <T> List<T> page(List<T> all, Req r) {
        int size = Math.max(1, r.intParam("pageSize", 20)), page = Math.max(1, r.intParam("currentPage", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
    /** Mainland resident ID: 18 characters with the ISO 7064 check digit. */
    static boolean validMainlandId(String id) {
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int s = 0; for (int i = 0; i < 17; i++) s += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(s % 11) == Character.toUpperCase(id.charAt(17));
    }

    User userByPhone(String phone) { for (User u : users.values()) if (u.phone.equals(phone)) return u; return null; }
    User userById(String id) { return id == null ? null : users.get(id); }
    String name(String userId) { User u = users.get(userId); return u == null ? "" : (u.realName.isEmpty() ? mask(u.phone) : u.realName); }

    User newUser(String phone, String areaCode) {
        User u = new User(); u.userId = id("U"); u.phone = phone; u.areaCode = areaCode == null || areaCode.isEmpty() ? "86" : areaCode;
        u.createTime = now(); u.headPortrait = "static/img/avatar.png"; users.put(u.userId, u);
        notify(u.userId, "欢迎使用", "欢迎使用电子签章服务，请先完成实名认证。", "03", "", "");
        return u;
    }
    String issueToken(User u) { String t = hex(16); tokens.put(t, u.userId); return t; }

    Msg notify(String userId, String title, String content, String jumpCode, String orgId, String taskId) {
        Msg g = new Msg(); g.messageId = id("M"); g.userId = userId; g.messageTitle = title; g.messageContent = content;
        g.jumpCode = jumpCode; g.orgId = orgId == null ? "" : orgId; g.taskId = taskId == null ? "" : taskId; g.createTime = now();
        msgs.add(g); return g;
    }
    void notifyOrgAdmins(Org o, String title, String content, String jumpCode, String taskId) {
        Set<String> to = new LinkedHashSet<>();
        if (!o.managerId.isEmpty()) to.add(o.managerId);
        for (String uid : o.members.keySet()) if (isLegal(o, userById(uid))) to.add(uid);
        for (String uid : to) notify(uid, title, content, jumpCode, o.orgId, taskId);
    }

    boolean isLegal(Org o, User u) {
        return u != null && !u.idNumber.isEmpty() && u.idNumber.equalsIgnoreCase(o.legalIdNumber) && u.realName.equals(o.legalRealName);
    }
    boolean isAdmin(Org o, User u) { return u != null && (u.userId.equals(o.managerId) || (o.members.containsKey(u.userId) && isLegal(o, u))); }
    boolean registryMatches(String name, String code, String legalName, String legalId) {
        for (String[] r : registry)
            if (r[0].equals(name) && r[1].equalsIgnoreCase(code) && r[2].equals(legalName) && r[3].equalsIgnoreCase(legalId)) return true;
        return false;
    }
    int waitingTasks(Org o, User u) {
        if (!isAdmin(o, u)) return 0;
        int n = 0; for (Task t : tasks.values()) if (t.orgId.equals(o.orgId) && t.auditStatus.equals("00")) n++;
        return n;
    }
    Task newTask(Org o, String type, String title, String applicantId, String refId, Object... details) {
        Task t = new Task(); t.taskId = id("T"); t.orgId = o.orgId; t.taskType = type; t.taskTitle = title; t.createTime = now();
        t.applicantId = applicantId; t.refId = refId;
        for (int i = 0; i + 2 < details.length; i += 3) t.details.add(m("detailName", details[i], "detailContent", details[i + 1], "valueType", details[i + 2]));
        tasks.put(t.taskId, t); return t;
    }
    void certifyOrg(Org o) {
        if (o.certificationStatus.equals("01")) return;
        o.certificationStatus = "01"; o.managerAuthStatus = "01";
        if (o.managerId.isEmpty()) o.managerId = o.creatorId;
        o.members.putIfAbsent(o.managerId, now());
        notify(o.managerId, "单位认证通过", "「" + o.orgName + "」已完成认证，您已成为该单位管理员。", "01", o.orgId, "");
    }

    void log(Session s, String desc, CertEntry e) {
        OpLog l = new OpLog(); l.createTime = now(); l.businessType = s.type; l.businessDesc = desc; l.platformCode = s.platformCode;
        Platform p = platforms.get(s.platformCode); l.platformName = p == null ? "" : p.name; l.userId = s.userId; l.userName = name(s.userId);
        Org o = orgs.get(s.orgId);
        if (o != null && "00".equals(s.identityNature)) { l.orgId = o.orgId; l.orgName = o.orgName; }
        if (e != null) { l.certCode = e.certCode; l.certName = certName(e.certCode); l.certType = e.certType; l.certAlgorithm = e.certAlgorithm; }
        opLogs.add(0, l);
    }
    String certName(String certCode) {
        for (Platform p : platforms.values()) for (CertTpl t : p.certs) if (t.certCode.equals(certCode)) return t.certName;
        return certCode;
    }
    CertTpl tplOf(String certCode, String alg) {
        for (Platform p : platforms.values()) for (CertTpl t : p.certs) if (t.certCode.equals(certCode) && t.certAlgorithm.equals(alg)) return t;
        return null;
    }

    // ---------- public: read by tests and by main ----------
    /** The last SMS code made for this phone (no SMS gateway here; the code is also printed). */
    public synchronized String lastSmsCode(String phone) { return lastSms.get(phone); }

    /** CA review stand-in for tests only: puts the identity check of the certificate bought by this order under review ("AUDITING") or rejects it ("REJECT"); the CA order number. */
    public synchronized String setCertAuditForTest(String orderId, String status, String reason) {
        for (CertEntry e : certs.values()) if (orderId.equals(e.payOrderId)) {
            CaOrder c = caOrders.get(e.orderSn);
            if (c == null) {
                c = new CaOrder(); c.orderSn = id("CA"); c.entryKey = e.key; c.userId = e.userId; c.operationType = "00"; c.createTime = now();
                caOrders.put(c.orderSn, c);
            }
            c.status = status;
            e.operationType = c.operationType; e.orderStatus = status; e.orderStatusDesc = reason == null ? "" : reason; e.orderSn = c.orderSn;
            return c.orderSn;
        }
        throw new IllegalArgumentException("no certificate bought by " + orderId);
    }

    /** Manual review of a real-name submission made with documents (regions other than 000214). */
    public synchronized void auditRealName(String phone, boolean pass, String reason) {
        User u = userByPhone(phone);
        if (u == null || !"00".equals(u.auditStatus)) throw new IllegalStateException("no pending real-name audit for " + phone);
        if (pass) {
            u.realName = u.pendName; u.idNumber = u.pendId; u.regionCode = u.pendRegion; u.certificationStatus = "01";
            u.auditStatus = "01"; u.failedReason = ""; u.verifyMethod = "01";
        } else { u.auditStatus = "02"; u.failedReason = reason == null ? "资料不清晰" : reason; }
        notify(u.userId, "实名认证" + (pass ? "通过" : "未通过"), pass ? "您的实名认证已通过。" : "您的实名认证未通过：" + u.failedReason, "03", "", "");
    }

    /** Manual review of an account retrieval sent with ID photos: moves the account to the new phone. */
    public synchronized void auditAccountRetrieval(String idNumber, boolean pass) {
        for (Retrieval r : retrievals)
            if (r.status.equals("00") && r.idNumber.equalsIgnoreCase(idNumber)) {
                r.status = pass ? "01" : "02";
                if (pass) for (User u : users.values()) if (u.idNumber.equalsIgnoreCase(idNumber)) u.phone = r.phone;
                return;
            }
        throw new IllegalStateException("no pending retrieval for " + idNumber);
    }

    /**
     * Manual review by the platform operator of everything pending for an organization: the manual
     * registration (four elements), the document certification, the manager authorization letter,
     * manager applications, an information change, and the legal-seal authorization letter.
     */
    public synchronized void auditOrg(String orgId, boolean pass, String opinion) {
        Org o = orgs.get(orgId);
        if (o == null) throw new IllegalArgumentException("no org " + orgId);
        String op = pass ? "" : (opinion == null ? "资料不符合要求" : opinion), st = pass ? "01" : "02";
        if (o.fourElementStatus.equals("00")) { o.fourElementStatus = st; o.auditOpinion = op; }
        if (o.certificationAuditStatus.equals("00")) { o.certificationAuditStatus = st; o.auditOpinion = op; if (pass) certifyOrg(o); }
        if (o.managerAuthStatus.equals("00")) { o.managerAuthStatus = st; o.auditOpinion = op; if (pass) certifyOrg(o); }
        for (ManagerApply a : managerApplies)
            if (a.orgId.equals(orgId) && a.status.equals("00")) {
                a.status = st; a.opinion = op;
                if (pass) { o.members.putIfAbsent(a.userId, now()); o.managerId = a.userId; }
                notify(a.userId, "管理员申请" + (pass ? "已通过" : "未通过"), "「" + o.orgName + "」管理员申请" + (pass ? "已通过。" : "未通过：" + op), "01", o.orgId, "");
            }
        if (o.editAuditStatus.equals("00")) {
            o.editAuditStatus = st; o.editOpinion = op;
            if (pass && o.pendingEdit != null) OrgApi.applyEdit(this, o, o.pendingEdit);
            o.pendingEdit = null;
        }
        if (o.legalSealStatus.equals("00")) { o.legalSealStatus = st; o.legalSealOpinion = op; }
    }

    /** Adds an organization to the business registry the automatic four-element check reads. */
    public synchronized void addRegisteredCompany(String orgName, String orgCode, String legalName, String legalIdNumber) {
        registry.add(new String[]{orgName, orgCode, legalName, legalIdNumber});
    }

    /** The test amount the bank-transfer check sent to the organization's account ("0.37"), as a bank statement would show it. */
    public synchronized String lastPaymentAmount(String orgId) { Org o = orgs.get(orgId); return o == null ? null : o.payAmount; }
    /** Records an operation done in the org's name by the user of this phone on a platform (as a scan there would). */
    public synchronized void addOrgOperationLog(String orgId, String phone, String businessType, String platformCode) {
        Org o = orgs.get(orgId); User u = userByPhone(phone); Platform p = platforms.get(platformCode);
        OpLog l = new OpLog(); l.createTime = now(); l.businessType = businessType; l.businessDesc = ScanApi.typeName(businessType);
        l.platformCode = platformCode; l.platformName = p == null ? "" : p.name; l.userId = u.userId; l.userName = name(u.userId);
        l.orgId = o.orgId; l.orgName = o.orgName;
        opLogs.add(0, l);
    }

    public synchronized String orgIdByName(String orgName) {
        for (Org o : orgs.values()) if (o.orgName.equals(orgName)) return o.orgId;
        return null;
    }

    /**
     * A business system shows a QR code: makes a scan session and returns the QR content
     * "esign-qr:&lt;businessType&gt;:&lt;sessionId&gt;". businessType 01 login, 02 sign, 03 revoke, 04 encrypt,
     * 05 decrypt, 06 message. allowedUserNature "" either, "00" organization, "01" person.
     */
    public synchronized String createQrSession(String businessType, String platformCode, boolean useCert, String allowedUserNature, String waitingSignData) {
        Session s = new Session(); s.id = id("S"); s.groupId = "G" + s.id.substring(1); s.type = businessType; s.platformCode = platformCode;
        s.useCert = useCert ? "01" : "00"; s.allowedUserNature = allowedUserNature == null ? "" : allowedUserNature;
        s.waitingSignData = waitingSignData == null ? "" : waitingSignData; s.serviceCode = "SVC" + businessType;
        if (businessType.equals("05") && !s.waitingSignData.isEmpty()) s.plaintexts.add(s.waitingSignData);
        sessions.put(s.id, s);
        return "esign-qr:" + businessType + ":" + s.id;
    }
    /** Queues one item for a sign session (02): data in Base64; type "00" a hash, otherwise a message. */
    public synchronized void addWaitingSignData(String qrOrSessionId, String base64Data, String waitingDataType) {
        Session s = session(qrOrSessionId);
        SignItem i = new SignItem(); i.dataIndex = String.valueOf(s.items.size() + 1); i.data = base64Data; i.type = waitingDataType;
        s.items.add(i);
    }
    /** Adds a plaintext the decrypt session (05) will envelope for the identity the app picks. */
    public synchronized void addEnvelopePlaintext(String qrOrSessionId, String plaintext) { session(qrOrSessionId).plaintexts.add(plaintext); }
    /** The business system leaves the sign session (the app's getExitScan then answers 01). */
    public synchronized void exitQrSessionFromPc(String qrOrSessionId) { session(qrOrSessionId).pcExit = true; }
    /** What a session holds now: status, identity, signature checks, sign items, decrypt results. */
    public synchronized Map<String, Object> qrSession(String qrOrSessionId) {
        Session s = session(qrOrSessionId);
        List<Object> items = new ArrayList<>();
        for (SignItem i : s.items) items.add(m("dataIndex", i.dataIndex, "signValue", i.signValue, "verified", i.verified == null ? "" : i.verified.toString()));
        return m("status", s.status, "userId", s.userId, "orgId", s.orgId, "userNature", s.identityNature, "signCertSn", s.signCertSn,
                "signVerified", s.signVerified == null ? "" : s.signVerified.toString(), "encryptCertSn", s.encryptCertSn,
                "items", items, "decryptResults", new ArrayList<>(s.decryptResults), "appExit", String.valueOf(s.appExit));
    }
    public synchronized List<String> seedQrCodes() { return new ArrayList<>(seedQrCodes); }
    /** The version the update check answers (default the app's versionName 1.1.1). */
    public synchronized void setAppVersion(String version, String mandatoryLevel, String contents) {
        appVersion = version; if (mandatoryLevel != null) appMandatoryLevel = mandatoryLevel; if (contents != null) appContents = contents;
    }
    /** A message to the user of this phone, as the server's own events send them (jumpCode 00-04); its messageId. */
    public synchronized String addMessage(String phone, String title, String jumpCode, String orgId) {
        return notify(userByPhone(phone).userId, title, title, jumpCode, orgId, "").messageId;
    }

    Session session(String qrOrId) {
        String k = qrOrId == null ? "" : qrOrId;
        if (k.startsWith("esign-qr:")) k = k.substring(k.lastIndexOf(':') + 1);
        Session s = sessions.get(k);
        if (s == null) for (Session x : sessions.values()) if (x.groupId.equals(k)) s = x;
        if (s == null) throw new IllegalArgumentException("no session " + qrOrId);
        return s;
    }
}
