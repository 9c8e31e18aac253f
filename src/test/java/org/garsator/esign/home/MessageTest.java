/*
 * Checks the message tab against messages seeded on the test server: paging, what tapping a
 * message opens for each jump code, marking all read, and how a tapped push lands depending on
 * whether the app is running. The list shows newest first, so seeded messages appear in reverse
 * order of addition, ahead of the server's own welcome message. Taps go through tapItem, which
 * scrolls a row into view and waits for its holder, and push fakes the broadcast a tapped
 * notification sends.
 */
package org.garsator.esign.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.UserPrefs;

import message.MessageFragment;

import fragments.OrganizationFragment;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.MessageListBean;
import org.garsator.esign.ui.auth.RealNameVerifyActivity;
import org.garsator.esign.ui.home.HomeFragment;
import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.org.OrgAuthManageActivity;
import org.garsator.esign.ui.org.OrgBaseInfoActivity;
import org.garsator.esign.ui.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 7: the message tab, tapping a message, 全部已读, and a push opened from the notification bar. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest extends MainTestBase {

    @Test
    public void listByPagesTapToLandAndReadAll() {
        String phone = "13910090021";
        String token = loginOnServer(phone);
        // 24 seeded notices plus the server's welcome make 25 messages, more than one page of 20.
        for (int i = 1; i <= 24; i++) {
            server.state().addMessage(phone, "通知" + i, "00", "");
        }
        MainActivity main = startMain(phone, token);
        waitFor(() -> main.findViewById(R.id.rlNewMessage).getVisibility() == View.VISIBLE);
        tab(main, R.id.tab_message);
        MessageFragment messages = (MessageFragment) shown(main);
        waitFor(() -> messages.getAdapter().getData().size() == 20);
        // Newest first, so the last notice added heads the list.
        assertEquals("通知24", item(messages, 0).getMessageTitle());

        RecyclerView list = messages.recyclerView;
        // Scrolling to the last row of the first page loads the second page, which holds the
        // remaining 5.
        list.scrollToPosition(19);
        pass(100);
        waitFor(() -> messages.getAdapter().getData().size() == 25);

        // the oldest message is the welcome, unread, which leads to real-name verification
        MessageListBean welcome = item(messages, 24);
        assertEquals("00", welcome.getReadStatus());
        tapItem(messages, 24);
        assertEquals(RealNameVerifyActivity.class.getName(), startedClass());
        // Opening the message marks it read, and the bean in the list changes to 01.
        waitFor(() -> "01".equals(welcome.getReadStatus()));

        // The title bar's right view is the read-all action.
        messages.getTitleBar().rightView.performClick();
        waitFor(() -> "消息全部已读".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> main.findViewById(R.id.rlNewMessage).getVisibility() == View.GONE);
        // After read-all the list reloads from the first page: 20 rows, the newest now read.
        waitFor(() -> "01".equals(item(messages, 0).getReadStatus()) && messages.getAdapter().getData().size() == 20);
    }

    @Test
    public void tapLandsByJumpCode() {
        String phone = "13910090022";
        String token = loginOnServer(phone);
        realNameOnServer(token, "孙三");
        String orgId = registerOrgOnServer(token, "示例消息测试有限公司");
        // One message per jump code; with the welcome and real-name messages the list has 7,
        // newest first giving position 0 code 03, 1 code 02, 2 code 00, 3 code 04, 4 code 01. Five
        // of the seven are tapped, so 2 stay unread at the end.
        server.state().addMessage(phone, "单位信息", "01", orgId);
        server.state().addMessage(phone, "授权管理", "04", orgId);
        server.state().addMessage(phone, "首页", "00", "");
        server.state().addMessage(phone, "单位", "02", "");
        server.state().addMessage(phone, "实名", "03", "");
        MainActivity main = startMain(phone, token);
        tab(main, R.id.tab_message);
        MessageFragment messages = (MessageFragment) shown(main);
        waitFor(() -> messages.getAdapter().getData().size() == 7);

        // Code 03, for a user with real-name status, only shows a toast.
        tapItem(messages, 0);
        waitFor(() -> "您已完成实名认证！".equals(ShadowToast.getTextOfLatestToast()));
        // Code 04 asks for OrgAuthManageActivity with the message's orgId and isManager set.
        tapItem(messages, 3);
        Intent auth = started();
        assertEquals(OrgAuthManageActivity.class.getName(), auth.getComponent().getClassName());
        assertEquals(orgId, auth.getStringExtra("orgId"));
        assertTrue(auth.getBooleanExtra("isManager", false));
        // Code 01 asks for OrgBaseInfoActivity for the orgId.
        tapItem(messages, 4);
        Intent info = started();
        assertEquals(OrgBaseInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(orgId, info.getStringExtra("orgId"));
        // Code 00 switches to the home tab, so the message tab is reopened before the code 02
        // message, which switches to the org tab.
        tapItem(messages, 2);
        assertTrue(shown(main) instanceof HomeFragment);
        tab(main, R.id.tab_message);
        tapItem(messages, 1);
        assertTrue(shown(main) instanceof OrganizationFragment);
        // each tapped message was marked read on the server
        waitFor(() -> call(token, "notification/getMessageCount", new okhttp3.FormBody.Builder().build())
                .optJSONObject("data").optInt("messageCount") == 2);
    }

    @Test
    public void pushLandsThroughSplashOrMain() {
        String phone = "13910090023";
        UserPrefs.instance.setFirstLaunch(false);
        UserPrefs.instance.setAccessToken(loginOnServer(phone));
        // With only a token stored and no activity running, a push asks for SplashActivity first.
        push("02");
        assertEquals(SplashActivity.class.getName(), started().getComponent().getClassName());
        // The splash is launched by hand and, after 2000 ms, hands over to MainActivity.
        launch(SplashActivity.class, new Intent());
        pass(2000);
        MainActivity main = (MainActivity) next();
        tab(main, R.id.tab_message);
        // With MainActivity running, code 00 switches it from the message tab to the home tab.
        push("00");
        assertTrue(shown(main) instanceof HomeFragment);
        // Code 03 asks for RealNameVerifyActivity, this user having no real-name status.
        push("03");
        assertEquals(RealNameVerifyActivity.class.getName(), startedClass());
    }

    private static void push(String jumpCode) {
        // The action, package, message id and JSON extra mimic a tapped push notification; the
        // extra carries the jumpCode and a messageId built as P plus the code.
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("cn.jpush.android.MSG_ID", "P" + jumpCode)
                .putExtra("cn.jpush.android.EXTRA", "{\"jumpCode\":\"" + jumpCode + "\",\"messageId\":\"P" + jumpCode + "\"}");
        // Sent as a broadcast and run with pass(0) so the app's handling is done before the
        // caller's checks.
        RuntimeEnvironment.getApplication().sendBroadcast(opened);
        pass(0);
    }

    private static MessageListBean item(MessageFragment messages, int position) {
        return (MessageListBean) messages.getAdapter().getData().get(position);
    }

    /**
     * A row off screen has no holder, so the list is scrolled to the position and the test waits
     * until a holder is bound; the one-element array carries it out of the lambda.
     */
    private static void tapItem(MessageFragment messages, int position) {
        RecyclerView list = messages.recyclerView;
        list.scrollToPosition(position);
        pass(100);
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        waitFor(() -> (holder[0] = list.findViewHolderForAdapterPosition(position)) != null);
        // safeClick waits out the safe-click window before tapping the row.
        safeClick(holder[0].itemView);
    }
}
