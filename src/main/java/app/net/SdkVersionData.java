/*
 * Analytics data preset with the SDK version under key sdk_version.
 */
package app.net;

import com.huawei.hms.framework.common.hianalytics.HianalyticsBaseData;

public class SdkVersionData extends HianalyticsBaseData {
    public SdkVersionData() {
        put("sdk_version", "6.0.7.300");
    }
}
