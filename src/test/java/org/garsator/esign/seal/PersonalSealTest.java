/*
 * Runs the personal-seal flow of the seal manager under Robolectric against the test server. Each
 * test gets a fresh real-named account from personalTab, which logs a phone in, opens the seal
 * manager from Home and switches to its personal tab. The test then taps the tab's tip text to
 * bring up the make-type popup, where option two makes a name seal and option three a handwritten
 * signature. Results are checked through toasts, confirm dialogs, row counts after comeBack and
 * pixel captures of the seal view.
 */
package org.garsator.esign.seal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ImageLoader;
import app.seal.orglist.UserSealListFragment;

import com.github.gcacace.signaturepad.views.SignaturePad;

import org.garsator.esign.R;
import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.seal.SealManagerActivity;
import org.garsator.esign.ui.seal.UserMakeSealActivity;
import org.garsator.esign.ui.seal.UserMakeSignActivity;
import org.garsator.esign.view.UserSealView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 13: personal seals and signatures in the seal manager's personal tab. */
@RunWith(RobolectricTestRunner.class)
public class PersonalSealTest extends SealTestBase {

    /** Home, the personal tab, and the list fragment shown there. */
    private static UserSealListFragment personalTab(String phone, String name) {
        // The server-side login and real-name steps come before startMain, so Home starts with a
        // token for an account that already has a real name.
        String token = loginOnServer(phone);
        realNameOnServer(token, name);
        MainActivity main = startMain(phone, token);
        SealManagerActivity seals = openSeals(main);
        // The tab label itself may not be clickable, so the tap goes to its clickable ancestor;
        // the cast below expects fragments entry 1 to be the personal list.
        tap(clickable(withText(seals.getWindow().getDecorView(), "个人印章")));
        return (UserSealListFragment) seals.fragments.get(1);
    }

    /** The title bar's 完成 as the user sees it. */
    private static View done(UserMakeSignActivity sign) {
        View done = withText(sign.getWindow().getDecorView(), "完成");
        // Asserting isShown checks that the title bar's button is visible, not merely present in
        // the view tree.
        assertTrue(done.isShown());
        return clickable(done);
    }

    @Test
    public void makeSealAndSignatureThenDelete() {
        // The account has just been created, so the list starts with zero rows.
        UserSealListFragment tab = personalTab("13800130001", "张小三");
        RecyclerView list = tab.getRecyclerView();
        waitForRows(list, 0);

        tap(tab.getBinding().tipText);
        tap(makeTypeDialog().binding.optionTwoLayout);
        UserMakeSealActivity seal = (UserMakeSealActivity) next();
        // The seal type arrives asynchronously, so the test waits for it before checking that the
        // default is the personal name seal.
        waitFor(() -> seal.selectedSealType != null);
        assertEquals("个人名章", seal.selectedSealType.getSealName());
        tap(seal.getDataBinding().blueButton);
        tap(seal.getDataBinding().confirmButton);
        waitFor(seal::isFinishing);
        assertEquals("印章制作成功", toast());
        // The new row is only expected once the tab's activity has paused and resumed, as it would
        // when the user returns from the maker.
        comeBack(tab.requireActivity());
        waitForRows(list, 1);

        tap(tab.getBinding().tipText);
        tap(makeTypeDialog().binding.optionThreeLayout);
        UserMakeSignActivity sign = (UserMakeSignActivity) next();
        tap(sign.getDataBinding().blueButton);
        SignaturePad pad = sign.getDataBinding().signaturePad;
        // The pad gets one stroke: down at (20,20), moves to (60,40) and (100,30), and up at
        // (120,50), over 90 ms sharing down time t. Without it, done gives the toast that checks
        // expects.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_MOVE, 100, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, 120, 50, 0));
        tap(done(sign));
        waitFor(sign::isFinishing);
        assertEquals("印章制作成功", toast());
        comeBack(tab.requireActivity());
        waitForRows(list, 2);
        assertTrue(withText(list, "手写签名") != null);

        // Row 0 is deleted after the confirm dialog, so the count drops from 2 to 1.
        tap(list.getChildAt(0).findViewById(R.id.btn_delete));
        assertEquals("确定要删除此印章吗？", confirmDialog().binding.contentText.getText().toString());
        sure(confirmDialog());
        waitForRows(list, 1);
        assertEquals("删除成功", toast());
    }

    /** A two-character name takes both columns of the seal, one character each. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void twoCharacterNameShowsBothCharacters() {
        UserSealListFragment tab = personalTab("13800130003", "李四");
        tap(tab.getBinding().tipText);
        tap(makeTypeDialog().binding.optionTwoLayout);
        UserMakeSealActivity make = (UserMakeSealActivity) next();
        waitFor(() -> make.selectedSealType != null);
        UserSealView seal = make.getDataBinding().sealView;
        // NATIVE graphics mode renders real pixels; changing the two-character name to one
        // character must change the capture, so the second character was actually drawn.
        Bitmap name = ImageLoader.instance.captureView(seal);
        seal.setName("李");
        assertFalse(name.sameAs(ImageLoader.instance.captureView(seal)));
    }

    @Test
    public void checks() {
        // The personal name seal option refuses a five-character name with a dialog, and sure
        // dismisses it before the signature check.
        UserSealListFragment tab = personalTab("13800130002", "欧阳小三丰");
        tap(tab.getBinding().tipText);
        tap(makeTypeDialog().binding.optionTwoLayout);
        assertEquals("姓名不符合制作要求，请选择其他方式", confirmDialog().binding.titleText.getText().toString());
        sure(confirmDialog());

        tap(tab.getBinding().tipText);
        tap(makeTypeDialog().binding.optionThreeLayout);
        UserMakeSignActivity sign = (UserMakeSignActivity) next();
        tap(done(sign));
        assertEquals("请先绘制签名", toast());
    }
}
