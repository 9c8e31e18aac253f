// Stand-in for XUpdate (com.xuexiang.xupdate.utils.UpdateUtils), not served by any registry here:
// only the members this app and the stand-in call.
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.xuexiang.xupdate.entity.UpdateEntity;

import java.io.File;

public final class UpdateUtils {

    private UpdateUtils() {
    }

    /**
     * The package's file name: the download URL's last path segment, ".apk" added when missing.
     */
    public static String getApkNameByDownloadUrl(String downloadUrl) {
        String name = null;
        if (!TextUtils.isEmpty(downloadUrl)) {
            name = Uri.parse(downloadUrl).getLastPathSegment();
        }
        if (TextUtils.isEmpty(name)) {
            name = "temp.apk";
        } else if (!name.endsWith(".apk")) {
            name = name + ".apk";
        }
        return name;
    }

    /**
     * Where the entity's package is (or will be) saved.
     */
    public static File getApkFileByUpdateEntity(UpdateEntity updateEntity) {
        String dir = updateEntity.getApkCacheDir();
        String name = getApkNameByDownloadUrl(updateEntity.getDownloadUrl());
        return TextUtils.isEmpty(dir) ? new File(name) : new File(dir, name);
    }

    /**
     * Whether the entity's package has been downloaded completely (downloads are written to a
     * temporary file and renamed when done).
     */
    public static boolean isApkDownloaded(UpdateEntity updateEntity) {
        if (updateEntity == null || TextUtils.isEmpty(updateEntity.getApkCacheDir())) {
            return false;
        }
        File file = getApkFileByUpdateEntity(updateEntity);
        return file.isFile() && file.length() > 0;
    }

    /**
     * The text the prompt shows: the version's update notes.
     */
    public static String getDisplayUpdateInfo(Context context, UpdateEntity updateEntity) {
        String content = updateEntity.getUpdateContent();
        return content != null ? content : "";
    }
}
