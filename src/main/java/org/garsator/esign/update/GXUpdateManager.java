package org.garsator.esign.update;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.xuexiang.xupdate.entity.UpdateError;

import java.io.File;

import se.UpdateManager;
import se.XUpdate;

import te.UpdateFailureListener;

import ye.OnFileDownloadListener;

public class GXUpdateManager {
    private UpdateManager updateManager;
    private GXUpdatePrompter prompter;
    private boolean isUpdateDoing;

    public GXUpdateManager(Context context, boolean isIgnorable) {
        if (context instanceof AppCompatActivity) {
            prompter = new GXUpdatePrompter(((AppCompatActivity) context).T(), isIgnorable);
            updateManager = XUpdate.f(context)
                    .j("https://update.example/esign//app/appVersion/selectVersion")
                    .b(false)
                    .c(false)
                    .d("platform", "Android")
                    .d("type", "00")
                    .h(new GXUpdateParser(isIgnorable))
                    .i(prompter)
                    .e(1.0F).g(true).f(new OnFileDownloadListener() {
                        @Override
                        public void onStart() {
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
                    .a();
        }
    }

    public void update() {
        if (!isUpdateDoing || !prompter.isPromptShowing()) {
            XUpdate.a().h(new UpdateFailureListener() {
                @Override
                public void onFailure(UpdateError e) {
                    if (e.getCode() == 4000) {
                        Toast.makeText(updateManager.getContext(), "下载更新失败,请重试", Toast.LENGTH_LONG).show();
                    } else if (e.getCode() == 4001) {
                        Toast.makeText(updateManager.getContext(), "安装新版需要授予文件读写权限，请同意", Toast.LENGTH_LONG).show();
                    }
                }
            });
            updateManager.k();
        }

    }


    public void update(UpdateFailureListener updateFailureListener) {
        if (!isUpdateDoing || !prompter.isPromptShowing()) {
            XUpdate.a().h(updateFailureListener);
            updateManager.k();
        }
    }

    /**
     * 检查更新
     */
    public static GXUpdateManager checkForUpdate(Context context, boolean isShowMsg) {
        GXUpdateManager updateManager = new GXUpdateManager(context, isShowMsg);
        updateManager.update();
        return updateManager;
    }

    public static void init(Application application) {
        XUpdate.a().e(false).g(new OKHttpUpdateHttpService(application)).d(application);
    }
}
