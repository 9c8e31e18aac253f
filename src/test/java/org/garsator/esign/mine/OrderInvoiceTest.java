/*
 * Drives the order centre and invoice screens under Robolectric against the test server that the
 * base class provides. Each test builds its own server user through userWithPaidOrder, stores that
 * token in UserPrefs, starts from the splash screen and reaches OrderCenterActivity through
 * orderCenter. From there it taps through the screens in the order next() hands them back. A
 * distinct phone number per test keeps the server users apart, and idNumber derives a matching ID
 * number from each phone. Outcomes are checked through toasts, intent extras, view visibility and
 * the texts shown on screen.
 */
package org.garsator.esign.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import app.common.UserPrefs;

import backend.PaidOrders;

import java.util.List;

import org.garsator.esign.R;
import org.garsator.esign.ui.invoice.AddInvoiceActivity;
import org.garsator.esign.ui.invoice.InvoiceDetailActivity;
import org.garsator.esign.ui.invoice.InvoiceListActivity;
import org.garsator.esign.ui.invoice.IssueInvoiceActivity;
import org.garsator.esign.ui.mine.OrderCenterActivity;
import org.garsator.esign.ui.pub.PreviewPdfActivity;
import org.garsator.esign.ui.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 20: the order centre, invoice titles, issuing an invoice for a paid order and viewing it. */
@RunWith(RobolectricTestRunner.class)
public class OrderInvoiceTest extends MineTestBase {

    /** A user with real name and one paid personal-certificate order (paid by the test, as only tests can). */
    private static String userWithPaidOrder(String phone) {
        // Every later call runs under this token, so the face verification and the order below
        // belong to this phone's user.
        String token = loginOnServer(phone);
        String certifyId = call(token, "user/initFaceVerify", "realName", "王五", "idNumber", idNumber(phone),
                "regionCode", "000214").optString("certifyId");
        // Completes the verification started above with the certifyId it returned, which gives the
        // user the real name that the paid order needs.
        call(token, "user/faceCertification", "certifyId", certifyId);
        // The 100.00 amount sent here is what issueAndViewInvoice later expects to find as the
        // money extra of the invoice screen.
        call(token, "payment/prePaymentCert", "packageId", "P001-01-12", "certType", "01", "payMethod", "00",
                "certCode", "C01", "certAlgorithm", "01", "paymentAmount", "100.00");
        // The order just created has no id in the response, so it is looked up in the server state
        // by phone.
        List<String> orders = PaidOrders.orderIds(server.state(), phone);
        // Pays the last id in that list, which is the order prePaymentCert just added; an empty
        // list would make the index -1 and throw.
        PaidOrders.markPaid(server.state(), orders.get(orders.size() - 1));
        return token;
    }

    /** A mainland ID number of its own for each phone (born 1990-01-01, the phone's last three digits as sequence). */
    private static String idNumber(String phone) {
        // Seventeen digits: a fixed prefix plus the phone's last three digits. For example, phone
        // 13800002001 gives 11010519900101001.
        String id = "11010519900101" + phone.substring(phone.length() - 3);
        // One weight per digit, used for the standard mainland ID check digit.
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Digit value times its weight. For 11010519900101001 the products add up to 122.
            sum += (id.charAt(i) - '0') * weights[i];
        }
        // The remainder picks the check character, and X stands for 10. Taking 122 % 11 gives 1,
        // index 1 of the table is '0', so the full number is 110105199001010010.
        return id + "10X98765432".charAt(sum % 11);
    }

    /**
     * Logs a fresh user in and opens the order centre from the Mine tab, asserting the screen type
     * before returning it.
     */
    private static Activity orderCenter(String phone) {
        // Both preferences are written before the splash screen starts, so the launch reads this
        // user's token instead of a fresh install's state.
        UserPrefs.instance.setFirstLaunch(false);
        UserPrefs.instance.setAccessToken(userWithPaidOrder(phone));
        Activity main = startFrom(SplashActivity.class, new android.content.Intent(), 2000);
        tap(main.findViewById(R.id.tab_my));
        tap(main.findViewById(R.id.orderCenter));
        // The order centre is the activity started by the tap on orderCenter; the assert stops the
        // test early if another screen opened.
        Activity orders = next();
        assertEquals(OrderCenterActivity.class, orders.getClass());
        return orders;
    }

    @Test
    public void issueAndViewInvoice() {
        Activity orders = orderCenter("13800002001");
        // The order rows load from the server after the screen opens, so the issue button is
        // awaited before it is clicked.
        waitFor(() -> find(root(orders), "开具发票") != null);
        click(root(orders), "开具发票");
        Activity issue = next();
        assertEquals(IssueInvoiceActivity.class, issue.getClass());
        // The invoice screen receives the order's amount as an extra; it must match the
        // paymentAmount sent in userWithPaidOrder.
        assertEquals("100.00", issue.getIntent().getStringExtra("money"));
        // Fields are addressed by position: 0 takes the title name, 1 the tax number and 6 the
        // e-mail, and the other fields stay empty.
        List<EditText> edits = edits(root(issue));
        edits.get(0).setText("示例科技有限公司");
        edits.get(1).setText("91110000ma00000001");
        edits.get(6).setText("wang@example.com");
        tap(issue.findViewById(R.id.confirm));
        // The confirm request finishes the screen on success, and only then is the success toast
        // read.
        waitFor(issue::isFinishing);
        assertEquals("开具申请成功", ShadowToast.getTextOfLatestToast());

        // Once the invoice is issued, the same order row offers the view action instead, which
        // appears after the list reloads.
        waitFor(() -> find(root(orders), "查看发票") != null);
        click(root(orders), "查看发票");
        Activity detail = next();
        assertEquals(InvoiceDetailActivity.class, detail.getClass());
        assertTrue(texts(detail).contains("示例科技有限公司"));
        // The tax number was typed with lowercase letters but is shown in capitals, so the value
        // is upper-cased somewhere between entry and display.
        assertTrue(texts(detail).contains("91110000MA00000001"));
        tap(detail.findViewById(R.id.viewPdf));
        Activity pdf = next();
        assertEquals(PreviewPdfActivity.class, pdf.getClass());
        // The preview screen gets the invoice file's address as an extra, and only its .pdf ending
        // is checked.
        assertTrue(pdf.getIntent().getStringExtra("previewUrl").endsWith(".pdf"));
    }

    /**
     * All texts shown under the activity's root view, used for contains checks on the detail
     * screen.
     */
    private static List<String> texts(Activity activity) {
        return org.garsator.esign.Screens.texts(root(activity));
    }

    @Test
    public void addEditDeleteTitle() {
        Activity orders = orderCenter("13800002002");
        // The right side of the order centre's title bar opens the list of saved invoice titles.
        tap(orders.findViewById(R.id.fl_main_right));
        Activity titles = next();
        assertEquals(InvoiceListActivity.class, titles.getClass());
        click(root(titles), "新增");
        Activity add = next();
        assertEquals(AddInvoiceActivity.class, add.getClass());
        edits(root(add)).get(0).setText("示例建设工程有限公司");
        edits(root(add)).get(1).setText("91310000MA00000002");
        click(root(add), "保存");
        // Saving finishes the add screen, after which the new title appears as a row in the title
        // list below.
        waitFor(add::isFinishing);

        // Tapping a row reopens the same form filled with that title, which is how editing is
        // reached.
        clickRow(titles, "示例建设工程有限公司");
        Activity edit = next();
        // The form must show the saved name before it is changed, proving the row opened the right
        // title.
        assertEquals("示例建设工程有限公司", edits(root(edit)).get(0).getText().toString());
        edits(root(edit)).get(0).setText("示例建设工程集团");
        click(root(edit), "保存");
        waitFor(edit::isFinishing);

        // The row is found under its new name, which also confirms that the edit was saved.
        clickRow(titles, "示例建设工程集团");
        Activity delete = next();
        click(root(delete), "删除");
        waitFor(delete::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The list refreshes after the delete, so the test waits for the row to vanish rather than
        // checking it at once.
        waitFor(() -> find(root(titles), "示例建设工程集团") == null);
    }

    @Test
    public void titleChecks() {
        Activity orders = orderCenter("13800002003");
        tap(orders.findViewById(R.id.fl_main_right));
        click(root(next()), "新增");
        Activity add = next();
        // Save with every field empty: the title name is the first field checked.
        click(root(add), "保存");
        assertEquals("请输入抬头名称", ShadowToast.getTextOfLatestToast());
        edits(root(add)).get(0).setText("示例科技有限公司");
        click(root(add), "保存");
        // With the name filled in, the tax number is the next field required for a company title.
        assertEquals("请输入单位税号", ShadowToast.getTextOfLatestToast());

        // a special invoice is for a company only: the personal title goes away and the tax number is needed
        waitFor(() -> find(root(orders), "开具发票") != null);
        click(root(orders), "开具发票");
        Activity issue = next();
        // Choosing a personal title hides the company fields (orgInfo).
        tap(issue.findViewById(R.id.personTitle));
        assertEquals(View.GONE, issue.findViewById(R.id.orgInfo).getVisibility());
        // Switching to a special invoice brings orgInfo back and hides the personal choice
        // entirely.
        tap(issue.findViewById(R.id.special));
        assertEquals(View.GONE, issue.findViewById(R.id.personTitle).getVisibility());
        assertEquals(View.VISIBLE, issue.findViewById(R.id.orgInfo).getVisibility());
        edits(root(issue)).get(0).setText("王五");
        // Only a name is entered, so confirm stops at the missing tax number.
        tap(issue.findViewById(R.id.confirm));
        assertEquals("请输入单位税号", ShadowToast.getTextOfLatestToast());
        // The personal option's label is gone from the view tree while the company one remains.
        assertNull(find(root(issue), "个人"));
        assertNotNull(find(root(issue), "单位"));
    }
}
