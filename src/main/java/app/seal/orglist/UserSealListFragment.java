/*
 * Lists the user's personal seals in a screen with no title bar and no refresh layout. The tip
 * text is turned into a "make seal" button that opens a type dialog. Choosing "03" checks the
 * user's real name and then opens the seal maker or explains the rejection. Choosing "02" opens
 * the signature maker directly, and any other value does nothing. Pages are requested through the
 * view model's getListData.
 */
package app.seal.orglist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.common.StringUtils2;

import dialog.ConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.databinding.ActivityBaseListBinding;
import org.garsator.esign.model.bean.UserInfo;
import org.garsator.esign.ui.seal.UserMakeSealActivity;
import org.garsator.esign.ui.seal.UserMakeSignActivity;
import org.garsator.esign.ui.seal.dialog.SealMakeTypeDialog;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.seal.UserSealListViewModel;

import com.lxj.xpopup.XPopup;

import app.ui.common.ViewUtilsKt;

public final class UserSealListFragment extends BaseSealListFragment<UserSealListViewModel, ActivityBaseListBinding> {

    public final void showMakeTypeDialog() {
        // The dialog closes on back press or an outside touch, and its choice comes back through
        // showMakeTypeDialog$lambda$0.
        new XPopup.Builder(getContext()).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(new SealMakeTypeDialog(requireContext(), "01", makeType ->
                UserSealListFragment.showMakeTypeDialog$lambda$0(this, (String) makeType))).show();
    }

    public static final Unit showMakeTypeDialog$lambda$0(UserSealListFragment this$0, String makeType) {
        if (Intrinsics.areEqual(makeType, "03")) {
            // Reads the current user info from the app-wide view model; missing user info or a
            // missing name becomes an empty string.
            UserInfo userInfo = (UserInfo) ViewModelAccess.getAppViewModel().getUserInfo().getValue();
            String realName = userInfo != null ? userInfo.getRealName() : null;

            String tempName = realName != null ? realName : "";

            // A seal can only be generated from a Chinese name of 2 to 4 characters.
            if (StringUtils2.instance.isAllChinese(tempName) && tempName.length() >= 2 && tempName.length() <= 4) {
                com.blankj.utilcode.util.ActivityUtils.startActivity(UserMakeSealActivity.class);
            } else {
                ConfirmDialog.Builder.setSureButtonDefault(new ConfirmDialog.Builder(this$0.requireContext()).setTitle("姓名不符合制作要求，请选择其他方式").setMessage("仅支持中文姓名且长度在2～4位之间"), "确定", null, 2, null).show();
            }
        } else if (Intrinsics.areEqual(makeType, "02")) {
            // Signature making has no name check.
            com.blankj.utilcode.util.ActivityUtils.startActivity(UserMakeSignActivity.class);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void setupListeners() {
        TextView addBtn = ((ActivityBaseListBinding) getBinding()).tipText;
        ViewUtilsKt.setSafeClickListenerDefault(addBtn, 0L, view ->
                UserSealListFragment.setupListeners$lambda$2$lambda$1(this, (View) view), 1, null);
        // The button is shown and labelled here, so it stays hidden in layouts that never run
        // setupListeners.
        addBtn.setVisibility(View.VISIBLE);
        addBtn.setText("制作个人印章");
    }

    public static final Unit setupListeners$lambda$2$lambda$1(UserSealListFragment this$0, View it) {
        this$0.showMakeTypeDialog();
        return Unit.INSTANCE;
    }

    @Override
    public GXTitleBar createTitleBar() {
        // No title bar is supplied for this screen.
        return null;
    }

    @Override
    public void loadPage(int page) {
        ((UserSealListViewModel) getViewModel()).getListData(page);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The list comes from the shared list layout binding, which also supplies the tip text
        // used as the button.
        RecyclerView listView = ((ActivityBaseListBinding) getBinding()).listView;
        return listView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }
}
