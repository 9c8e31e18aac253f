// Stand-in for the app's server (not served anywhere), for runs and tests on this machine:
// organizations (registration, bank-transfer check, documents, join, manager, members, edits,
// legal-seal letter), seals, seal authorizations and the approval tasks.
package backend;

import java.math.BigDecimal;
import java.util.*;

import static backend.BackendServer.ok;
import static backend.State.m;

final class OrgApi {
    private OrgApi() {}

    static void register(Map<String, BackendServer.Api> r) {
        r.put("org/orgInfoRegister", OrgApi::register);
        r.put("org/getOrgAuditStatus", q -> auditStatus(org(q), q.user()));
        r.put("org/detailOrgInfo", q -> info(q.st, org(q), q.user()));
        r.put("org/listOrgInfoAll", OrgApi::listAll);
        r.put("org/listCertifiedOrg", q -> {
            State.User u = q.user(); List<Object> l = new ArrayList<>();
            for (State.Org o : q.st.orgs.values()) if (o.certificationStatus.equals("01") && o.members.containsKey(u.userId)) l.add(info(q.st, o, u));
            return l;
        });
        r.put("org/orgInfoSearch", q -> {
            State.User u = q.user(); String name = q.need("orgName", "单位名称"); List<Object> l = new ArrayList<>();
            for (State.Org o : q.st.orgs.values()) if (o.certificationStatus.equals("01") && o.orgName.contains(name)) l.add(info(q.st, o, u));
            return l;
        });
        r.put("org/getJoinStatus", q -> { State.Org o = org(q); State.User u = q.user(); State.JoinReq j = lastJoin(q.st, o, u);
            if (j != null && j.status.equals("03")) j = null; // a withdrawn request reads as none, so the join form opens again
            return m("orgId", o.orgId, "joinStatus", o.members.containsKey(u.userId) ? "01" : j == null ? "" : j.status, "id", j == null ? "" : j.id); });
        r.put("org/applyJoinOrg", OrgApi::applyJoin);
        r.put("org/revokeJoinOrg", OrgApi::revokeJoin);
        r.put("org/deleteJoinOrgRecord", q -> { State.Org o = org(q); State.User u = q.user();
            q.st.joins.removeIf(j -> j.orgId.equals(o.orgId) && j.userId.equals(u.userId) && !j.status.equals("00")); return ok("删除成功", null); });
        r.put("org/deleteOrg", OrgApi::deleteOrg);
        r.put("org/applyManagerStatus", q -> { State.Org o = org(q); State.User u = q.user(); State.ManagerApply last = null;
            for (State.ManagerApply a : q.st.managerApplies) if (a.orgId.equals(o.orgId) && a.userId.equals(u.userId) && a.businessType.equals(q.s("businessType"))) last = a;
            return m("orgId", o.orgId, "applyAuditStatus", last == null ? "" : last.status, "auditOpinion", last == null ? "" : last.opinion); });
        r.put("org/applyManager", OrgApi::applyManager);
        r.put("org/uploadFileCertification", OrgApi::fileCertification);
        r.put("org/verificationIdenNewPay", OrgApi::startPayment);
        r.put("org/getPaymentRecord", q -> { State.Org o = creatorOrg(q);
            return m("bankAccount", o.bankAccount, "bankName", o.bankName, "orgName", o.orgName, "paymentStatus", o.paymentStatus,
                    "registerStatus", o.fourElementStatus.equals("01") ? "01" : "00", "verifySurplusNum", String.valueOf(o.verifyLeft),
                    "verifyMaxNum", "3", "paymentMaxNum", "3"); });
        r.put("org/verifyIdenNewPay", OrgApi::verifyPayment);
        r.put("org/getBankList", q -> { q.user(); String name = q.s("bankName"); List<Object> l = new ArrayList<>();
            for (String[] b : q.st.banks) if (b[1].contains(name)) l.add(m("bankId", b[0], "bankName", b[1], "sortLetter", b[2], "inCommonUse", b[3]));
            return l; });
        r.put("org/listOrgMember", OrgApi::members);
        r.put("org/removeMember", OrgApi::removeMember);
        r.put("org/setManager", q -> changeManager(q, true));
        r.put("org/transformManager", q -> changeManager(q, false));
        r.put("org/exitOrg", OrgApi::exitOrg);
        r.put("org/dissolveOrg", OrgApi::dissolve);
        r.put("org/editOrgInfo", OrgApi::edit);
        r.put("org/getOrgEditStatus", q -> { State.Org o = org(q); q.user(); return m("orgId", o.orgId, "editAuditStatus", o.editAuditStatus, "auditOpinion", o.editOpinion); });
        r.put("org/uploadBusinessLicense", q -> { State.Org o = adminOrg(q); o.licenseFileId = file(q, "businessLicenseId", "营业执照");
            return ok("上传成功", m("orgId", o.orgId)); });
        r.put("org/uploadLegalSealAuthLetter", OrgApi::legalSealLetter);
        r.put("org/getLegalSealAuthStatus", q -> { State.Org o = org(q); q.user();
            return m("orgId", o.orgId, "authAuditStatus", o.legalSealStatus, "authStatus", o.legalSealStatus, "auditOpinion", o.legalSealOpinion); });
        r.put("seal/listSealType", OrgApi::sealTypes);
        r.put("seal/addSeal", OrgApi::addSeal);
        r.put("seal/listSeal", OrgApi::listSeal);
        r.put("seal/removeSeal", OrgApi::removeSeal);
        r.put("seal/checkSealFlag", q -> { State.Org o = org(q); q.user();
            return m("checkMsg", orgSeal(q.st, o, "01") == null ? "单位暂未制作公章，请先制作公章" : ""); });
        r.put("authorization/listMadeOrgSeal", q -> { State.Org o = memberOrg(q); List<Object> l = new ArrayList<>();
            for (State.Seal s : q.st.seals.values()) if (s.orgId.equals(o.orgId)) l.add(sealInfo(q.st, s));
            return l; });
        r.put("authorization/applyOrgSeal", OrgApi::applyAuth);
        r.put("authorization/listMemberAuthorization", q -> listAuth(q, true));
        r.put("authorization/listMyAuthorization", q -> listAuth(q, false));
        r.put("authorization/cancelAuthorization", OrgApi::revokeAuth); // the manager takes it back (OrgAuthManagerViewModel.takeBack)
        r.put("authorization/revokeAuthorization", OrgApi::cancelAuth); // the member withdraws it (withdrawTask)
        r.put("task/listTask", OrgApi::listTask);
        r.put("task/auditTask", OrgApi::auditTask);
        r.put("task/cancelTask", OrgApi::cancelTask);
    }

    // ---------- helpers ----------
    static State.Org org(Req q) {
        State.Org o = q.st.orgs.get(q.need("orgId", "单位ID"));
        if (o == null) throw new ApiError("3001", "单位不存在");
        return o;
    }
    /** Before certification the registering user acts for the organization. */
    static boolean admin(State st, State.Org o, State.User u) {
        return o.certificationStatus.equals("01") ? st.isAdmin(o, u) : u.userId.equals(o.creatorId);
    }
    static State.Org adminOrg(Req q) {
        State.Org o = org(q);
        if (!admin(q.st, o, q.user())) throw new ApiError("3003", "您不是该单位管理员");
        return o;
    }
    static State.Org memberOrg(Req q) {
        State.Org o = org(q);
        if (!o.members.containsKey(q.user().userId)) throw new ApiError("3003", "您不是该单位成员");
        return o;
    }
    static State.Org creatorOrg(Req q) {
        State.Org o = org(q);
        if (!q.user().userId.equals(o.creatorId)) throw new ApiError("3003", "您不是该单位的注册人");
        return o;
    }
    static String file(Req q, String key, String label) {
        String id = q.need(key, label);
        if (!q.st.uploads.containsKey(id)) throw new ApiError("3404", label + "文件不存在，请重新上传");
        return id;
    }
    static void realName(State.User u) { if (!u.certificationStatus.equals("01")) throw new ApiError("2013", "请先完成实名认证"); }
    static State.JoinReq lastJoin(State st, State.Org o, State.User u) {
        State.JoinReq r = null;
        for (State.JoinReq j : st.joins) if (j.orgId.equals(o.orgId) && j.userId.equals(u.userId)) r = j;
        return r;
    }
    static State.Seal orgSeal(State st, State.Org o, String type) {
        for (State.Seal s : st.seals.values()) if (s.orgId.equals(o.orgId) && s.sealType.equals(type)) return s;
        return null;
    }

    static Map<String, Object> info(State st, State.Org o, State.User u) {
        State.User mgr = st.userById(o.managerId);
        State.JoinReq j = lastJoin(st, o, u);
        String join = o.members.containsKey(u.userId) ? "01" : j == null ? "" : j.status;
        boolean legal = st.isLegal(o, u) || (!o.certificationStatus.equals("01") && o.legalRegister && u.userId.equals(o.creatorId));
        return m("orgId", o.orgId, "orgCode", o.orgCode, "orgName", o.orgName, "legalRealName", o.legalRealName, "legalIdNumber", o.legalIdNumber,
                "orgManagerName", mgr == null ? "" : mgr.realName, "orgManagerPhone", mgr == null ? "" : State.mask(mgr.phone),
                "orgMemberCount", String.valueOf(o.members.size()), "createTime", o.createTime,
                "certificationAuditStatus", o.certificationAuditStatus, "fourElementStatus", o.fourElementStatus,
                "certificationStatus", o.certificationStatus, "infoStatus", o.editAuditStatus, "orgLegal", legal ? "01" : "00",
                "orgManager", (o.certificationStatus.equals("01") ? u.userId.equals(o.managerId) : u.userId.equals(o.creatorId)) ? "01" : "00",
                "managerAuthStatus", o.managerAuthStatus, "certBankStatus", o.paymentStatus.equals("04") ? "01" : "00", "joinStatus", join,
                "orgType", o.orgType, "regionCode", o.regionCode, "waitingTaskCount", st.waitingTasks(o, u),
                "businessLicenseUrl", BackendServer.fileUrl(st, o.licenseFileId), "paymentStatus", o.paymentStatus);
    }

    static Map<String, Object> auditStatus(State.Org o, State.User u) {
        return m("orgId", o.orgId, "registerStatus", o.fourElementStatus.equals("01") ? "01" : "00", "fourElementStatus", o.fourElementStatus,
                "certificationAuditStatus", o.certificationAuditStatus, "managerAuthStatus", o.managerAuthStatus,
                "certificationStatus", o.certificationStatus, "paymentStatus", o.paymentStatus, "auditOpinion", o.auditOpinion);
    }

    // ---------- registration ----------
    static Object register(Req q) {
        State st = q.st; State.User u = q.user();
        realName(u);
        String name = q.need("orgName", "单位名称"), code = q.need("orgCode", "统一社会信用代码").toUpperCase(Locale.ROOT), region = q.need("regionCode", "地区");
        boolean legalReg = q.s("legalRegister").equals("01"), manual = q.s("manualAudit").equals("01");
        // the app sends the legal representative's fields empty when the user says it is them
        String legalName = legalReg && q.s("legalRealName").isEmpty() ? u.realName : q.need("legalRealName", "法定代表人姓名");
        String legalId = (legalReg && q.s("legalIdNumber").isEmpty() ? u.idNumber : q.need("legalIdNumber", "法定代表人证件号码")).toUpperCase(Locale.ROOT);
        if (region.equals("000214") && !code.matches("[0-9A-HJ-NPQRTUWXY]{2}\\d{6}[0-9A-HJ-NPQRTUWXY]{10}")) throw new ApiError("400", "统一社会信用代码格式不正确");
        if (legalReg && !(u.realName.equals(legalName) && u.idNumber.equalsIgnoreCase(legalId))) throw new ApiError("3007", "法定代表人信息与您的实名信息不一致");
        for (State.Org o : st.orgs.values())
            if (o.orgCode.equals(code)) {
                if (o.certificationStatus.equals("01")) throw new ApiError("3002", "该单位已注册，请申请加入");
                if (!o.creatorId.equals(u.userId)) throw new ApiError("3002", "该单位正由其他用户注册");
                throw new ApiError("3002", "您已提交该单位的注册，请在单位列表中继续");
            }
        boolean matches = region.equals("000214") && st.registryMatches(name, code, legalName, legalId);
        if (!manual && !matches)
            return m("registerStatus", "00", "needManualAudit", "01", "auditTips",
                    region.equals("000214") ? "单位信息与工商登记信息不一致，是否转人工审核？" : "境外单位需人工审核，是否转人工审核？");
        if (manual) { file(q, "businessLicenseId", "营业执照"); file(q, "idCardFrontSide", "法定代表人证件"); file(q, "idCardBackSide", "法定代表人证件"); }
        State.Org o = new State.Org();
        o.orgId = st.id("O"); o.orgName = name; o.orgCode = code; o.regionCode = region; o.orgType = region.equals("000214") ? "00" : "01";
        o.legalRealName = legalName; o.legalIdNumber = legalId; o.legalRegister = legalReg; o.creatorId = u.userId; o.createTime = State.now();
        o.fourElementStatus = manual ? "00" : "01";
        if (manual) { o.licenseFileId = q.s("businessLicenseId"); o.registerFiles = q.s("idCardFrontSide") + "," + q.s("idCardBackSide"); }
        st.orgs.put(o.orgId, o);
        return ok(manual ? "已提交人工审核" : "单位信息核验通过", m("orgId", o.orgId, "registerStatus", manual ? "00" : "01",
                "needManualAudit", manual ? "01" : "00", "auditTips", manual ? "已提交人工审核，请耐心等待" : "", "fourElementStatus", o.fourElementStatus));
    }

    static Object fileCertification(Req q) {
        State st = q.st; State.Org o = creatorOrg(q); State.User u = q.user();
        if (!o.fourElementStatus.equals("01")) throw new ApiError("3004", "单位信息尚未核验通过");
        if (o.certificationStatus.equals("01")) throw new ApiError("3008", "单位已完成认证");
        boolean legal = st.isLegal(o, u);
        if (q.s("verifyType").equals("02")) {
            o.licenseFileId = file(q, "businessLicenseId", "营业执照");
            String files = file(q, "bankAccountProveId", "银行开户证明");
            if (!legal) files += "," + file(q, "managerAuthLetterId", "管理员授权书");
            o.registerFiles = files; o.certificationAuditStatus = "00"; o.auditOpinion = "";
            return ok("已提交人工审核", m("orgId", o.orgId, "certificationStatus", "02", "needManualAudit", "01", "auditTips", "已提交人工审核，请耐心等待"));
        }
        if (!o.paymentStatus.equals("04")) throw new ApiError("3005", "请先完成对公打款验证");
        if (legal) { st.certifyOrg(o); return ok("认证成功", m("orgId", o.orgId, "certificationStatus", "01", "needManualAudit", "00", "auditTips", "")); }
        String letter = file(q, "managerAuthLetterId", "管理员授权书");
        if (!q.s("manualAudit").equals("01"))
            return m("orgId", o.orgId, "certificationStatus", "00", "needManualAudit", "01", "auditTips", "管理员授权书需人工审核，是否转人工审核？");
        o.registerFiles = letter; o.managerAuthStatus = "00"; o.auditOpinion = "";
        return ok("已提交人工审核", m("orgId", o.orgId, "certificationStatus", "02", "needManualAudit", "01", "auditTips", "已提交人工审核，请耐心等待"));
    }

    /** Bank-transfer check: a random small amount goes to the account; the bank statement is printed. */
    static Object startPayment(Req q) {
        State.Org o = creatorOrg(q);
        if (!o.fourElementStatus.equals("01")) throw new ApiError("3004", "单位信息尚未核验通过");
        String account = q.need("accountNo", "对公账号").replace(" ", ""), bank = q.need("accountBank", "开户银行"), key = q.need("keyName", "账户名称");
        if (!account.matches("\\d{8,30}")) throw new ApiError("400", "对公账号格式不正确");
        if (!key.equals(o.orgName)) return m("status", "0", "message", "账户名称与单位名称不一致");
        if (o.paymentsLeft <= 0) return m("status", "0", "message", "打款次数已用完，请选择其他认证方式");
        o.paymentsLeft--; o.bankAccount = account; o.bankName = bank; o.subBank = q.s("subBank");
        o.payAmount = String.format("0.%02d", 1 + State.RND.nextInt(99)); o.paymentStatus = "01"; o.verifyLeft = 3;
        System.out.println("[backend] bank transfer to " + o.orgName + " account " + account + ": amount " + o.payAmount);
        return ok("打款成功", m("orgId", o.orgId, "status", "1", "message", "已向对公账户打款，请查询入账金额", "paymentStatus", "01"));
    }

    static Object verifyPayment(Req q) {
        State st = q.st; State.Org o = creatorOrg(q);
        if (!o.paymentStatus.equals("01")) throw new ApiError("3005", "请先发起对公打款");
        BigDecimal got;
        try { got = new BigDecimal(q.need("paymentAmount", "打款金额")); } catch (NumberFormatException e) { throw new ApiError("400", "金额格式不正确"); }
        if (got.compareTo(new BigDecimal(o.payAmount)) != 0) {
            if (--o.verifyLeft <= 0) { o.paymentStatus = "03"; throw new ApiError("3006", "验证次数已用完，请重新打款"); }
            throw new ApiError("3006", "金额不正确，还可验证" + o.verifyLeft + "次");
        }
        o.paymentStatus = "04";
        if (st.isLegal(o, q.user())) st.certifyOrg(o);
        return ok("验证成功", m("orgId", o.orgId, "paymentStatus", "04", "certificationStatus", o.certificationStatus, "managerAuthStatus", o.managerAuthStatus));
    }

    static Object deleteOrg(Req q) {
        State.Org o = creatorOrg(q);
        if (o.certificationStatus.equals("01")) throw new ApiError("3008", "已认证的单位请使用解散");
        q.st.orgs.remove(o.orgId);
        return ok("删除成功", null);
    }

    static Object listAll(Req q) {
        State st = q.st; State.User u = q.user(); List<Object> l = new ArrayList<>();
        for (State.Org o : st.orgs.values()) {
            State.JoinReq j = lastJoin(st, o, u);
            if (o.members.containsKey(u.userId) || (!o.certificationStatus.equals("01") && o.creatorId.equals(u.userId)) || (j != null && !j.status.equals("03")))
                l.add(info(st, o, u));
        }
        return l;
    }

    // ---------- join and manager ----------
    static Object applyJoin(Req q) {
        State st = q.st; State.Org o = org(q); State.User u = q.user();
        realName(u);
        if (!o.certificationStatus.equals("01")) throw new ApiError("3009", "该单位尚未完成认证");
        if (o.members.containsKey(u.userId)) throw new ApiError("3010", "您已加入该单位");
        State.JoinReq last = lastJoin(st, o, u);
        if (last != null && last.status.equals("00")) throw new ApiError("3011", "您已提交申请，请等待审核");
        State.JoinReq j = new State.JoinReq();
        j.id = st.id("J"); j.orgId = o.orgId; j.userId = u.userId; j.reason = q.s("joinReason"); j.createTime = State.now();
        State.Task t = st.newTask(o, "01", "加入单位申请", u.userId, j.id, "申请人", u.realName, "00", "手机号", u.phone, "01", "申请理由", j.reason, "00");
        j.taskId = t.taskId;
        st.joins.add(j);
        st.notifyOrgAdmins(o, "新的加入申请", u.realName + "申请加入「" + o.orgName + "」，请及时审批。", "01", t.taskId);
        return ok("申请已提交", m("id", j.id));
    }

    static Object revokeJoin(Req q) {
        State.User u = q.user(); String id = q.need("id", "申请ID");
        for (State.JoinReq j : q.st.joins)
            if (j.id.equals(id) && j.userId.equals(u.userId)) {
                if (!j.status.equals("00")) throw new ApiError("3012", "申请已处理，无法撤回");
                j.status = "03";
                State.Task t = q.st.tasks.get(j.taskId);
                if (t != null) t.auditStatus = "03";
                return ok("已撤回", null);
            }
        throw new ApiError("3404", "申请不存在");
    }

    static Object applyManager(Req q) {
        State st = q.st; State.Org o = org(q); State.User u = q.user();
        realName(u);
        String type = q.s("businessType").isEmpty() ? "03" : q.s("businessType");
        if (!o.certificationStatus.equals("01")) throw new ApiError("3009", "该单位尚未完成认证");
        if (type.equals("03") && !o.members.containsKey(u.userId)) throw new ApiError("3003", "您不是该单位成员");
        if (u.userId.equals(o.managerId)) throw new ApiError("3013", "您已是该单位管理员");
        for (State.ManagerApply a : st.managerApplies)
            if (a.orgId.equals(o.orgId) && a.userId.equals(u.userId) && a.status.equals("00")) throw new ApiError("3011", "已有审核中的申请");
        if (st.isLegal(o, u)) {
            o.members.putIfAbsent(u.userId, State.now()); o.managerId = u.userId;
            return ok("您已成为管理员", m("applyStatus", "01", "needManualAudit", "00", "auditTips", ""));
        }
        String fileId = file(q, "orgRetrieveId", "授权书");
        if (!q.s("manualAudit").equals("01"))
            return m("applyStatus", "00", "needManualAudit", "01", "auditTips", "授权书需人工审核，是否转人工审核？");
        State.ManagerApply a = new State.ManagerApply();
        a.id = st.id("A"); a.orgId = o.orgId; a.userId = u.userId; a.businessType = type; a.fileId = fileId; a.createTime = State.now();
        st.managerApplies.add(a);
        return ok("已提交人工审核", m("applyStatus", "01", "needManualAudit", "01", "auditTips", "已提交人工审核，请耐心等待"));
    }

    // ---------- members ----------
    static Object members(Req q) {
        State st = q.st; State.Org o = memberOrg(q); List<Object> l = new ArrayList<>();
        for (String uid : o.members.keySet()) {
            State.User x = st.userById(uid);
            if (x == null) continue;
            l.add(m("userId", x.userId, "realName", x.realName, "mobilePhone", State.mask(x.phone), "headPortrait", State.url(x.headPortrait),
                    "orgManager", uid.equals(o.managerId) ? "01" : "00", "orgLegal", st.isLegal(o, x) ? "01" : "00",
                    "certificationStatus", x.certificationStatus, "selected", false));
        }
        return l;
    }

    static Object removeMember(Req q) {
        State st = q.st; State.Org o = adminOrg(q);
        State.User target = st.userById(q.need("userId", "成员ID"));
        if (target == null || !o.members.containsKey(target.userId)) throw new ApiError("3014", "该用户不是单位成员");
        if (target.userId.equals(o.managerId) || st.isLegal(o, target)) throw new ApiError("3015", "不能移除管理员或法定代表人");
        o.members.remove(target.userId);
        st.joins.removeIf(j -> j.orgId.equals(o.orgId) && j.userId.equals(target.userId)); // an old approval no longer reads as joined
        st.notify(target.userId, "已被移出单位", "您已被移出「" + o.orgName + "」。", "02", o.orgId, "");
        return ok("移除成功", null);
    }

    static Object changeManager(Req q, boolean byLegal) {
        State st = q.st; State.Org o = org(q); State.User u = q.user();
        boolean allowed = u.userId.equals(o.managerId) || (byLegal && o.members.containsKey(u.userId) && st.isLegal(o, u));
        if (!allowed) throw new ApiError("3003", "您无权设置管理员");
        State.User target = st.userById(q.need("targetUserId", "成员"));
        if (target == null || !o.members.containsKey(target.userId)) throw new ApiError("3014", "该用户不是单位成员");
        if (target.userId.equals(o.managerId)) throw new ApiError("3013", "该成员已是管理员");
        o.managerId = target.userId;
        st.notify(target.userId, "您已成为管理员", "您已成为「" + o.orgName + "」的管理员。", "01", o.orgId, "");
        return ok("设置成功", null);
    }

    static Object exitOrg(Req q) {
        State.Org o = memberOrg(q); State.User u = q.user();
        if (u.userId.equals(o.managerId)) throw new ApiError("3016", "您是管理员，请先转让管理员");
        o.members.remove(u.userId);
        q.st.joins.removeIf(j -> j.orgId.equals(o.orgId) && j.userId.equals(u.userId));
        q.st.notifyOrgAdmins(o, "成员退出", u.realName + "已退出「" + o.orgName + "」。", "01", "");
        return ok("已退出单位", null);
    }

    static Object dissolve(Req q) {
        State st = q.st; State.Org o = adminOrg(q);
        for (String uid : o.members.keySet()) st.notify(uid, "单位已解散", "「" + o.orgName + "」已解散。", "02", "", "");
        st.orgs.remove(o.orgId);
        st.tasks.values().removeIf(t -> t.orgId.equals(o.orgId));
        st.seals.values().removeIf(s -> s.orgId.equals(o.orgId));
        return ok("单位已解散", null);
    }

    // ---------- edits and letters ----------
    static Object edit(Req q) {
        State st = q.st; State.Org o = adminOrg(q);
        if (!o.certificationStatus.equals("01")) throw new ApiError("3009", "该单位尚未完成认证");
        if (o.editAuditStatus.equals("00")) throw new ApiError("3011", "已有审核中的变更");
        Map<String, String> e = new HashMap<>();
        e.put("orgName", q.need("orgName", "单位名称"));
        e.put("license", file(q, "businessLicenseId", "营业执照"));
        boolean legal = q.s("editLegalInfo").equals("01");
        e.put("legalRealName", legal ? q.need("legalRealName", "法定代表人姓名") : o.legalRealName);
        e.put("legalIdNumber", legal ? q.need("legalIdNumber", "法定代表人证件号码").toUpperCase(Locale.ROOT) : o.legalIdNumber);
        if (legal) { file(q, "legalIdCardFrontId", "法定代表人证件"); file(q, "legalIdCardBackId", "法定代表人证件"); }
        if (!q.s("manualAudit").equals("01")) {
            if (!st.registryMatches(e.get("orgName"), o.orgCode, e.get("legalRealName"), e.get("legalIdNumber")))
                return m("editStatus", "00", "needManualAudit", "01", "auditTips", "变更信息与工商登记信息不一致，是否转人工审核？");
            applyEdit(st, o, e);
            o.editAuditStatus = "01"; o.editOpinion = "";
            return ok("变更成功", m("editStatus", "01", "needManualAudit", "00", "auditTips", ""));
        }
        o.pendingEdit = e; o.editAuditStatus = "00"; o.editOpinion = "";
        return ok("已提交人工审核", m("editStatus", "01", "needManualAudit", "01", "auditTips", "已提交人工审核，请耐心等待"));
    }

    static void applyEdit(State st, State.Org o, Map<String, String> e) {
        o.orgName = e.get("orgName"); o.legalRealName = e.get("legalRealName"); o.legalIdNumber = e.get("legalIdNumber"); o.licenseFileId = e.get("license");
        for (String uid : o.members.keySet()) st.notify(uid, "单位信息已变更", "「" + o.orgName + "」的单位信息已变更，请更新数字证书。", "01", o.orgId, "");
    }

    static Object legalSealLetter(Req q) {
        State.Org o = adminOrg(q); State.User u = q.user();
        file(q, "legalSealAuthLetterId", "法定代表人授权书");
        if (q.st.isLegal(o, u)) { o.legalSealStatus = "01"; return ok("授权成功", m("authStatus", "01", "needManualAudit", "00", "auditTips", "")); }
        if (!q.s("manualAudit").equals("01"))
            return m("authStatus", "00", "needManualAudit", "01", "auditTips", "授权书需人工审核，是否转人工审核？");
        o.legalSealStatus = "00"; o.legalSealOpinion = "";
        return ok("已提交人工审核", m("authStatus", "01", "needManualAudit", "01", "auditTips", "已提交人工审核，请耐心等待"));
    }

    // ---------- seals ----------
    static List<Map<String, Object>> typesFor(State st, State.Org o, State.User u) {
        List<Map<String, Object>> l = new ArrayList<>();
        if (o == null) {
            l.add(m("sealName", "个人名章", "sealType", "11", "centerSubject", u.realName));
            l.add(m("sealName", "个人签名章", "sealType", "12", "centerSubject", u.realName));
            return l;
        }
        l.add(m("sealName", "公章", "sealType", "01", "centerSubject", ""));
        l.add(m("sealName", "合同专用章", "sealType", "02", "centerSubject", "合同专用章"));
        l.add(m("sealName", "财务专用章", "sealType", "03", "centerSubject", "财务专用章"));
        if (o.legalSealStatus.equals("01")) l.add(m("sealName", "法定代表人章", "sealType", "13", "centerSubject", o.legalRealName));
        return l;
    }

    static Object sealTypes(Req q) {
        State.User u = q.user();
        if (q.s("belongType").equals("01") || q.s("orgId").isEmpty()) return typesFor(q.st, null, u);
        return typesFor(q.st, adminOrg(q), u);
    }

    static Object addSeal(Req q) {
        State st = q.st; State.User u = q.user();
        realName(u);
        String type = q.need("sealType", "印章类型"), fileId = file(q, "sealImageId", "印章图片");
        State.Org o = q.s("orgId").isEmpty() ? null : adminOrg(q);
        String name = null;
        if (o == null && type.equals("00")) name = "手写签名";
        for (Map<String, Object> t : typesFor(st, o, u)) if (t.get("sealType").equals(type)) name = (String) t.get("sealName");
        if (name == null) throw new ApiError("400", "印章类型不存在");
        if (o != null && !o.certificationStatus.equals("01")) throw new ApiError("3009", "该单位尚未完成认证");
        if (o != null && orgSeal(st, o, type) != null) throw new ApiError("3017", "该类型印章已存在");
        State.Seal s = new State.Seal();
        s.sealId = st.id("E"); s.orgId = o == null ? "" : o.orgId; s.userId = u.userId; s.sealType = type; s.sealName = name;
        s.fileId = fileId; s.makeMethod = q.s("makeMethod"); s.createTime = State.now();
        st.seals.put(s.sealId, s);
        return ok("印章制作成功", new ArrayList<>());
    }

    static Object listSeal(Req q) {
        State.User u = q.user(); List<Object> l = new ArrayList<>();
        State.Org o = q.s("belongType").equals("01") || q.s("orgId").isEmpty() ? null : memberOrg(q);
        for (State.Seal s : q.st.seals.values())
            if (o == null ? s.orgId.isEmpty() && s.userId.equals(u.userId) : s.orgId.equals(o.orgId))
                l.add(m("sealId", s.sealId, "sealName", s.sealName, "sealImageUrl", BackendServer.fileUrl(q.st, s.fileId)));
        return l;
    }

    static Object removeSeal(Req q) {
        State st = q.st; State.User u = q.user();
        State.Seal s = st.seals.get(q.need("sealId", "印章ID"));
        if (s == null) throw new ApiError("3404", "印章不存在");
        boolean mine = s.orgId.isEmpty() ? s.userId.equals(u.userId) : st.orgs.containsKey(s.orgId) && admin(st, st.orgs.get(s.orgId), u);
        if (!mine) throw new ApiError("3003", "您无权删除该印章");
        st.seals.remove(s.sealId);
        return ok("删除成功", null);
    }

    static Map<String, Object> sealInfo(State st, State.Seal s) {
        return m("sealId", s.sealId, "sealType", s.sealType, "sealName", s.sealName, "sealTypeDesc", s.sealName, "sealImageUrl", BackendServer.fileUrl(st, s.fileId),
                "orgId", s.orgId, "createTime", s.createTime, "makeType", s.makeMethod, "createUser", st.name(s.userId), "isAvailable", "01");
    }

    // ---------- seal authorizations ----------
    static Object applyAuth(Req q) {
        State st = q.st; State.Org o = memberOrg(q); State.User u = q.user();
        String platform = q.need("platformCode", "平台"), types = q.need("sealType", "印章");
        if (!st.platforms.containsKey(platform)) throw new ApiError("3404", "平台不存在");
        long from = State.parseDay(q.need("effectiveDate", "生效日期")), to = State.parseDay(q.need("expireDate", "失效日期"));
        if (from < 0 || to < 0 || to < from) throw new ApiError("400", "授权期限不正确");
        for (String t : types.split(",")) if (orgSeal(st, o, t) == null) throw new ApiError("3018", "所选印章不存在");
        State.Auth a = new State.Auth();
        a.authorizationId = st.id("Z"); a.orgId = o.orgId; a.userId = u.userId; a.platformCode = platform; a.sealTypes = types;
        a.effectiveDate = q.s("effectiveDate"); a.expireDate = q.s("expireDate"); a.applyReason = q.s("applicationReason"); a.createTime = State.now();
        st.auths.put(a.authorizationId, a);
        if (st.isAdmin(o, u)) { a.auditStatus = "01"; a.auditUserName = u.realName; return ok("授权成功", null); }
        State.Task t = st.newTask(o, "02", "印章授权申请", u.userId, a.authorizationId, "申请人", u.realName, "00",
                "授权平台", st.platforms.get(platform).name, "00", "授权印章", sealNames(st, a), "00",
                "授权期限", a.effectiveDate + "至" + a.expireDate, "00", "申请理由", a.applyReason, "00");
        a.taskId = t.taskId;
        st.notifyOrgAdmins(o, "新的授权申请", u.realName + "申请使用「" + o.orgName + "」的印章，请及时审批。", "04", t.taskId);
        return ok("申请已提交", null);
    }

    static String sealNames(State st, State.Auth a) {
        StringJoiner j = new StringJoiner("、");
        State.Org o = st.orgs.get(a.orgId);
        for (String t : a.sealTypes.split(",")) { State.Seal s = o == null ? null : orgSeal(st, o, t); if (s != null) j.add(s.sealName); }
        return j.toString();
    }

    static String authorStatus(State.Auth a) {
        if (!a.auditStatus.equals("01")) return "";
        long now = System.currentTimeMillis();
        if (now < State.parseDay(a.effectiveDate)) return "01";
        return now > State.parseDay(a.expireDate) + State.DAY ? "99" : "00";
    }

    static Map<String, Object> authRow(State st, State.Auth a) {
        List<Object> seals = new ArrayList<>();
        State.Org o = st.orgs.get(a.orgId);
        for (String t : a.sealTypes.split(",")) {
            State.Seal s = o == null ? null : orgSeal(st, o, t);
            if (s != null) seals.add(m("sealUrl", BackendServer.fileUrl(st, s.fileId), "sealType", s.sealType, "sealName", s.sealName));
        }
        State.Task t = st.tasks.get(a.taskId);
        return m("authorizationId", a.authorizationId, "platformName", st.platforms.get(a.platformCode).name, "sealNames", sealNames(st, a),
                "sealList", seals, "effectiveDate", a.effectiveDate, "expireDate", a.expireDate, "applyReason", a.applyReason,
                "memberName", st.name(a.userId), "auditUserName", a.auditUserName, "cancelUserName", a.cancelUserName, "cancelTime", a.cancelTime,
                "cancelReason", a.cancelReason, "createTime", a.createTime, "authorStatus", authorStatus(a), "auditStatus", a.auditStatus,
                "bizTypeName", "印章授权", "taskId", a.taskId, "taskTitle", t == null ? "印章授权" : t.taskTitle,
                "taskDetailList", t == null ? new ArrayList<>() : t.details, "orgId", a.orgId);
    }

    static Object listAuth(Req q, boolean all) {
        State st = q.st; State.User u = q.user();
        State.Org o = all ? adminOrg(q) : memberOrg(q);
        String filter = q.s("auditStatusType");
        List<Object> l = new ArrayList<>();
        List<State.Auth> as = new ArrayList<>(st.auths.values());
        Collections.reverse(as);
        for (State.Auth a : as) {
            if (!a.orgId.equals(o.orgId) || (!all && !a.userId.equals(u.userId))) continue;
            if (all && filter.equals("01") && !(a.auditStatus.equals("01") || a.auditStatus.equals("04"))) continue;
            if (all && filter.equals("00") && !a.auditStatus.equals("00")) continue;
            l.add(authRow(st, a));
        }
        return State.page(l, q);
    }

    static State.Auth auth(Req q) {
        State.Auth a = q.st.auths.get(q.need("authorizationId", "授权ID"));
        if (a == null) throw new ApiError("3404", "授权不存在");
        return a;
    }

    static Object cancelAuth(Req q) {
        State.User u = q.user(); State.Auth a = auth(q);
        if (!a.userId.equals(u.userId)) throw new ApiError("3003", "只能撤销自己的申请");
        if (!a.auditStatus.equals("00")) throw new ApiError("3012", "申请已处理，无法撤销");
        a.auditStatus = "03"; a.cancelUserName = u.realName; a.cancelTime = State.now();
        State.Task t = q.st.tasks.get(a.taskId);
        if (t != null) t.auditStatus = "03";
        return ok("已撤销", null);
    }

    static Object revokeAuth(Req q) {
        State st = q.st; State.User u = q.user(); State.Auth a = auth(q);
        State.Org o = st.orgs.get(a.orgId);
        if (o == null || !st.isAdmin(o, u)) throw new ApiError("3003", "您不是该单位管理员");
        if (!a.auditStatus.equals("01")) throw new ApiError("3012", "该授权无法撤回");
        a.auditStatus = "04"; a.cancelUserName = u.realName; a.cancelTime = State.now(); a.cancelReason = q.s("cancelReason");
        st.notify(a.userId, "授权已撤回", "您在「" + o.orgName + "」的印章授权已被撤回。", "04", o.orgId, "");
        return ok("已撤回", null);
    }

    // ---------- tasks ----------
    static Object listTask(Req q) {
        State.Org o = adminOrg(q);
        boolean pending = !q.s("taskProperty").equals("01");
        List<Object> l = new ArrayList<>();
        List<State.Task> ts = new ArrayList<>(q.st.tasks.values());
        Collections.reverse(ts);
        for (State.Task t : ts)
            if (t.orgId.equals(o.orgId) && t.auditStatus.equals("00") == pending)
                l.add(m("taskId", t.taskId, "taskTitle", t.taskTitle, "taskType", t.taskType, "createTime", t.createTime, "auditStatus", t.auditStatus,
                        "auditTime", t.auditTime, "auditOpinion", t.auditOpinion, "orgId", t.orgId, "taskDetail", "", "taskDetailList", t.details));
        return State.page(l, q);
    }

    static Object auditTask(Req q) {
        State st = q.st; State.User u = q.user();
        State.Task t = st.tasks.get(q.need("taskId", "任务ID"));
        if (t == null) throw new ApiError("3404", "任务不存在");
        State.Org o = st.orgs.get(t.orgId);
        if (o == null || !st.isAdmin(o, u)) throw new ApiError("3003", "您不是该单位管理员");
        if (!t.auditStatus.equals("00")) throw new ApiError("3012", "该任务已处理");
        String s = q.need("auditStatus", "审批结果");
        if (!s.equals("01") && !s.equals("02")) throw new ApiError("400", "审批结果不正确");
        boolean pass = s.equals("01");
        t.auditStatus = s; t.auditTime = State.now(); t.auditOpinion = q.s("auditOpinion");
        if (t.taskType.equals("01")) {
            for (State.JoinReq j : st.joins) if (j.id.equals(t.refId)) j.status = s;
            if (pass) o.members.put(t.applicantId, State.now());
            st.notify(t.applicantId, pass ? "加入单位成功" : "加入单位被拒绝", "您加入「" + o.orgName + "」的申请" + (pass ? "已通过。" : "未通过。"), pass ? "01" : "02", o.orgId, "");
        } else {
            State.Auth a = st.auths.get(t.refId);
            if (a != null) { a.auditStatus = s; a.auditUserName = u.realName; }
            st.notify(t.applicantId, pass ? "授权申请已通过" : "授权申请被拒绝", "您在「" + o.orgName + "」的印章授权申请" + (pass ? "已通过。" : "未通过。"), "04", o.orgId, "");
        }
        return ok(pass ? "已同意" : "已拒绝", null);
    }

    static Object cancelTask(Req q) {
        State st = q.st; State.User u = q.user();
        State.Task t = st.tasks.get(q.need("taskId", "任务ID"));
        if (t == null) throw new ApiError("3404", "任务不存在");
        if (!t.applicantId.equals(u.userId)) throw new ApiError("3003", "只能撤销自己的申请");
        if (!t.auditStatus.equals("00")) throw new ApiError("3012", "该任务已处理");
        t.auditStatus = "03";
        for (State.JoinReq j : st.joins) if (j.id.equals(t.refId)) j.status = "03";
        State.Auth a = st.auths.get(t.refId);
        if (a != null) { a.auditStatus = "03"; a.cancelUserName = u.realName; a.cancelTime = State.now(); }
        return ok("已撤销", null);
    }
}
