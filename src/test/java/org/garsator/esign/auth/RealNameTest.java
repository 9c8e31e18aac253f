/*
 * Drives the real-name verification screens under Robolectric, each test starting from the home
 * screen of a user logged in on the test server with its own phone number. byFace fills the name
 * and ID form, passes the face step and waits for the review screen to show completion.
 * byDocumentsThenReview picks a region from a list, uploads three images and sees the pending
 * state. The test server then rejects the submission, and refreshing shows the reason and a
 * resubmit button that leads back to the form. checks covers the empty-field toasts and the move
 * from a failed face check to the document form, which keeps the typed name.
 */
package org.garsator.esign.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.face.api.ZIMResponse;

import org.garsator.esign.R;
import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.cert.CertTestBase;
import org.garsator.esign.databinding.ActivityRealNameFileVerifyBinding;
import org.garsator.esign.databinding.ActivityRealNameVerifyBindingImpl;
import org.garsator.esign.ui.auth.RealNameFaceVerifyActivity;
import org.garsator.esign.ui.auth.RealNameFileVerifyActivity;
import org.garsator.esign.ui.auth.RealNameReviewActivity;
import org.garsator.esign.ui.auth.RealNameVerifyActivity;
import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.pub.SelectAreaActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5: real-name verification from Home, by face (region 000214) and by documents (other regions). */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest extends CertTestBase {

    /**
     * Logs the phone in on the server, starts the home screen with that token and taps the
     * real-name button; the cast fails the test with a ClassCastException if any other screen
     * opened.
     */
    private RealNameVerifyActivity openVerify(String phone) {
        MainActivity main = startMain(phone, loginOnServer(phone));
        tap(view(main, R.id.realNameBtn));
        return (RealNameVerifyActivity) next();
    }

    /**
     * The cast to the generated Impl class gives direct access to the bound input fields; it fails
     * if the activity's binding is of another class.
     */
    private static ActivityRealNameVerifyBindingImpl form(RealNameVerifyActivity verify) {
        return (ActivityRealNameVerifyBindingImpl) verify.getDataBinding();
    }

    @Test
    public void byFace() {
        RealNameVerifyActivity verify = openVerify("13800051001");
        String id = newIdNumber();
        type(form(verify).realNameInput, "张三");
        // The number is typed in lower case while the face screen is expected to hold it as
        // generated, so that assertion passes only if the form restores the case or the number has
        // no letters.
        type(form(verify).idNumberInput, id.toLowerCase());
        tap(form(verify).nextButton);
        RealNameFaceVerifyActivity face = (RealNameFaceVerifyActivity) next();
        assertEquals(id, face.getIdNumber());

        tap(face.getDataBinding().startView);
        RealNameReviewActivity review = (RealNameReviewActivity) next();
        // The review screen fills its title asynchronously, so the completion title is polled for
        // rather than read once.
        waitFor(() -> "您已完成实名认证".contentEquals(review.getDataBinding().statusTitle.getText()));
        assertEquals("完成", review.getDataBinding().refreshButton.getText().toString());
        // Besides the screen, the app-wide view model must now record the user as verified.
        assertTrue(ViewModelAccess.getAppViewModel().isRealName());
    }

    @Test
    public void byDocumentsThenReview() throws Exception {
        String phone = "13800051002";
        RealNameVerifyActivity verify = openVerify(phone);
        type(form(verify).realNameInput, "陈大文");
        type(form(verify).idNumberInput, "A1234567");
        tap(form(verify).regionNameText);
        SelectAreaActivity areas = (SelectAreaActivity) next();
        RecyclerView list = areas.getDataBinding().listView;
        // More than one row must be bound because the row at index 1 is the one clicked; the form
        // then has to show the Hong Kong region name.
        waitFor(() -> list.getChildCount() > 1);
        list.getChildAt(1).performClick();
        pass(0);
        assertEquals("中国香港", form(verify).regionNameText.getText().toString());
        // With a region other than the face one chosen, the next button leads to the document
        // upload screen instead of the face screen.
        tap(form(verify).nextButton);

        RealNameFileVerifyActivity files = (RealNameFileVerifyActivity) next();
        ActivityRealNameFileVerifyBinding b = files.getDataBinding();
        pick(b.idCardFrontImage, "front.png");
        pick(b.idCardBackImage, "back.png");
        pick(b.handCardImage, "hand.png");
        tap(b.commitButton);
        RealNameReviewActivity review = (RealNameReviewActivity) next();
        waitFor(() -> "审核中".contentEquals(review.getDataBinding().statusTitle.getText()));

        // The rejection is made on the server only; the review screen still shows the pending
        // title until its refresh button is tapped.
        server.state().auditRealName(phone, false, "证件照片不清晰");
        tap(review.getDataBinding().refreshButton);
        pass(300);
        waitFor(() -> "审核拒绝".contentEquals(review.getDataBinding().statusTitle.getText()));
        // startsWith allows the screen to append more text after the rejection reason from the
        // server.
        assertTrue(review.getDataBinding().statusMsg.getText().toString().startsWith("证件照片不清晰"));
        assertEquals("重新提交", review.getDataBinding().refreshButton.getText().toString());
        // After rejection, the same button is labelled resubmit and now reopens the form rather
        // than refreshing.
        tap(review.getDataBinding().refreshButton);
        assertEquals(RealNameVerifyActivity.class, next().getClass());
    }

    @Test
    public void checks() {
        RealNameVerifyActivity verify = openVerify("13800051003");
        // The name is checked before the ID number, so with both empty only the name toast is
        // shown.
        tap(form(verify).nextButton);
        assertEquals("请输入真实姓名", toast());
        type(form(verify).realNameInput, "李四");
        tap(form(verify).nextButton);
        assertEquals("请输入证件号码", toast());
        type(form(verify).idNumberInput, newIdNumber());
        tap(form(verify).nextButton);
        RealNameFaceVerifyActivity face = (RealNameFaceVerifyActivity) next();

        // the face SDK gives up after its retries: the document route is offered
        ZIMResponse failed = new ZIMResponse();
        failed.code = 2006;
        // Calling the failure callback directly stands in for the face SDK, which does not run
        // here.
        face.onVerifyFailed(failed);
        // Accepting the confirm dialog opens the document form, which receives the name typed on
        // the first form.
        sure(confirmDialog());
        RealNameFileVerifyActivity files = (RealNameFileVerifyActivity) next();
        assertEquals("李四", files.realName);
        tap(files.getDataBinding().commitButton);
        // With no image picked, the first missing upload reported is the ID card's portrait side.
        assertEquals("请上传身份证人像面", toast());
    }
}
