/*
 * Handles a tap on a JPush notification. It parses the notification's extra JSON into a
 * MessageListBean. If MainActivity is not in the activity stack, it starts the splash screen and
 * does not use the parsed bean. Otherwise it passes the bean to the app view model to open the
 * message's landing page.
 */
package org.garsator.esign.ext.jpush;

import android.content.Context;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;

import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.model.bean.MessageListBean;
import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.splash.SplashActivity;

public final class GXJPushReceiver extends JPushMessageReceiver {

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        // A null message gives Gson a null string, so msgBean is null in that case and is passed
        // on as null.
        MessageListBean msgBean =
                new Gson().fromJson(message != null ? message.notificationExtras : null, MessageListBean.class);
        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            ActivityUtils.startActivity(SplashActivity.class);
        } else {
            ViewModelAccess.getAppViewModel().startMsgLandPage(msgBean);
        }
    }
}
