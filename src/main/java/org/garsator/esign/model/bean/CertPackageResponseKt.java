/*
 * Maps a package's unit code to its display label: "00" is year, "01" month and "02" day. Any
 * other code, including null, falls back to "次" (times).
 */
package org.garsator.esign.model.bean;

public final class CertPackageResponseKt {
    public static final String getPackageUnitStr(CertPackageListBean _this) {
        String packageUnit = _this.getPackageUnit();
        if (packageUnit != null) {
            // Matches on the hash first and then checks equals. For example, "01" hashes to
            // 48*31+49 = 1537. A string that shares a hash but fails equals falls through the
            // following cases to the default.
            int hashCode = packageUnit.hashCode();
            switch (hashCode) {
                case 1536:
                    if (packageUnit.equals("00")) {
                        return "年";
                    }
                case 1537:
                    if (packageUnit.equals("01")) {
                        return "月";
                    }
                case 1538:
                    if (packageUnit.equals("02")) {
                        return "日";
                    }
            }
        }
        return "次";
    }
}
