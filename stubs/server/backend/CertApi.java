// Stand-in for the app's server (not served anywhere), for runs and tests on this machine:
// platforms, packages and orders (an order stays unpaid: nothing here marks it paid), invoices and
// titles, the user's and organizations' certificates, the CA identity check (a plain page that
// returns to the app's returnUrl) and certificates issued from the app's CSRs with install records.
package backend;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.*;

import static backend.BackendServer.ok;
import static backend.State.m;

final class CertApi {
    private CertApi() {}

    static void register(Map<String, BackendServer.Api> r) {
        r.put("platform/listPlatform", CertApi::listPlatform);
        r.put("platform/getPlatform", q -> { q.user(); State.Platform p = platform(q.st, q.need("platformCode", "平台"));
            return m("platformName", p.name, "platformCode", p.code, "platformIcon", State.url("static/img/platform-" + p.code + ".png"), "sortLetter", p.sortLetter); });
        r.put("platform/getPlatformPeriod", q -> { String subj = subject(q, q.s("certType")); long exp = 0;
            for (State.CertEntry e : q.st.certs.values()) if (e.subject.equals(subj)) exp = Math.max(exp, e.platformExpiry.getOrDefault(q.s("platformCode"), 0L));
            return m("expireDate", exp > System.currentTimeMillis() ? State.day(exp) : ""); });
        r.put("platform/listPlatformCert", q -> { q.user(); State.Platform p = platform(q.st, q.need("platformCode", "平台")); List<Object> l = new ArrayList<>();
            for (State.CertTpl t : p.certs) l.add(m("certName", t.certName, "certCode", t.certCode, "certIcon", icon(t.certCode), "certAlgorithm", t.certAlgorithm,
                    "hashType", t.hashType, "signType", t.signType, "platformCode", p.code, "platformName", p.name, "selected", false));
            return l; });
        r.put("payment/listSellingPackage", q -> { q.user(); State.Platform p = platform(q.st, q.need("platformCode", "平台")); List<Object> l = new ArrayList<>();
            for (State.Pkg k : p.pkgs) if (k.certType.equals(q.s("certType").isEmpty() ? "01" : q.s("certType")))
                l.add(m("packageId", k.packageId, "packageMeasurement", k.measurement, "packageUnit", k.unit, "currentPrice", k.price, "selected", false));
            return l; });
        r.put("payment/listPayMethod", q -> { q.user(); return List.of(
                m("payMethod", "00", "payMethodName", "支付宝", "payMethodIcon", State.url("static/img/pay-alipay.png"), "selected", false),
                m("payMethod", "01", "payMethodName", "微信支付", "payMethodIcon", State.url("static/img/pay-wechat.png"), "selected", false)); });
        r.put("payment/predictCertPeriod", CertApi::predict);
        r.put("payment/prePaymentCert", CertApi::prePayment);
        r.put("payment/pageCertOrder", CertApi::pageOrders);
        r.put("invoice/listMyTitle", q -> { State.User u = q.user(); List<Object> l = new ArrayList<>();
            for (State.Title t : q.st.titles.values()) if (t.userId.equals(u.userId)) { Map<String, Object> x = m("titleId", t.titleId); x.putAll(t.f); l.add(x); }
            return l; });
        r.put("invoice/addTitle", q -> { State.User u = q.user(); State.Title t = new State.Title(); t.titleId = q.st.id("I"); t.userId = u.userId;
            titleFields(q, t.f); q.st.titles.put(t.titleId, t); return ok("添加成功", null); });
        r.put("invoice/editTitle", q -> { titleFields(q, title(q).f); return ok("修改成功", null); });
        r.put("invoice/deleteTitle", q -> { q.st.titles.remove(title(q).titleId); return ok("删除成功", null); });
        r.put("invoice/draw", q -> draw(q, false));
        r.put("invoice/reDraw", q -> draw(q, true));
        r.put("invoice/getInvoiceDetail", q -> { State.Order o = myOrder(q); State.Invoice i = q.st.invoices.get(o.orderId);
            if (i == null) throw new ApiError("4008", "该订单尚未开票");
            String base = "static/invoice/" + o.orderId;
            return m("invoiceStatus", i.status, "invoiceNumber", i.invoiceNumber, "drawType", i.drawType, "invoiceTitle", i.invoiceTitle, "createTime", i.createTime,
                    "taxNumber", i.taxNumber, "pdfUrl", State.url(base + ".pdf"), "ofdUrl", State.url(base + ".ofd"), "xmlUrl", State.url(base + ".xml")); });
        r.put("certificate/listSupportCert", CertApi::listSupport);
        r.put("certificate/certOrder/apply", CertApi::apply);
        r.put("certificate/certOrder/getOrderDetail", q -> { State.User u = q.user(); State.CaOrder c = q.st.caOrders.get(q.need("orderSn", "订单号"));
            if (c == null || !c.userId.equals(u.userId)) throw new ApiError("4011", "认证订单不存在");
            if (!c.status.equals("FILLING")) throw new ApiError("4003", "该订单已完成认证");
            return m("certificationUrl", State.url("ca/identity?orderSn=" + c.orderSn)); });
        r.put("certificateNew/downloadCertificate", CertApi::download);
        r.put("certificateNew/reissueCertificate", q -> reinstall(q, "00", "重新下载"));
        r.put("certificateNew/delayCertificate", q -> reinstall(q, "01", "延期"));
        r.put("certificateNew/updateCertificate", q -> reinstall(q, "04", "变更"));
        r.put("certificate/reissueCertificate", CertApi::encryptCert);
        r.put("certificateNew/listCertificateRecord", q -> { State.CertEntry e = entryOf(q);
            List<Object> l = new ArrayList<>(); if (e != null) for (int i = e.installs.size() - 1; i >= 0; i--) l.add(e.installs.get(i));
            return l; });
        r.put("certificate/listPlatformPackage", q -> { State.CertEntry e = entryOf(q);
            List<Object> l = new ArrayList<>();
            if (e != null) for (Map.Entry<String, Long> x : e.platformExpiry.entrySet()) { State.Platform p = q.st.platforms.get(x.getKey());
                l.add(m("platformName", p.name, "platformCode", p.code, "expireDate", State.day(x.getValue()), "platformIcon", State.url("static/img/platform-" + p.code + ".png"))); }
            return l; });
        r.put("certificate/getUserAuthorization", CertApi::userAuthorization);
    }

    static String icon(String certCode) { return State.url("static/img/cert-" + certCode + ".png"); }
    static State.Platform platform(State st, String code) {
        State.Platform p = st.platforms.get(code);
        if (p == null) throw new ApiError("3404", "平台不存在");
        return p;
    }

    /** The certificate owner of a request: an organization for certType/userNature "00", else the user. */
    static String subject(Req q, String certType) {
        State.User u = q.user();
        if (!"00".equals(certType)) return "U:" + u.userId;
        State.Org o = OrgApi.memberOrg(q);
        return "O:" + o.orgId;
    }
    static State.CertEntry entryOf(Req q) {
        subject(q, q.s("certType"));
        return entry(q.st, q.s("certType"), q.s("orgId"), q.user().userId, q.s("certCode"), q.s("certAlgorithm"), false);
    }

    static State.CertEntry entry(State st, String certType, String orgId, String userId, String certCode, String alg, boolean create) {
        String subject = "00".equals(certType) ? "O:" + orgId : "U:" + userId, key = subject + "|" + certCode + "|" + alg;
        State.CertEntry e = st.certs.get(key);
        if (e == null && create) {
            e = new State.CertEntry(); e.key = key; e.subject = subject; e.certType = "00".equals(certType) ? "00" : "01";
            e.orgId = "00".equals(certType) ? orgId : ""; e.userId = userId; e.certCode = certCode; e.certAlgorithm = alg;
            st.certs.put(key, e);
        }
        return e;
    }

    /** A member may use the organization's certificate as manager or legal representative, or with an authorization in effect for the platform. */
    static boolean mayUseOrgCert(State st, State.Org o, State.User u, String platformCode) {
        if (st.isAdmin(o, u)) return true;
        for (State.Auth a : st.auths.values())
            if (a.orgId.equals(o.orgId) && a.userId.equals(u.userId) && (platformCode.isEmpty() || a.platformCode.equals(platformCode))
                    && OrgApi.authorStatus(a).equals("00")) return true;
        return false;
    }

    static Map<String, Object> row(State st, State.CertEntry e, String platformCode) {
        State.CertTpl t = st.tplOf(e.certCode, e.certAlgorithm);
        String plat = platformCode.isEmpty() ? e.platformExpiry.keySet().iterator().next() : platformCode;
        long exp = platformCode.isEmpty() ? e.expiry() : e.platformExpiry.getOrDefault(platformCode, 0L);
        boolean valid = exp > System.currentTimeMillis();
        boolean delay = e.signCert != null && e.expiry() > e.signCert.getNotAfter().getTime() + State.DAY;
        State.Org o = st.orgs.get(e.orgId);
        boolean change = e.signCert != null && o != null && !e.issuedName.equals(o.orgName);
        return m("certName", t.certName, "certCode", e.certCode, "certIcon", icon(e.certCode), "certAlgorithm", e.certAlgorithm,
                "unavailableTips", valid ? "" : "证书已过期，请续费", "selected", false, "expireDate", State.day(exp),
                "signCertSn", Crypto.sn(e.signCert), "encryptCertSn", Crypto.sn(e.encCert != null ? e.encCert : e.signCert),
                "availableStatus", valid ? "01" : "00", "orderStatus", e.orderStatus, "orderStatusDesc", e.orderStatusDesc,
                "needDelayCert", delay ? "01" : "00", "needChangeCert", change ? "01" : "00", "hashType", t.hashType, "signType", t.signType,
                "orderId", e.payOrderId, "platformName", st.platforms.get(plat).name, "platformCode", plat, "operationType", e.operationType, "orderSn", e.orderSn);
    }

    static Object listSupport(Req q) {
        String nature = q.s("userNature").isEmpty() ? q.s("certType") : q.s("userNature");
        String subj = subject(q, nature), plat = q.s("platformCode");
        List<Object> l = new ArrayList<>();
        for (State.CertEntry e : q.st.certs.values())
            if (e.subject.equals(subj) && !e.platformExpiry.isEmpty() && (plat.isEmpty() || e.platformExpiry.containsKey(plat))) l.add(row(q.st, e, plat));
        return l;
    }

    static Object listPlatform(Req q) {
        String subj = subject(q, q.s("certType"));
        List<Object> l = new ArrayList<>();
        for (State.Platform p : q.st.platforms.values()) {
            long exp = 0;
            for (State.CertEntry e : q.st.certs.values()) if (e.subject.equals(subj)) exp = Math.max(exp, e.platformExpiry.getOrDefault(p.code, 0L));
            boolean paid = exp > System.currentTimeMillis();
            l.add(m("platformName", p.name, "platformCode", p.code, "platformIcon", State.url("static/img/platform-" + p.code + ".png"),
                    "sortLetter", p.sortLetter, "payStatus", paid ? "01" : "00", "expireDate", paid ? State.day(exp) : ""));
        }
        return l;
    }

    // ---------- orders ----------
    static State.Pkg pkg(State st, String id) {
        for (State.Platform p : st.platforms.values()) for (State.Pkg k : p.pkgs) if (k.packageId.equals(id)) return k;
        throw new ApiError("4012", "套餐不存在");
    }

    static Object predict(Req q) {
        State.User u = q.user(); State.Pkg k = pkg(q.st, q.need("packageId", "套餐"));
        if (k.certType.equals("00")) OrgApi.memberOrg(q);
        State.CertEntry e = entry(q.st, k.certType, q.s("orgId"), u.userId, q.s("certCode"), q.s("certAlgorithm"), false);
        long base = Math.max(System.currentTimeMillis(), e == null ? 0 : e.platformExpiry.getOrDefault(k.platformCode, 0L));
        Calendar c = Calendar.getInstance(); c.setTimeInMillis(base); c.add(Calendar.MONTH, k.months);
        return m("expireDate", State.day(c.getTimeInMillis()), "checkMsg", "");
    }

    static Object prePayment(Req q) {
        State st = q.st; State.User u = q.user();
        OrgApi.realName(u);
        State.Pkg k = pkg(st, q.need("packageId", "套餐"));
        String certType = q.s("certType").isEmpty() ? k.certType : q.s("certType"), method = q.need("payMethod", "支付方式");
        if (!k.certType.equals(certType)) throw new ApiError("4012", "套餐与证书类型不符");
        if (!method.equals("00") && !method.equals("01")) throw new ApiError("400", "不支持的支付方式");
        State.CertTpl t = null;
        for (State.CertTpl x : st.platforms.get(k.platformCode).certs)
            if (x.certCode.equals(q.s("certCode")) && x.certAlgorithm.equals(q.s("certAlgorithm"))) t = x;
        if (t == null) throw new ApiError("4005", "平台不支持该证书");
        BigDecimal amount;
        try { amount = new BigDecimal(q.need("paymentAmount", "支付金额")); } catch (NumberFormatException e) { throw new ApiError("4006", "支付金额有误"); }
        if (amount.compareTo(new BigDecimal(k.price)) != 0) throw new ApiError("4006", "支付金额有误");
        State.Order o = new State.Order();
        if (certType.equals("00")) {
            State.Org org = OrgApi.memberOrg(q);
            if (!org.certificationStatus.equals("01")) throw new ApiError("3009", "该单位尚未完成认证");
            o.orgId = org.orgId;
        }
        o.orderId = st.id("P"); o.serialNumber = State.fmt(System.currentTimeMillis(), "yyyyMMddHHmmss") + State.digits(6);
        o.userId = u.userId; o.certType = certType; o.certCode = t.certCode; o.certAlgorithm = t.certAlgorithm; o.platformCode = k.platformCode;
        o.packageId = k.packageId; o.payMethod = method; o.paymentAmount = k.price; o.createTime = State.now();
        st.orders.put(o.orderId, o);
        String info;
        if (method.equals("00")) {
            String biz = "{\"out_trade_no\":\"" + o.serialNumber + "\",\"total_amount\":\"" + k.price + "\",\"subject\":\"" + t.certName + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            // The sign parameter is random hex rather than an RSA2 signature computed over the
            // other parameters with a merchant key, and the app_id is a fixed value. Alipay
            // requires a valid signature for alipay.trade.app.pay, so this order string cannot
            // open a real payment. It only has the shape the app's payment call expects.
            info = "app_id=2021000000000000&biz_content=" + java.net.URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + State.now().replace(" ", "+") + "&version=1.0&sign=" + State.hex(32);
        } else {
            // The prepayid is made up here from random hex. Real WeChat Pay prepay ids are issued
            // by WeChat's unified order API, and the sign field there must be a signature over the
            // other fields, not a random string. The appid and partnerid are fixed values, so this
            // payload only has the shape the app's WeChat payment call expects.
            info = BackendServer.GSON.toJson(m("appid", "wx0000000000000000", "partnerid", "1600000000", "prepayid", "wx" + State.hex(14),
                    "packageValue", "Sign=WXPay", "noncestr", State.hex(16), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", State.hex(32)));
        }
        return ok("下单成功", m("serialNumber", o.serialNumber, "orderInfo", info, "orderId", o.orderId));
    }

    static Object pageOrders(Req q) {
        State st = q.st; State.User u = q.user();
        List<Object> l = new ArrayList<>();
        List<State.Order> os = new ArrayList<>(st.orders.values());
        Collections.reverse(os);
        for (State.Order o : os) {
            if (!o.userId.equals(u.userId) || !o.status.equals("PAID")) continue;
            State.Pkg k = pkg(st, o.packageId); State.Org org = st.orgs.get(o.orgId);
            l.add(m("orderId", o.orderId, "serialNumber", o.serialNumber, "certName", st.certName(o.certCode), "certType", o.certType,
                    "orgName", org == null ? "" : org.orgName, "payMethod", o.payMethod, "paymentAmount", o.paymentAmount, "paymentTime", o.paymentTime,
                    "platformName", st.platforms.get(o.platformCode).name, "packageMeasurement", k.measurement,
                    "packageUnit", k.unit, "invoiceStatus", o.invoiceStatus));
        }
        return State.page(l, q);
    }

    // ---------- invoices ----------
    static State.Title title(Req q) {
        State.Title t = q.st.titles.get(q.need("titleId", "抬头ID"));
        if (t == null || !t.userId.equals(q.user().userId)) throw new ApiError("3404", "发票抬头不存在");
        return t;
    }
    static void titleFields(Req q, Map<String, String> f) {
        String type = q.need("drawType", "抬头类型");
        f.put("drawType", type);
        f.put("invoiceTitle", q.need("invoiceTitle", "发票抬头"));
        if (type.equals("00") && !q.need("taxNumber", "税号").matches("[0-9A-Z]{15,20}")) throw new ApiError("400", "税号格式不正确");
        for (String k : new String[]{"taxNumber", "registerAddress", "linkPhone", "bankName", "bankAccount", "email"}) f.put(k, type.equals("00") || k.equals("email") ? q.s(k) : "");
    }
    static State.Order myOrder(Req q) {
        State.Order o = q.st.orders.get(q.need("orderId", "订单号"));
        if (o == null || !o.userId.equals(q.user().userId)) throw new ApiError("4013", "订单不存在");
        return o;
    }

    static Object draw(Req q, boolean again) {
        State.Order o = myOrder(q);
        if (!o.status.equals("PAID")) throw new ApiError("4014", "订单未支付，不能开票");
        State.Invoice old = q.st.invoices.get(o.orderId);
        if (!again && old != null && old.status.equals("01")) throw new ApiError("4007", "该订单已开票");
        if (again && old == null) throw new ApiError("4008", "该订单尚未开票");
        BigDecimal amount;
        try { amount = new BigDecimal(q.need("invoiceAmount", "开票金额")); } catch (NumberFormatException e) { throw new ApiError("400", "开票金额有误"); }
        if (amount.compareTo(new BigDecimal(o.paymentAmount)) != 0) throw new ApiError("4015", "开票金额与订单金额不一致");
        if (!q.need("email", "邮箱").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError("400", "邮箱格式不正确");
        Map<String, String> f = new HashMap<>();
        titleFields(q, f);
        State.Invoice i = new State.Invoice();
        i.orderId = o.orderId; i.invoiceNumber = State.digits(20); i.drawType = f.get("drawType"); i.invoiceNature = q.s("invoiceNature");
        i.invoiceTitle = f.get("invoiceTitle"); i.taxNumber = f.get("taxNumber"); i.registerAddress = f.get("registerAddress"); i.linkPhone = f.get("linkPhone");
        i.bankName = f.get("bankName"); i.bankAccount = f.get("bankAccount"); i.email = f.get("email"); i.amount = o.paymentAmount; i.createTime = State.now();
        q.st.invoices.put(o.orderId, i);
        o.invoiceStatus = "01";
        return ok(again ? "重新开票成功" : "开票成功", null);
    }

    // ---------- CA identity check and certificates ----------
    static Object apply(Req q) {
        State st = q.st; State.User u = q.user();
        String type = q.s("certType").isEmpty() ? "01" : q.s("certType"), op = q.s("operationType").isEmpty() ? "00" : q.s("operationType");
        subject(q, type);
        State.CertEntry e = entry(st, type, q.s("orgId"), u.userId, q.need("certCode", "证书"), q.need("certAlgorithm", "证书算法"), false);
        if (e == null || e.platformExpiry.isEmpty()) throw new ApiError("4001", "请先购买证书");
        if (e.expiry() < System.currentTimeMillis()) throw new ApiError("4002", "证书已过期，请续费");
        if (type.equals("00") && !mayUseOrgCert(st, st.orgs.get(e.orgId), u, "")) throw new ApiError("3019", "您尚未获得单位授权");
        if (!Set.of("00", "01", "04").contains(op)) throw new ApiError("400", "操作类型不正确");
        if (!op.equals("00") && e.signCert == null) throw new ApiError("107005", "服务器上没有该证书，请先下载证书");
        State.CaOrder c = new State.CaOrder();
        c.orderSn = st.id("CA"); c.entryKey = e.key; c.userId = u.userId; c.operationType = op; c.returnUrl = q.s("returnUrl"); c.createTime = State.now();
        st.caOrders.put(c.orderSn, c);
        e.operationType = op; e.orderStatus = "FILLING"; e.orderStatusDesc = ""; e.orderSn = c.orderSn;
        return m("certificationUrl", State.url("ca/identity?orderSn=" + c.orderSn));
    }

    /** The CA's identity page stand-in: the check passes for a verified user (result=02 rejects), then returns to the app. */
    static String identityPage(State st, Map<String, String> q) {
        State.CaOrder c = st.caOrders.get(q.getOrDefault("orderSn", ""));
        if (c == null) return page("认证订单不存在", "", "");
        State.CertEntry e = st.certs.get(c.entryKey);
        State.User u = st.userById(c.userId);
        if (c.status.equals("FILLING") && e != null) {
            String why = u == null || !u.certificationStatus.equals("01") ? "申请人未完成实名认证"
                    : e.certType.equals("00") && (!st.orgs.containsKey(e.orgId) || !st.orgs.get(e.orgId).members.containsKey(u.userId)) ? "申请人不是该单位成员"
                    : "02".equals(q.get("result")) ? "身份认证未通过" : "";
            c.status = why.isEmpty() ? "PASS" : "REJECT";
            if (c.orderSn.equals(e.orderSn)) { e.orderStatus = c.status; e.orderStatusDesc = why; }
        }
        String back = c.returnUrl == null ? "" : c.returnUrl;
        if (!back.isEmpty()) back += (back.contains("?") ? "&" : "?") + "orderSn=" + c.orderSn + "&orderStatus=" + c.status;
        return page(c.status.equals("PASS") ? "身份认证通过" : "身份认证未通过", back, "订单号：" + c.orderSn);
    }
    private static String page(String title, String back, String text) {
        String esc = back.replace("&", "&amp;").replace("\"", "&quot;");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + (back.isEmpty() ? "" : "<meta http-equiv=\"refresh\" content=\"1;url=" + esc + "\">") + "<title>CA身份认证</title></head><body><h2>" + title
                + "</h2><p>" + text + "</p>" + (back.isEmpty() ? "" : "<p><a id=\"back\" href=\"" + esc + "\">返回应用</a></p><script>setTimeout(function(){location.replace(document.getElementById('back').href)},1000)</script>")
                + "</body></html>";
    }

    static String holderName(State st, State.CertEntry e, State.User u) {
        return e.certType.equals("00") ? st.orgs.get(e.orgId).orgName : u.realName;
    }
    static void record(Req q, State.CertEntry e, String what) {
        e.installs.add(m("deviceName", q.header("DEVICE-NAME").isEmpty() ? "未知设备" : q.header("DEVICE-NAME"), "deviceId", q.header("DEVICE-ID"),
                "createTime", State.now(), "operation", what));
    }
    static Map<String, Object> installInfo(X509Certificate shown, State.CertEntry e) {
        return m("signatureCert", Crypto.b64(shown), "signCertSn", Crypto.sn(e.signCert), "encryptCertSn", Crypto.sn(e.encCert != null ? e.encCert : e.signCert));
    }
    static void checkIdentity(State.CertEntry e, String op) {
        if (!op.equals(e.operationType) || !"PASS".equals(e.orderStatus)) throw new ApiError("4004", "请先完成CA身份认证");
    }

    static Object download(Req q) {
        State st = q.st; State.User u = q.user();
        String type = q.s("certType").isEmpty() ? "01" : q.s("certType"), plat = q.s("platformCode");
        subject(q, type);
        State.CertEntry e = entry(st, type, q.s("orgId"), u.userId, q.need("certCode", "证书"), q.need("certAlgorithm", "证书算法"), false);
        if (e == null || e.platformExpiry.isEmpty() || (!plat.isEmpty() && !e.platformExpiry.containsKey(plat))) throw new ApiError("4001", "请先购买证书");
        if ((plat.isEmpty() ? e.expiry() : e.platformExpiry.get(plat)) < System.currentTimeMillis()) throw new ApiError("4002", "证书已过期，请续费");
        if (type.equals("00") && !mayUseOrgCert(st, st.orgs.get(e.orgId), u, plat)) throw new ApiError("3019", "您尚未获得单位授权");
        checkIdentity(e, "00");
        e.signCert = st.crypto.issue(st.crypto.parseCsr(q.need("csr", "证书请求")), e.certAlgorithm, holderName(st, e, u),
                type.equals("00") ? st.orgs.get(e.orgId).orgName : "", e.expiry(), false);
        e.encCert = null;
        e.issuedName = type.equals("00") ? st.orgs.get(e.orgId).orgName : "";
        record(q, e, "下载");
        return ok("证书下载成功", installInfo(e.signCert, e));
    }

    /** The entry whose signing certificate has this serial number and which the user may use. */
    static State.CertEntry bySn(Req q) {
        State st = q.st; State.User u = q.user(); String sn = q.s("signCertSn");
        for (State.CertEntry e : st.certs.values()) {
            if (sn.isEmpty() || !Crypto.sn(e.signCert).equals(sn)) continue;
            boolean mine = e.certType.equals("01") ? e.userId.equals(u.userId)
                    : st.orgs.containsKey(e.orgId) && mayUseOrgCert(st, st.orgs.get(e.orgId), u, q.s("platformCode"));
            if (mine) return e;
        }
        throw new ApiError("107005", "服务器上没有该证书，请重新下载");
    }

    static Object reinstall(Req q, String op, String what) {
        State st = q.st; State.User u = q.user();
        State.CertEntry e = bySn(q);
        if (e.expiry() < System.currentTimeMillis()) throw new ApiError("4002", "证书已过期，请续费");
        checkIdentity(e, op);
        String org = e.certType.equals("00") ? st.orgs.get(e.orgId).orgName : "";
        e.signCert = st.crypto.issue(st.crypto.parseCsr(q.need("csr", "证书请求")), e.certAlgorithm, holderName(st, e, u), org, e.expiry(), false);
        e.encCert = null;
        e.issuedName = org;
        record(q, e, what);
        return ok("证书" + what + "成功", installInfo(e.signCert, e));
    }

    /** An encryption certificate for the entry, from a new CSR (the decrypt flow). */
    static Object encryptCert(Req q) {
        State st = q.st; State.User u = q.user();
        State.CertEntry e = bySn(q);
        if (e.expiry() < System.currentTimeMillis()) throw new ApiError("4002", "证书已过期，请续费");
        if (!"PASS".equals(e.orderStatus)) throw new ApiError("4004", "请先完成CA身份认证");
        String org = e.certType.equals("00") ? st.orgs.get(e.orgId).orgName : "";
        e.encCert = st.crypto.issue(st.crypto.parseCsr(q.need("csr", "证书请求")), e.certAlgorithm, holderName(st, e, u), org, e.expiry(), true);
        record(q, e, "加密证书");
        return ok("加密证书下载成功", installInfo(e.encCert, e));
    }

    static Object userAuthorization(Req q) {
        State st = q.st; State.User u = q.user(); String plat = q.s("platformCode");
        boolean org = q.s("userNature").equals("00");
        String subj = subject(q, org ? "00" : "01");
        boolean valid = false;
        for (State.CertEntry e : st.certs.values())
            if (e.subject.equals(subj) && e.platformExpiry.getOrDefault(plat, 0L) > System.currentTimeMillis()) valid = true;
        State.Org o = org ? st.orgs.get(q.s("orgId")) : null;
        boolean auth = !org || mayUseOrgCert(st, o, u, plat);
        return m("certAuthStatus", auth ? "01" : "00", "certValidStatus", valid ? "01" : "00", "sealAuthStatus", auth ? "01" : "00",
                "sealValidStatus", auth ? "01" : "00", "orgLegal", o != null && st.isLegal(o, u) ? "01" : "00",
                "orgManager", o != null && u.userId.equals(o.managerId) ? "01" : "00", "envelopeList", new ArrayList<>());
    }
}
