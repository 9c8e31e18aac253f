/*
 * Turns the version-check response into an XUpdate UpdateEntity: Gson reads it into a VersionBean,
 * and the entity's version, content, download URL, forced flag and has-update result come from its
 * data. Both parseJson overloads share getParseResult. compareVersion compares dotted numeric
 * version names part by part.
 */
package org.garsator.esign.update;

import com.google.gson.Gson;
import com.xuexiang.xupdate.entity.UpdateEntity;

import com.xuexiang.xupdate.listener.IUpdateParseCallback;

import com.xuexiang.xupdate.proxy.IUpdateParser;

import com.blankj.utilcode.util.AppUtils;

public class GXUpdateParser implements IUpdateParser {

    private boolean mIsIgnorable;

    public GXUpdateParser(boolean isIgnorable) {
        this.mIsIgnorable = isIgnorable;
    }

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        return getParseResult(json);
    }

    @Override
    public void parseJson(String json, IUpdateParseCallback callback) throws Exception {
        callback.onParseResult(getParseResult(json));
    }

    /**
     * 是否需要在子线程中进行异步解析
     */
    @Override
    public boolean isAsyncParser() {
        return false;
    }

    private UpdateEntity getParseResult(String json) {
        try {
            VersionBean versionBean = new Gson().fromJson(json, VersionBean.class);
            // Returns null for a missing bean or data, for mandatory level "02" when ignorable,
            // and for any exception during parsing.
            if (versionBean == null || versionBean.getData() == null) {
                return null;
            }
            if (mIsIgnorable && "02".equals(versionBean.getData().getMandatoryLevel())) {// 忽略了
                return null;
            }
            return new UpdateEntity()
                    .setHasUpdate(compareVersion(versionBean.getData().getVersion(), AppUtils.getAppVersionName()) > 0)
                    .setForce("01".equals(versionBean.getData().getMandatoryLevel()))
                    .setVersionName(versionBean.getData().getVersion())
                    .setUpdateContent(versionBean.getData().getContents())
                    .setDownloadUrl(versionBean.getData().getAndroidUrl());
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * 比较版本号
     *
     * @param newVersionName 最新版本号
     * @param oldVersionName 当前版本号
     * @return 结果：大于0，newVersionName高于oldVersionName；小于0，newVersionName低于oldVersionName；
     * 等于0，newVersionName等于oldVersionName
     */
    public static int compareVersion(String newVersionName, String oldVersionName) {
        try {
            if (newVersionName.equals(oldVersionName)) {//相等
                return 0;
            }
            String[] version1Array = newVersionName.split("\\.");
            String[] version2Array = oldVersionName.split("\\.");
            int idx = 0;
            // Only the common prefix is compared numerically; the loop stops at the first
            // differing part, so diff holds that difference or 0. For example, "1.2.10" against
            // "1.2.9" stops at 10 − 9 = 1 and returns 1.
            int minLength = Math.min(version1Array.length, version2Array.length);//取最小长度值
            int diff = 0;
            while (idx < minLength
                    && (diff = Integer.parseInt(version1Array[idx])
                    - Integer.parseInt(version2Array[idx])) == 0
                    ) {
                ++idx;
            }

            // With equal prefixes, any nonzero extra part decides: "1.2.1" against "1.2" returns
            // 1, while "1.2.0" against "1.2" returns 0.
            if ((diff == 0)) {
                //如果位数不一致，比较多余位数
                for (int i = idx; i < version1Array.length; i++) {
                    if (Integer.parseInt(version1Array[i]) > 0) {
                        return 1;
                    }
                }

                for (int i = idx; i < version2Array.length; i++) {
                    if (Integer.parseInt(version2Array[i]) > 0) {
                        return -1;
                    }
                }

                return 0;
            } else {
                return diff > 0 ? 1 : -1;
            }
        } catch (Exception e) {
            // A non-numeric part or a null name throws and is reported as equal, so the parser
            // then sees no update.
            return 0;
        }

    }
}
