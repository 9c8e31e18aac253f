// Stand-in for the app's server (not served anywhere), for runs and tests on this machine: QR scan
// sessions as a PC-side business system would open them (content "esign-qr:<businessType>:<id>"),
// the identity choice, signatures checked by the issued certificate, the sign queue, encryption
// envelopes, the exit flags, and the operation log of scan actions.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.*;

import static backend.BackendServer.ok;
import static backend.State.m;

final class ScanApi {
    private ScanApi() {}
    static final String[][] TYPES = {{"01", "扫码登录"}, {"02", "扫码签章"}, {"03", "扫码撤章"}, {"04", "扫码加密"}, {"05", "扫码解密"}, {"06", "扫码签名"}};

    static void register(Map<String, BackendServer.Api> r) {
        r.put("scan/detailQrcode", ScanApi::detail);
        r.put("scan/listOptionalUser", ScanApi::identities);
        r.put("scan/setScannedUser", q -> finish(q, "01", "登录成功"));
        r.put("scan/setSignedData", q -> finish(q, null, "签名成功"));
        r.put("scan/setEncryptInfo", ScanApi::encryptInfo);
        r.put("scan/setSignCert", ScanApi::signCert);
        r.put("scan/getWaitedSignData", q -> waiting(session(q)));
        r.put("scan/setSignedDataList", ScanApi::signedList);
        r.put("scan/getExitScan", q -> m("exitStatus", session(q).pcExit ? "01" : "00"));
        r.put("scan/setExitScan", q -> { State.Session s = session(q); s.appExit = true; s.status = "02"; return ok("已退出", null); });
        r.put("scan/setDecryptUser", ScanApi::decryptUser);
        r.put("scan/getEncryptEnvelope", q -> { State.Session s = session(q); return m("businessId", s.id, "envelopeDetailList", new ArrayList<>(s.envelopes)); });
        r.put("scan/setDecryptEnvelope", ScanApi::decryptResults);
        r.put("scan/qrcodeOperationLog/pageOperationLog", ScanApi::pageLog);
        r.put("scan/qrcodeOperationLog/getQueryCondition", ScanApi::conditions);
        r.put("scan/qrcodeOperationLog/listCertOperation", ScanApi::certLog);
    }

    static String typeName(String t) { for (String[] x : TYPES) if (x[0].equals(t)) return x[1]; return "扫码"; }

    static Object detail(Req q) {
        State st = q.st; State.User u = q.user();
        String content = q.need("qrcodeInfo", "二维码内容");
        String[] p = content.split(":");
        if (p.length != 3 || !p[0].equals("esign-qr")) throw new ApiError("5001", "无法识别的二维码");
        State.Session s = st.sessions.get(p[2]);
        if (s == null || !s.type.equals(p[1]) || (s.created > 0 && System.currentTimeMillis() - s.created > 30 * 60_000L)) throw new ApiError("5002", "二维码已失效，请刷新后重试");
        if (s.status.equals("02")) throw new ApiError("5003", "二维码已使用，请刷新后重试");
        if (!s.userId.isEmpty() && !s.userId.equals(u.userId)) throw new ApiError("5004", "二维码已被其他用户扫描");
        s.userId = u.userId;
        if (s.status.equals("00")) s.status = "01";
        return m("businessId", s.id, "businessType", s.type, "groupId", s.groupId, "platformCode", s.platformCode, "useCert", s.useCert,
                "userNature", s.userNature, "allowedUserNature", s.allowedUserNature, "waitingSignData", s.waitingSignData,
                "orgCode", s.orgCode, "idNumberHash", s.idNumberHash, "serviceCode", s.serviceCode);
    }

    /** The session of groupId (or businessId), opened by the user who scanned it. */
    static State.Session session(Req q) {
        State.User u = q.user();
        String id = q.s("groupId").isEmpty() ? q.s("businessId") : q.s("groupId");
        State.Session s;
        try { s = q.st.session(id); } catch (IllegalArgumentException e) { throw new ApiError("5002", "业务已失效，请重新扫码"); }
        if (!s.userId.equals(u.userId)) throw new ApiError("5004", "请先扫描二维码");
        return s;
    }

    static Object identities(Req q) {
        State st = q.st; State.User u = q.user(); State.Session s = session(q);
        List<Object> l = new ArrayList<>();
        if (!u.certificationStatus.equals("01")) return l;
        if (!s.allowedUserNature.equals("00") && (s.idNumberHash.isEmpty() || s.idNumberHash.equals(State.idHash(u.idNumber))))
            l.add(m("userNature", "01", "orgId", "", "orgName", "", "orgCode", "", "realName", u.realName, "selected", false));
        if (!s.allowedUserNature.equals("01"))
            for (State.Org o : st.orgs.values())
                if (o.certificationStatus.equals("01") && o.members.containsKey(u.userId) && (s.orgCode.isEmpty() || s.orgCode.equals(o.orgCode)))
                    l.add(m("userNature", "00", "orgId", o.orgId, "orgName", o.orgName, "orgCode", o.orgCode, "realName", u.realName, "selected", false));
        return l;
    }

    /** Records the identity the user picked (orgId + userNature) on the session. */
    static void identity(Req q, State.Session s) {
        State.User u = q.user();
        String nature = q.s("userNature");
        if (nature.equals("00")) {
            State.Org o = q.st.orgs.get(q.s("orgId"));
            if (o == null || !o.certificationStatus.equals("01") || !o.members.containsKey(u.userId)) throw new ApiError("3003", "您不是该单位成员");
            if (s.allowedUserNature.equals("01")) throw new ApiError("5009", "该业务仅支持个人身份");
            s.orgId = o.orgId;
        } else {
            if (s.allowedUserNature.equals("00")) throw new ApiError("5009", "该业务仅支持单位身份");
            s.orgId = "";
        }
        s.identityNature = nature.equals("00") ? "00" : "01";
    }

    /** The certificate entry of signCertSn for the session's identity, checked against signPubCert when sent. */
    static State.CertEntry signer(Req q, State.Session s) {
        State st = q.st; State.User u = q.user();
        String subject = s.identityNature.equals("00") ? "O:" + s.orgId : "U:" + u.userId, sn = q.need("signCertSn", "签名证书");
        if (s.identityNature.equals("00") && !CertApi.mayUseOrgCert(st, st.orgs.get(s.orgId), u, s.platformCode)) throw new ApiError("3019", "您尚未获得单位授权");
        for (State.CertEntry e : st.certs.values()) {
            if (!e.subject.equals(subject) || !Crypto.sn(e.signCert).equals(sn)) continue;
            if (e.platformExpiry.getOrDefault(s.platformCode, 0L) < System.currentTimeMillis()) throw new ApiError("5005", "证书在该平台不可用");
            if (!q.s("signPubCert").isEmpty()) {
                X509Certificate c = Crypto.parseCert(q.s("signPubCert"));
                if (c == null || !Crypto.sn(c).equals(sn) || !st.crypto.issuedHere(c)) throw new ApiError("5005", "签名证书与证书序列号不符");
            }
            return e;
        }
        throw new ApiError("5005", "证书不属于当前身份");
    }

    static String hashType(State st, State.CertEntry e) { State.CertTpl t = st.tplOf(e.certCode, e.certAlgorithm); return t == null ? "02" : t.hashType; }

    /** Login (01), revoke (03) and message signing (06): the signature over waitingSignData is checked. */
    static Object finish(Req q, String onlyType, String msg) {
        State st = q.st; State.Session s = session(q);
        if (onlyType != null && !s.type.equals(onlyType)) throw new ApiError("5010", "业务类型不匹配");
        if (onlyType == null && !s.type.equals("03") && !s.type.equals("06")) throw new ApiError("5010", "业务类型不匹配");
        if (s.status.equals("02")) throw new ApiError("5003", "该业务已完成");
        identity(q, s);
        State.CertEntry e = null;
        if (s.useCert.equals("01")) {
            e = signer(q, s);
            String data = q.s("waitingSignData").isEmpty() ? s.waitingSignData : q.s("waitingSignData");
            if (!data.equals(s.waitingSignData)) throw new ApiError("5006", "签名原文与业务数据不一致");
            boolean good = st.crypto.verify(e.signCert, data.getBytes(StandardCharsets.UTF_8), q.need("signValue", "签名值"), hashType(st, e), false);
            s.signVerified = good;
            if (!good) throw new ApiError("5006", "签名验证失败");
            s.signCertSn = Crypto.sn(e.signCert); s.signValue = q.s("signValue");
        }
        s.status = "02";
        st.log(s, typeName(s.type), e);
        return ok(s.type.equals("03") ? "撤章成功" : msg, null);
    }

    static Object encryptInfo(Req q) {
        State st = q.st; State.Session s = session(q);
        if (!s.type.equals("04")) throw new ApiError("5010", "业务类型不匹配");
        identity(q, s);
        State.CertEntry e = signer(q, s);
        if (!q.s("waitingSignData").isEmpty() && !q.s("waitingSignData").equals(s.waitingSignData)) throw new ApiError("5006", "签名原文与业务数据不一致");
        boolean good = st.crypto.verify(e.signCert, s.waitingSignData.getBytes(StandardCharsets.UTF_8), q.need("signValue", "签名值"), hashType(st, e), false);
        s.signVerified = good;
        if (!good) throw new ApiError("5006", "签名验证失败");
        X509Certificate enc = Crypto.parseCert(q.need("encryptPubCert", "加密证书"));
        if (enc == null || !st.crypto.issuedHere(enc) || !Crypto.sn(enc).equals(q.s("encryptCertSn"))) throw new ApiError("5005", "加密证书无效");
        s.encryptCertSn = Crypto.sn(enc); s.encryptPubCert = q.s("encryptPubCert"); s.signCertSn = Crypto.sn(e.signCert);
        s.status = "02";
        st.log(s, typeName(s.type), e);
        return ok("加密证书已提交", null);
    }

    static Object signCert(Req q) {
        State.Session s = session(q);
        if (!s.type.equals("02")) throw new ApiError("5010", "业务类型不匹配");
        identity(q, s);
        State.CertEntry e = signer(q, s);
        s.signCertSn = Crypto.sn(e.signCert); s.signPubCert = Crypto.b64(e.signCert);
        q.st.log(s, typeName(s.type), e);
        return ok("签章证书已提交", null);
    }

    static Map<String, Object> waiting(State.Session s) {
        List<Object> l = new ArrayList<>();
        if (!s.signCertSn.isEmpty() && !s.pcExit && !s.appExit)
            for (State.SignItem i : s.items) if (i.verified == null) l.add(m("dataIndex", i.dataIndex, "waitingSignData", i.data, "waitingDataType", i.type));
        return m("businessId", s.id, "waitingSignDataList", l);
    }

    /** Each item's signature is checked by the session's signing certificate; the result stays on the item. */
    static Object signedList(Req q) {
        State st = q.st; State.Session s = session(q);
        if (s.signCertSn.isEmpty()) throw new ApiError("5011", "请先提交签章证书");
        State.CertEntry e = null;
        for (State.CertEntry x : st.certs.values()) if (Crypto.sn(x.signCert).equals(s.signCertSn)) e = x;
        if (e == null) throw new ApiError("107005", "服务器上没有该证书");
        JsonElement list = JsonParser.parseString(q.need("signValueList", "签名结果"));
        if (!list.isJsonArray()) throw new ApiError("400", "签名结果格式不正确");
        int good = 0, total = 0;
        for (JsonElement el : (JsonArray) list) {
            JsonObject o = el.getAsJsonObject();
            String idx = str(o, "dataIndex"), sv = str(o, "signValue");
            for (State.SignItem i : s.items) {
                if (!i.dataIndex.equals(idx) || i.verified != null) continue;
                byte[] data;
                try { data = Base64.getMimeDecoder().decode(i.data); } catch (IllegalArgumentException ex) { data = i.data.getBytes(StandardCharsets.UTF_8); }
                i.signValue = sv;
                i.verified = st.crypto.verify(e.signCert, data, sv, hashType(st, e), "00".equals(i.type));
                total++;
                if (i.verified) good++;
            }
        }
        Map<String, Object> rest = waiting(s);
        if (total > 0 && good < total) return ok("部分签名验证失败（" + good + "/" + total + "）", rest);
        return ok("签章成功", rest);
    }
    static String str(JsonObject o, String k) { JsonElement v = o.get(k); return v == null || v.isJsonNull() ? "" : v.getAsString(); }

    /** The business system envelopes its plaintexts for the chosen identity's encryption certificates on the platform. */
    static Object decryptUser(Req q) {
        State st = q.st; State.User u = q.user(); State.Session s = session(q);
        if (!s.type.equals("05")) throw new ApiError("5010", "业务类型不匹配");
        identity(q, s);
        if (s.plaintexts.isEmpty()) throw new ApiError("5012", "没有需要解密的数据");
        String subject = s.identityNature.equals("00") ? "O:" + s.orgId : "U:" + u.userId;
        s.envelopes.clear();
        for (State.CertEntry e : st.certs.values()) {
            X509Certificate enc = e.encCert != null ? e.encCert : e.signCert;
            if (!e.subject.equals(subject) || enc == null || e.platformExpiry.getOrDefault(s.platformCode, 0L) < System.currentTimeMillis()) continue;
            for (int i = 0; i < s.plaintexts.size(); i++)
                s.envelopes.add(m("certAlgorithm", e.certAlgorithm, "certCode", e.certCode, "encryptCertSn", Crypto.sn(enc),
                        "encryptData", st.crypto.envelope(enc, s.plaintexts.get(i).getBytes(StandardCharsets.UTF_8)),
                        "envelopeIndex", String.valueOf(i + 1), "idNumberHash", State.idHash(u.idNumber)));
        }
        if (s.envelopes.isEmpty()) throw new ApiError("5007", "未找到可用于解密的证书，请先下载证书");
        return ok("解密信息已生成", null);
    }

    static Object decryptResults(Req q) {
        State st = q.st; State.Session s = session(q);
        JsonElement list = JsonParser.parseString(q.need("envelopeList", "解密结果"));
        if (!list.isJsonArray()) throw new ApiError("400", "解密结果格式不正确");
        s.decryptResults.clear();
        int good = 0;
        for (JsonElement el : (JsonArray) list) {
            JsonObject o = el.getAsJsonObject();
            String idx = str(o, "envelopeIndex"), status = str(o, "decryptStatus"), plain = str(o, "decryptData");
            int i = -1;
            try { i = Integer.parseInt(idx) - 1; } catch (NumberFormatException ignored) { }
            boolean match = status.equals("0") && i >= 0 && i < s.plaintexts.size() && s.plaintexts.get(i).equals(plain);
            if (match) good++;
            s.decryptResults.add(m("envelopeIndex", idx, "encryptCertSn", str(o, "encryptCertSn"), "decryptStatus", status, "matched", String.valueOf(match)));
        }
        s.status = "02";
        st.log(s, typeName(s.type), null);
        if (good == 0) throw new ApiError("5008", "解密失败");
        return ok("解密成功", m("businessId", s.id, "waitingSignDataList", new ArrayList<>()));
    }

    // ---------- operation log ----------
    static Map<String, Object> logRow(State.OpLog l) {
        return m("certCode", l.certCode, "certName", l.certName, "createTime", l.createTime, "businessDesc", l.businessDesc, "operationType", l.businessType,
                "orgId", l.orgId, "orgName", l.orgName, "platformCode", l.platformCode, "platformName", l.platformName, "userId", l.userId,
                "userName", l.userName, "platformIconUrl", State.url("static/img/platform-" + l.platformCode + ".png"));
    }

    static Object pageLog(Req q) {
        State st = q.st; State.User u = q.user();
        State.Org o = q.s("orgId").isEmpty() ? null : OrgApi.memberOrg(q);
        boolean all = o != null && st.isAdmin(o, u);
        long from = q.s("beginTime").isEmpty() ? 0 : State.parseDay(q.s("beginTime")), to = q.s("endTime").isEmpty() ? Long.MAX_VALUE : State.parseDay(q.s("endTime"));
        if (to != Long.MAX_VALUE && q.s("endTime").length() <= 10) to += State.DAY - 1;
        List<Object> l = new ArrayList<>();
        for (State.OpLog x : st.opLogs) {
            if (o == null ? !x.orgId.isEmpty() || !x.userId.equals(u.userId) : !x.orgId.equals(o.orgId) || (!all && !x.userId.equals(u.userId))) continue;
            if (!q.s("businessType").isEmpty() && !Arrays.asList(q.s("businessType").split(",")).contains(x.businessType)) continue;
            if (!q.s("platformCode").isEmpty() && !Arrays.asList(q.s("platformCode").split(",")).contains(x.platformCode)) continue;
            if (!q.s("userId").isEmpty() && !Arrays.asList(q.s("userId").split(",")).contains(x.userId)) continue;
            if (!q.s("platformName").isEmpty() && !x.platformName.contains(q.s("platformName"))) continue;
            long t = State.parseDay(x.createTime);
            if (t < from || t > to) continue;
            l.add(logRow(x));
        }
        return State.page(l, q);
    }

    static Object conditions(Req q) {
        State st = q.st; State.User u = q.user();
        List<Object> types = new ArrayList<>(), members = new ArrayList<>(), plats = new ArrayList<>();
        for (String[] t : TYPES) types.add(m("conditionId", t[0], "conditionShowValue", t[1]));
        if (q.s("orgId").isEmpty()) members.add(m("conditionId", u.userId, "conditionShowValue", st.name(u.userId)));
        else for (String uid : OrgApi.memberOrg(q).members.keySet()) members.add(m("conditionId", uid, "conditionShowValue", st.name(uid)));
        for (State.Platform p : st.platforms.values()) plats.add(m("conditionId", p.code, "conditionShowValue", p.name));
        return m("businessTypeList", types, "orgMemberList", members, "platformList", plats);
    }

    static Object certLog(Req q) {
        State st = q.st; State.User u = q.user();
        boolean org = q.s("certType").equals("00");
        if (org) OrgApi.memberOrg(q);
        List<Object> l = new ArrayList<>();
        for (State.OpLog x : st.opLogs) {
            if (!x.certCode.equals(q.s("certCode")) || !x.certAlgorithm.equals(q.s("certAlgorithm"))) continue;
            if (org ? !x.orgId.equals(q.s("orgId")) : !x.orgId.isEmpty() || !x.userId.equals(u.userId)) continue;
            if (!q.s("platformCode").isEmpty() && !x.platformCode.equals(q.s("platformCode"))) continue;
            l.add(logRow(x));
        }
        return State.page(l, q);
    }
}
