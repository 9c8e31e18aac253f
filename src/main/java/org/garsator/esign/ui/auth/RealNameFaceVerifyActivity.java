/*
 * Drives face-based real-name verification on top of FaceVerifyActivity. The start button runs the
 * inherited observeInitData, and the result comes back through onVerifySuccess or onVerifyFailed.
 * On success the certifyId goes to the view model's faceCertification. If that reports true, user
 * info is requested again, and a successful response hands off to the review screen and finishes
 * this one. On failure a dialog offers to carry realName, idNumber and regionCode forward to
 * document upload instead.
 */
package org.garsator.esign.ui.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.x_2;

import com.alipay.face.api.ZIMResponse;

import dialog.ConfirmDialog;

import ef.g_2;

import app.ui.common.ViewUtilsKt;

import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.databinding.ActivityRealNameFaceVerifyBinding;
import org.garsator.esign.http.HttpHeader;
import org.garsator.esign.model.bean.UserResponse;
import org.garsator.esign.ui.pub.FaceVerifyActivity;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.auth.RealNameFaceVerifyViewModel;

import rf.l_2;

import sf.i_2;
import sf.k_2;

import titlebar.TitleBarBuilder;

import app.common.ToastUtil;

public final class RealNameFaceVerifyActivity extends 
		FaceVerifyActivity<RealNameFaceVerifyViewModel, ActivityRealNameFaceVerifyBinding> {

	public static final g_2 handleStartClick(RealNameFaceVerifyActivity activity, View it) {
		k_2.e(it, "it");
		activity.observeInitData();
		return g_2.a;
	}

	public static final g_2 openFileVerify(RealNameFaceVerifyActivity activity) {
		// These keys match the extras RealNameFileVerifyActivity reads in initView; a key renamed
		// here but not there leaves that field as an empty string.
		Bundle bundle = m1.e_2.a(ef.e_2.a("regionCode", activity.getRegionCode()), ef.e_2.a("idNumber", activity.getIdNumber()), ef.e_2.a("realName", activity.getRealName()));
		com.blankj.utilcode.util.a_2.n(bundle, RealNameFileVerifyActivity.class);
		return g_2.a;
	}

	public static final g_2 onCertifyResult(RealNameFaceVerifyActivity activity, Boolean it) {
		// Only a true result continues; false leaves the screen as it is and shows no message from
		// this method.
		if (it) {
			ViewModelAccess.getAppViewModel().requestUserInfo().h(activity, new ObserverWrapper((value) -> handleUserResponse(activity, (UserResponse) value)));
		}
		return g_2.a;
	}

	public static final g_2 handleUserResponse(RealNameFaceVerifyActivity activity, UserResponse it) {
		// Loading is dismissed before either branch, so it ends whether the user-info request
		// succeeded or not.
		activity.dismissLoading();
		if (it.isSuccessful()) {
			com.blankj.utilcode.util.a_2.o(RealNameReviewActivity.class);
			com.blankj.utilcode.util.a_2.b(RealNameVerifyActivity.class);
			activity.finish();
		} else {
			// On failure the toast shows the header message, or null when the response has no
			// header.
			HttpHeader header = it.getHeader();
			String msg = header != null ? header.getMsg() : null;
			ToastUtil.showShortToast(msg);
		}
		return g_2.a;
	}

	/**
	 * Nothing is fetched up front; verification starts only from the start button.
	 */
	@Override
	public void loadData() {
	}

	@Override
	public void initView() {
		super.initView();
		TextView startView = ((ActivityRealNameFaceVerifyBinding) this.getDataBinding()).startView;
		k_2.d(startView, "start");
		ViewUtilsKt.setThrottledClickListener(startView, 0L, (value) -> handleStartClick(this, (View) value), 1, null);
	}

	@Override
	public void onVerifyFailed(ZIMResponse zimResponse) {
		k_2.e(zimResponse, "zimResponse");
		// The message joins the inherited error text for zimResponse.code with a retry hint, and
		// the confirm button goes to openFileVerify for document verification.
		ConfirmDialog.Builder.showCancel(new ConfirmDialog.Builder(this).setTitle("认证失败").setMessage(this.getErrorMessage(zimResponse.code) + "，您可提交材料认证或稍后再试").setSureButton("提交材料", () -> openFileVerify(this)), "稍后再试", null, 2, null).build().show();
	}

	@Override
	public void onVerifySuccess(String certifyId) {
		k_2.e(certifyId, "certifyId");
		((RealNameFaceVerifyViewModel) this.getViewModel()).faceCertification(certifyId).h(this, new ObserverWrapper((value) -> onCertifyResult(this, (Boolean) value)));
	}

	@Override
	public GXTitleBar createTitleBar() {
		return new TitleBarBuilder(this).setTitle("实名认证").build();
	}

	// Adapts a function to a LiveData observer.
	public static final class ObserverWrapper implements x_2, i_2 {

		public final l_2 function;

		public ObserverWrapper(l_2 function) {
			k_2.e(function, "function");
			this.function = function;
		}

		@Override
		public final ef.b_2 a() {
			return this.function;
		}

		@Override
		public final void e(Object value) {
			// Each emitted value goes straight to the wrapped function, which casts it to the type
			// its caller expects.
			this.function.invoke(value);
		}

		@Override
		public final boolean equals(Object other) {
			if (other instanceof x_2 && other instanceof i_2) {
				return k_2.a(this.a(), ((i_2) other).a());
			} else {
				return false;
			}
		}

		/**
		 * Hashing the wrapped function keeps hashCode in step with equals, which compares wrapped
		 * functions rather than wrappers.
		 */
		@Override
		public final int hashCode() {
			return this.a().hashCode();
		}

	}

}
