// Stand-in for the resource class of Huawei HMS network kit (com.huawei.hms:network-*), not served by
// any registry here: only the ids this app reads. The kit's resources are not in this app, so each id
// is 0 and looking it up fails with Resources.NotFoundException.
package com.huawei.hms.networkkit.embedded;

public final class R {
    private R() {
    }

    public static final class string {
        public static int spec_ip_0 = 0;
        public static int spec_ip_1 = 0;
        public static int spec_ip_2 = 0;

        private string() {
        }
    }
}
