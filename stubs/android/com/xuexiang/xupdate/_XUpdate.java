// Stand-in for XUpdate (com.xuexiang.xupdate._XUpdate), not served by any registry here: only the
// members this app calls (reporting a failure, installing the downloaded package).
package com.xuexiang.xupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.xuexiang.xupdate.entity.DownloadEntity;
import com.xuexiang.xupdate.entity.UpdateError;

import java.io.File;

public final class _XUpdate {

    private _XUpdate() {
    }

    /**
     * Hands the failure to XUpdate's failure listener.
     */
    public static void onUpdateError(int code, String message) {
        XUpdate.get().onUpdateError(new UpdateError(code, message));
    }

    static void onUpdateError(UpdateError error) {
        XUpdate.get().onUpdateError(error);
    }

    /**
     * Opens the system installer on the package, shared through the app's FileProvider
     * ("&lt;package&gt;.provider"). Reports 5000 and returns false when it cannot.
     */
    public static boolean startInstallApk(Context context, File apkFile, DownloadEntity downloadEntity) {
        if (apkFile == null || !apkFile.isFile()) {
            onUpdateError(UpdateError.INSTALL_FAILED, "no package file");
            return false;
        }
        try {
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(context, context.getPackageName() + ".provider", apkFile)
                    : Uri.fromFile(apkFile);
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            onUpdateError(UpdateError.INSTALL_FAILED, e.getMessage());
            return false;
        }
    }
}
