/*
 * Grants management power when either the manager field or the legal-representative field equals
 * "01".
 */
package org.garsator.esign.model.bean;

import kotlin.jvm.internal.Intrinsics;

public final class OrgInfoResponseKt {
    public static final boolean managerPower(OrgInfoBean _this) {
        return Intrinsics.areEqual(_this.getOrgManager(), "01") || Intrinsics.areEqual(_this.getOrgLegal(), "01");
    }
}
