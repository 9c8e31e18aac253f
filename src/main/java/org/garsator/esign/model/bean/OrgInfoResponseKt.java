package org.garsator.esign.model.bean;

import sf.k_2;

public final class OrgInfoResponseKt {
    /**
     * Either flag equal to "01" is enough; both absent gives false.
     */
    public static final boolean managerPower(OrgInfoBean _this) {
        return k_2.a(_this.getOrgManager(), "01") || k_2.a(_this.getOrgLegal(), "01");
    }
}
