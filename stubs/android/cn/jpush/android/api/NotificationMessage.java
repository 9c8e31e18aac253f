// Plain stand-in for JPush (cn.jpush.android.api.NotificationMessage), a push service that is not
// rebuilt here and that no registry here serves: the fields of a notification the app reads.
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {

    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    /** The extras the sender attached, as a JSON object string. */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', title='" + notificationTitle + "', extras='"
                + notificationExtras + "'}";
    }
}
