/*
 * Builds and runs an XUpdate check for an activity: the constructor wires the version endpoint,
 * request parameters, GXUpdateParser and GXUpdatePrompter into one UpdateManager. A download
 * listener keeps an isUpdateDoing flag, and update refuses to start while that flag is set or a
 * prompt is showing. init must configure the global XUpdate instance with the OkHttp service
 * before any check runs.
 */
package org.garsator.esign.update;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.xuexiang.xupdate.entity.UpdateError;

import java.io.File;

import com.xuexiang.xupdate.UpdateManager;
import com.xuexiang.xupdate.XUpdate;

import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

import com.xuexiang.xupdate.service.OnFileDownloadListener;

public class GXUpdateManager {
    private UpdateManager updateManager;
    private GXUpdatePrompter prompter;
    private boolean isUpdateDoing;

    public GXUpdateManager(Context context, boolean isIgnorable) {
        // Prompter and manager are built only for an AppCompatActivity, since the prompter needs
        // its support FragmentManager; for other contexts both stay null.
        if (context instanceof AppCompatActivity) {
            prompter = new GXUpdatePrompter(((AppCompatActivity) context).getSupportFragmentManager(), isIgnorable);
            updateManager = XUpdate.newBuild(context)
                    .updateUrl("https://update.example/esign//app/appVersion/selectVersion")
                    .isGet(false)
                    .isWifiOnly(false)
                    .param("platform", "Android")
                    .param("type", "00")
                    .updateParser(new GXUpdateParser(isIgnorable))
                    .updatePrompter(prompter)
                    .promptWidthRatio(1.0F).supportBackgroundUpdate(true).setOnFileDownloadListener(new OnFileDownloadListener() {
                        @Override
                        public void onStart() {
                            // Set at download start and cleared on completion or error, so update
                            // calls in between do nothing.
                            isUpdateDoing = true;
                        }

                        @Override
                        public void onProgress(float progress, long total) {

                        }

                        @Override
                        public boolean onCompleted(File file) {
                            isUpdateDoing = false;
                            return false;
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            isUpdateDoing = false;
                        }
                    })
                    .build();
        }
    }

    public void update() {
        if (!isUpdateDoing && !prompter.isPromptShowing()) {
            // The failure listener is set on the global XUpdate instance, so each call replaces
            // whatever listener was there. Code 4000 shows a download-failure toast and 4001 a
            // storage-permission toast; other codes are silent.
            XUpdate.get().setOnUpdateFailureListener(new OnUpdateFailureListener() {
                @Override
                public void onFailure(UpdateError e) {
                    if (e.getCode() == 4000) {
                        Toast.makeText(updateManager.getContext(), "下载更新失败,请重试", Toast.LENGTH_LONG).show();
                    } else if (e.getCode() == 4001) {
                        Toast.makeText(updateManager.getContext(), "安装新版需要授予文件读写权限，请同意", Toast.LENGTH_LONG).show();
                    }
                }
            });
            updateManager.update();
        }

    }


    public void update(OnUpdateFailureListener updateFailureListener) {
        if (!isUpdateDoing && !prompter.isPromptShowing()) {
            XUpdate.get().setOnUpdateFailureListener(updateFailureListener);
            updateManager.update();
        }
    }

    /**
     * 检查更新
     */
    public static GXUpdateManager checkForUpdate(Context context, boolean isShowMsg) {
        // isShowMsg is passed on as the constructor's isIgnorable flag.
        GXUpdateManager updateManager = new GXUpdateManager(context, isShowMsg);
        updateManager.update();
        return updateManager;
    }

    public static void init(Application application) {
        XUpdate.get().isWifiOnly(false).setIUpdateHttpService(new OKHttpUpdateHttpService(application)).init(application);
    }
}
