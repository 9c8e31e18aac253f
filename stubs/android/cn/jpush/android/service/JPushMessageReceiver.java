// Plain stand-in for JPush (cn.jpush.android.service.JPushMessageReceiver), a push service that is not
// rebuilt here and that no registry here serves: the base class GXJPushReceiver extends. A broadcast
// with action "cn.jpush.android.intent.NOTIFICATION_OPENED" (extras "cn.jpush.android.MSG_ID",
// "cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "cn.jpush.android.ALERT" and the JSON extras in
// "cn.jpush.android.EXTRA") reaches onNotifyMessageOpened, as a tapped notification would.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    private static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            NotificationMessage message = new NotificationMessage();
            message.msgId = intent.getStringExtra("cn.jpush.android.MSG_ID");
            message.notificationTitle = intent.getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
            message.notificationContent = intent.getStringExtra("cn.jpush.android.ALERT");
            message.notificationExtras = intent.getStringExtra("cn.jpush.android.EXTRA");
            onNotifyMessageOpened(context, message);
        }
    }

    /**
     * The user tapped a notification.
     */
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
