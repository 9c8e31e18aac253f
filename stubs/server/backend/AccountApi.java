// Stand-in for the app's server (not served anywhere), for runs and tests on this machine: SMS codes,
// log-in (phone and the WeChat stand-in), the account, real-name verification, the certificate
// password, notifications, banners, help and regions.
package backend;

import java.util.*;

import static backend.BackendServer.ok;
import static backend.State.m;

final class AccountApi {
    private AccountApi() {}
    static final Set<String> TEMPLATES = Set.of("sms:template:login", "sms:template:resetPass", "sms:template:retrieve",
            "sms:template:cancelAccount", "sms:template:changePhone");

    static void register(Map<String, BackendServer.Api> r) {
        r.put("common/sendSms", AccountApi::sendSms);
        r.put("common/verificationSms", AccountApi::verificationSms);
        r.put("user/login", AccountApi::login);
        r.put("expandLogin/login", AccountApi::wxLogin);
        r.put("user/getUserInfo", q -> userInfo(q.st, q.user(), q.header("AUTH-TOKEN")));
        r.put("user/userLogout", q -> { q.user(); q.st.tokens.remove(q.header("AUTH-TOKEN")); return ok("退出成功", null); });
        r.put("user/cancelAccount", AccountApi::cancelAccount);
        r.put("user/checkAccountStatus", AccountApi::checkAccountStatus);
        r.put("user/retrieveAccountFace", AccountApi::retrieveFace);
        r.put("user/retrieveAccountFile", AccountApi::retrieveFile);
        r.put("user/changeMobilePhone", AccountApi::changePhone);
        r.put("user/listUserRegion", q -> { List<Object> l = new ArrayList<>(); for (String[] g : q.st.regions) l.add(m("regionName", g[0], "regionCode", g[1])); return l; });
        r.put("user/userBindAccount/bindAccountList", q -> List.of(m("bindTypeName", "微信", "bindStatus", q.user().openid.isEmpty() ? "0" : "1", "bindType", "01")));
        r.put("user/userBindAccount/operatingBind", AccountApi::operatingBind);
        r.put("user/uploadAppLog", AccountApi::uploadLog);
        r.put("user/faceCertPre", AccountApi::faceCertPre);
        r.put("user/initFaceVerify", AccountApi::initFace);
        r.put("user/faceCertification", AccountApi::faceCert);
        r.put("user/fileCertification", AccountApi::fileCert);
        r.put("user/setCertPassword", AccountApi::setPassword);
        r.put("user/changeCertPassword", AccountApi::changePassword);
        r.put("user/resetCertPassword", AccountApi::resetPassword);
        r.put("user/securityVerify", AccountApi::securityVerify);
        r.put("notification/listNotification", AccountApi::listMessages);
        r.put("notification/getMessageCount", q -> {
            State.User u = q.user(); int n = 0;
            for (State.Msg g : q.st.msgs) if (g.userId.equals(u.userId) && g.readStatus.equals("00")) n++;
            return m("messageCount", n);
        });
        r.put("notification/readMessage", q -> {
            State.User u = q.user(); String id = q.need("messageId", "消息ID");
            for (State.Msg g : q.st.msgs) if (g.messageId.equals(id) && g.userId.equals(u.userId)) { g.readStatus = "01"; return null; }
            throw new ApiError("3404", "消息不存在");
        });
        r.put("notification/readMessageAll", q -> {
            State.User u = q.user();
            for (State.Msg g : q.st.msgs) if (g.userId.equals(u.userId)) g.readStatus = "01";
            return null;
        });
        r.put("common/getAdvertisement", q -> {
            List<Object> l = new ArrayList<>();
            if (q.s("advertCode").isEmpty() || q.s("advertCode").equals("00"))
                for (String[] b : q.st.banners) l.add(m("imageUrl", State.url(b[0]), "jumpUrl", State.url(b[1]), "title", b[2]));
            return l;
        });
        r.put("help/useHelp/useHelpList", q -> {
            List<Object> l = new ArrayList<>(); int i = 0;
            for (String[] h : q.st.helps) l.add(m("id", h[0], "useName", h[1], "useUrl", State.url(h[2]), "useSort", String.valueOf(++i), "icon", State.url("static/img/help.png"), "remark", ""));
            return State.page(l, q);
        });
    }

    static Map<String, Object> userInfo(State st, State.User u, String token) {
        String manager = "00", legal = "00";
        for (State.Org o : st.orgs.values()) {
            if (o.certificationStatus.equals("01") && u.userId.equals(o.managerId)) manager = "01";
            if (o.certificationStatus.equals("01") && o.members.containsKey(u.userId) && st.isLegal(o, u)) legal = "01";
        }
        return m("userId", u.userId, "accessToken", token, "realName", u.realName, "idNumber", u.idNumber, "idNumberHash", State.idHash(u.idNumber),
                "mobilePhone", u.phone, "telephoneNum", u.phone, "passwordStatus", u.pwdHash.isEmpty() ? "00" : "01",
                "certificationStatus", u.certificationStatus, "verifyMethod", u.verifyMethod, "auditStatus", u.auditStatus,
                "failedReason", u.failedReason, "headPortrait", State.url(u.headPortrait), "orgManager", manager, "orgLegal", legal,
                "openid", u.openid, "bindStatus", u.openid.isEmpty() ? "0" : "1");
    }

    // ---------- SMS ----------
    static Object sendSms(Req q) {
        State st = q.st;
        String phone = q.need("mobilePhone", "手机号"), area = q.s("areaCode").isEmpty() ? "86" : q.s("areaCode"), tpl = q.need("smsCode", "短信模板");
        if (area.equals("86") && !phone.matches("1\\d{10}")) throw new ApiError("400", "手机号格式不正确");
        if (!TEMPLATES.contains(tpl)) throw new ApiError("400", "短信模板不存在");
        State.User owner = st.userByPhone(phone);
        if (tpl.endsWith("changePhone") && owner != null) throw new ApiError("1002", "该手机号已注册");
        if ((tpl.endsWith("resetPass") || tpl.endsWith("cancelAccount")) && owner == null) throw new ApiError("1003", "该手机号未注册");
        State.Sms s = new State.Sms();
        s.id = State.hex(16); s.phone = phone; s.template = tpl; s.code = State.digits(6); s.expires = System.currentTimeMillis() + 5 * 60_000L;
        st.sms.put(s.id, s);
        st.lastSms.put(phone, s.code);
        System.out.println("[backend] SMS to +" + area + " " + phone + " (" + tpl + "): code " + s.code);
        return ok("验证码已发送", m("validationId", s.id));
    }

    /** Checks validationId + validationCode; the code is used up on success. */
    static State.Sms checkSms(Req q, String phone, String template) {
        String vid = q.need("validationId", "验证码标识"), code = q.need("validationCode", "验证码");
        State.Sms s = q.st.sms.get(vid);
        if (s == null || s.used || s.expires < System.currentTimeMillis()) throw new ApiError("1000", "验证码已失效，请重新获取");
        if (phone != null && !s.phone.equals(phone)) throw new ApiError("1001", "手机号与验证码不匹配");
        if (template != null && !s.template.equals(template)) throw new ApiError("1001", "验证码类型不匹配");
        if (!s.code.equals(code)) {
            if (++s.tries >= 5) { s.used = true; throw new ApiError("1000", "验证码错误次数过多，请重新获取"); }
            throw new ApiError("1001", "验证码错误");
        }
        s.used = true;
        return s;
    }

    static Object verificationSms(Req q) {
        String phone = q.need("mobilePhone", "手机号");
        State.Sms s = checkSms(q, phone, q.s("smsCode").isEmpty() ? null : q.s("smsCode"));
        State.Verified v = new State.Verified();
        v.id = State.hex(16); v.phone = phone; v.template = s.template; v.expires = System.currentTimeMillis() + 10 * 60_000L;
        q.st.verified.put(v.id, v);
        return ok("验证成功", m("validationId", v.id));
    }

    // ---------- log-in and account ----------
    static Object login(Req q) {
        State st = q.st;
        String phone = q.need("mobilePhone", "手机号"), openId = q.s("openId");
        checkSms(q, phone, "sms:template:login");
        State.User u = st.userByPhone(phone);
        if (!openId.isEmpty()) {
            for (State.User x : st.users.values())
                if (openId.equals(x.openid) && x != u) throw new ApiError("1004", "该微信已绑定其他账号");
            if (u != null && !u.openid.isEmpty() && !u.openid.equals(openId)) throw new ApiError("1004", "该手机号已绑定其他微信");
        }
        if (u == null) u = st.newUser(phone, q.s("areaCode"));
        if (!openId.isEmpty()) u.openid = openId;
        return ok("登录成功", userInfo(st, u, st.issueToken(u)));
    }

    /** WeChat sign-in stand-in: the code maps to openid "wx-" + code. */
    static Object wxLogin(Req q) {
        String openid = "wx-" + q.need("code", "授权码");
        for (State.User u : q.st.users.values())
            if (openid.equals(u.openid)) return ok("登录成功", userInfo(q.st, u, q.st.issueToken(u)));
        return ok("请绑定手机号", m("bindStatus", "0", "openid", openid));
    }

    static Object cancelAccount(Req q) {
        State st = q.st; State.User u = q.user();
        checkSms(q, u.phone, "sms:template:cancelAccount");
        for (State.Org o : st.orgs.values())
            if (u.userId.equals(o.managerId) && o.members.size() > 1) throw new ApiError("2003", "您是「" + o.orgName + "」的管理员，请先转让管理员");
        for (State.Org o : st.orgs.values()) { o.members.remove(u.userId); if (u.userId.equals(o.managerId)) o.managerId = ""; }
        st.users.remove(u.userId);
        st.tokens.values().removeIf(u.userId::equals);
        return ok("账号已注销", null);
    }

    static State.User certifiedUser(State st, String idNumber) {
        for (State.User u : st.users.values())
            if (u.certificationStatus.equals("01") && u.idNumber.equalsIgnoreCase(idNumber)) return u;
        return null;
    }

    static Object checkAccountStatus(Req q) {
        String name = q.need("realName", "姓名"), id = q.need("idNumber", "证件号码");
        State.User u = certifiedUser(q.st, id);
        if (u == null || !u.realName.equals(name)) throw new ApiError("2001", "未查询到该身份信息对应的账号");
        return null;
    }

    static Object retrieveFace(Req q) {
        State st = q.st;
        String phone = q.need("mobilePhone", "手机号");
        State.Face f = st.faces.get(q.need("certifyId", "认证标识"));
        if (f == null) throw new ApiError("2004", "人脸认证未完成");
        checkSms(q, phone, "sms:template:retrieve");
        State.User u = certifiedUser(st, f.idNumber);
        if (u == null) throw new ApiError("2001", "未查询到该身份信息对应的账号");
        State.User other = st.userByPhone(phone);
        if (other != null && other != u) throw new ApiError("1002", "该手机号已注册其他账号");
        u.phone = phone;
        st.tokens.values().removeIf(u.userId::equals);
        return ok("账号已找回，请使用新手机号登录", null);
    }

    static Object retrieveFile(Req q) {
        State st = q.st;
        String phone = q.need("mobilePhone", "手机号"), id = q.need("idNumber", "证件号码");
        List<String> files = new ArrayList<>();
        for (String k : new String[]{"idCardFrontSide", "idCardBackSide", "handheldIdCard"}) {
            if (!st.uploads.containsKey(q.s(k))) throw new ApiError("400", "请上传完整的证件照片");
            files.add(q.s(k));
        }
        checkSms(q, phone, "sms:template:retrieve");
        if (certifiedUser(st, id) == null) throw new ApiError("2001", "未查询到该身份信息对应的账号");
        State.Retrieval r = new State.Retrieval();
        r.id = st.id("R"); r.idNumber = id; r.regionCode = q.s("regionCode"); r.phone = phone; r.files = files; r.createTime = State.now();
        st.retrievals.add(r);
        return ok("已提交人工审核", null);
    }

    static Object changePhone(Req q) {
        State.User u = q.user();
        String phone = q.need("mobilePhone", "手机号");
        checkSms(q, phone, "sms:template:changePhone");
        if (q.st.userByPhone(phone) != null) throw new ApiError("1002", "该手机号已注册");
        u.phone = phone;
        return ok("手机号修改成功", null);
    }

    static Object operatingBind(Req q) {
        State.User u = q.user();
        if (!q.s("bindType").isEmpty() && !q.s("bindType").equals("01")) throw new ApiError("400", "不支持的绑定类型");
        if (q.s("operating").equals("1")) {
            String openid = "wx-" + q.need("code", "授权码");
            for (State.User x : q.st.users.values()) if (openid.equals(x.openid) && x != u) throw new ApiError("1004", "该微信已绑定其他账号");
            u.openid = openid;
            return ok("绑定成功", null);
        }
        u.openid = "";
        return ok("解绑成功", null);
    }

    static Object uploadLog(Req q) {
        State.User u = q.user();
        String id = q.need("logFileId", "日志文件");
        if (!q.st.uploads.containsKey(id)) throw new ApiError("3404", "日志文件不存在");
        u.logFiles.add(id);
        return ok("日志上传成功", null);
    }

    // ---------- real name ----------
    static void checkIdentity(Req q, String name, String id, String region) {
        if (name.length() < 2 || name.length() > 30) throw new ApiError("400", "请输入正确的姓名");
        boolean known = false;
        for (String[] g : q.st.regions) known |= g[1].equals(region);
        if (!known) throw new ApiError("400", "地区不存在");
        if (region.equals("000214") && !State.validMainlandId(id)) throw new ApiError("400", "身份证号格式不正确");
        State.User other = certifiedUser(q.st, id);
        String uid = q.st.tokens.get(q.header("AUTH-TOKEN"));
        if (other != null && !other.userId.equals(uid)) throw new ApiError("2005", "该证件号码已被其他账号认证");
    }

    static Object faceCertPre(Req q) {
        State.User u = q.user();
        if (u.certificationStatus.equals("01")) throw new ApiError("2006", "您已完成实名认证");
        checkIdentity(q, q.need("realName", "姓名"), q.need("idNumber", "证件号码").toUpperCase(Locale.ROOT), q.need("regionCode", "地区"));
        return null;
    }

    static Object initFace(Req q) {
        String name = q.need("realName", "姓名"), id = q.need("idNumber", "证件号码").toUpperCase(Locale.ROOT), region = q.need("regionCode", "地区");
        if (!region.equals("000214")) throw new ApiError("2007", "人脸识别仅支持中国大陆居民身份证，请使用证件照认证");
        if (!State.validMainlandId(id)) throw new ApiError("400", "身份证号格式不正确");
        State.Face f = new State.Face();
        f.certifyId = State.hex(16); f.realName = name; f.idNumber = id; f.regionCode = region;
        String uid = q.st.tokens.get(q.header("AUTH-TOKEN"));
        f.userId = uid == null ? "" : uid;
        q.st.faces.put(f.certifyId, f);
        return m("certifyId", f.certifyId, "certifyUrl", State.url("static/pages/face-verify.html"));
    }

    static Object faceCert(Req q) {
        State.User u = q.user();
        State.Face f = q.st.faces.get(q.need("certifyId", "认证标识"));
        if (f == null || (!f.userId.isEmpty() && !f.userId.equals(u.userId))) throw new ApiError("2004", "认证标识无效");
        State.User other = certifiedUser(q.st, f.idNumber);
        if (other != null && other != u) throw new ApiError("2005", "该证件号码已被其他账号认证");
        u.realName = f.realName; u.idNumber = f.idNumber; u.regionCode = f.regionCode;
        u.certificationStatus = "01"; u.auditStatus = "01"; u.verifyMethod = "00"; u.failedReason = "";
        q.st.notify(u.userId, "实名认证通过", "您已通过人脸识别完成实名认证。", "03", "", "");
        return ok("认证成功", null);
    }

    static Object fileCert(Req q) {
        State.User u = q.user();
        if (u.certificationStatus.equals("01")) throw new ApiError("2006", "您已完成实名认证");
        String name = q.need("realName", "姓名"), id = q.need("idNumber", "证件号码").toUpperCase(Locale.ROOT), region = q.need("regionCode", "地区");
        checkIdentity(q, name, id, region);
        for (String k : new String[]{"idCardFrontSide", "idCardBackSide", "handheldIdCard"})
            if (!q.st.uploads.containsKey(q.s(k))) throw new ApiError("400", "请上传完整的证件照片");
        u.pendName = name; u.pendId = id; u.pendRegion = region; u.failedReason = "";
        if (region.equals("000214")) {
            // Mainland ID numbers are checked at once; other regions wait for a manual review.
            u.realName = name; u.idNumber = id; u.regionCode = region; u.certificationStatus = "01"; u.auditStatus = "01"; u.verifyMethod = "01";
            return ok("认证成功", null);
        }
        u.auditStatus = "00";
        return ok("已提交人工审核", null);
    }

    // ---------- certificate password ----------
    static String pwd(Req q, String k) {
        String v = q.need(k, "证书密码");
        if (!v.matches("[0-9a-fA-F]{64}")) throw new ApiError("400", "证书密码格式不正确");
        return v.toUpperCase(Locale.ROOT);
    }

    static Object setPassword(Req q) {
        State.User u = q.user();
        if (!u.pwdHash.isEmpty()) throw new ApiError("2008", "证书密码已设置");
        u.pwdHash = pwd(q, "certPassword"); u.pwdWrong = 0;
        return ok("设置成功", null);
    }

    static Object changePassword(Req q) {
        State.User u = q.user();
        String nw = pwd(q, "newCertPassword"), old = pwd(q, "oldCertPassword");
        Long exp = q.st.securityIds.remove(u.userId + ":" + q.s("verifyId"));
        if (exp == null || exp < System.currentTimeMillis()) throw new ApiError("2009", "身份校验已失效，请重新验证");
        if (!old.equals(u.pwdHash)) throw new ApiError("2010", "原密码错误");
        if (nw.equals(old)) throw new ApiError("2011", "新密码不能与原密码相同");
        u.pwdHash = nw; u.pwdWrong = 0;
        return ok("修改成功", null);
    }

    static Object resetPassword(Req q) {
        State.User u = q.user();
        String p = pwd(q, "certPassword");
        State.Verified v = q.st.verified.remove(q.need("validationId", "验证标识"));
        if (v == null || v.expires < System.currentTimeMillis() || !v.phone.equals(u.phone) || !v.template.equals("sms:template:resetPass"))
            throw new ApiError("2009", "验证已失效，请重新获取验证码");
        u.pwdHash = p; u.pwdWrong = 0;
        return ok("重置成功", null);
    }

    /** verifyStatus 01 passed, 02 wrong password, 03 locked after 5 wrong tries (reset needed). */
    static Object securityVerify(Req q) {
        State.User u = q.user();
        q.need("sign", "签名");
        if (!q.need("timeInterval", "时间戳").matches("\\d+")) throw new ApiError("400", "时间戳格式不正确");
        if (u.pwdHash.isEmpty()) throw new ApiError("2012", "请先设置证书密码");
        if (u.pwdWrong >= 5) return m("verifyId", "", "verifyStatus", "03", "message", "证书密码错误次数过多，已被锁定，请通过忘记密码重置");
        boolean okay = q.s("verifyMethod").equals("01") || u.pwdHash.equalsIgnoreCase(q.s("certPassword"));
        if (!okay) {
            u.pwdWrong++;
            if (u.pwdWrong >= 5) return m("verifyId", "", "verifyStatus", "03", "message", "证书密码错误次数过多，已被锁定，请通过忘记密码重置");
            return m("verifyId", "", "verifyStatus", "02", "message", "证书密码错误，还可尝试" + (5 - u.pwdWrong) + "次");
        }
        u.pwdWrong = 0;
        String id = State.hex(12);
        q.st.securityIds.put(u.userId + ":" + id, System.currentTimeMillis() + 10 * 60_000L);
        return m("verifyId", id, "verifyStatus", "01", "message", "验证通过");
    }

    static Object listMessages(Req q) {
        State.User u = q.user();
        List<Object> l = new ArrayList<>();
        for (int i = q.st.msgs.size() - 1; i >= 0; i--) {
            State.Msg g = q.st.msgs.get(i);
            if (g.userId.equals(u.userId))
                l.add(m("messageId", g.messageId, "messageTitle", g.messageTitle, "messageContent", g.messageContent, "createTime", g.createTime,
                        "readStatus", g.readStatus, "jumpCode", g.jumpCode, "jumpType", "00", "linkUrl", "", "orgId", g.orgId, "taskId", g.taskId, "userId", g.userId));
        }
        return State.page(l, q);
    }
}
