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

import androidx.core.os.BundleKt;
import androidx.lifecycle.Observer;

import com.alipay.face.api.ZIMResponse;

import dialog.ConfirmDialog;

import kotlin.TuplesKt;
import kotlin.Unit;

import app.ui.common.ViewUtilsKt;

import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.databinding.ActivityRealNameFaceVerifyBinding;
import org.garsator.esign.http.HttpHeader;
import org.garsator.esign.model.bean.UserResponse;
import org.garsator.esign.ui.pub.FaceVerifyActivity;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.auth.RealNameFaceVerifyViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.view.TitleBarBuilder;

import app.common.ToastUtil;

public final class RealNameFaceVerifyActivity extends 
		FaceVerifyActivity<RealNameFaceVerifyViewModel, ActivityRealNameFaceVerifyBinding> {

	public static final Unit handleStartClick(RealNameFaceVerifyActivity activity, View it) {
		Intrinsics.checkNotNullParameter(it, "it");
		activity.observeInitData();
		return Unit.INSTANCE;
	}

	public static final Unit openFileVerify(RealNameFaceVerifyActivity activity) {
		// These keys match the extras RealNameFileVerifyActivity reads in initView; a key renamed
		// here but not there leaves that field as an empty string.
		Bundle bundle = BundleKt.bundleOf(TuplesKt.to("regionCode", activity.getRegionCode()), TuplesKt.to("idNumber", activity.getIdNumber()), TuplesKt.to("realName", activity.getRealName()));
		com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, RealNameFileVerifyActivity.class);
		return Unit.INSTANCE;
	}

	public static final Unit onCertifyResult(RealNameFaceVerifyActivity activity, Boolean it) {
		// Only a true result continues; false leaves the screen as it is and shows no message from
		// this method.
		if (it) {
			ViewModelAccess.getAppViewModel().loadUserInfo().observe(activity, new ObserverWrapper((value) -> handleUserResponse(activity, (UserResponse) value)));
		}
		return Unit.INSTANCE;
	}

	public static final Unit handleUserResponse(RealNameFaceVerifyActivity activity, UserResponse it) {
		// Loading is dismissed before either branch, so it ends whether the user-info request
		// succeeded or not.
		activity.dismissLoading();
		if (it.isSuccessful()) {
			com.blankj.utilcode.util.ActivityUtils.startActivity(RealNameReviewActivity.class);
			com.blankj.utilcode.util.ActivityUtils.finishActivity(RealNameVerifyActivity.class);
			activity.finish();
		} else {
			// On failure the toast shows the header message, or null when the response has no
			// header.
			HttpHeader header = it.getHeader();
			String msg = header != null ? header.getMsg() : null;
			ToastUtil.showShortToast(msg);
		}
		return Unit.INSTANCE;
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
		Intrinsics.checkNotNullExpressionValue(startView, "start");
		ViewUtilsKt.setSafeClickListenerDefault(startView, 0L, (value) -> handleStartClick(this, (View) value), 1, null);
	}

	@Override
	public void onVerifyFailed(ZIMResponse zimResponse) {
		Intrinsics.checkNotNullParameter(zimResponse, "zimResponse");
		// The message joins the inherited error text for zimResponse.code with a retry hint, and
		// the confirm button goes to openFileVerify for document verification.
		ConfirmDialog.Builder.setCancelButtonDefault(new ConfirmDialog.Builder(this).setTitle("认证失败").setMessage(this.getErrorMessage(zimResponse.code) + "，您可提交材料认证或稍后再试").setSureButton("提交材料", () -> openFileVerify(this)), "稍后再试", null, 2, null).build().show();
	}

	@Override
	public void onVerifySuccess(String certifyId) {
		Intrinsics.checkNotNullParameter(certifyId, "certifyId");
		((RealNameFaceVerifyViewModel) this.getViewModel()).faceCertification(certifyId).observe(this, new ObserverWrapper((value) -> onCertifyResult(this, (Boolean) value)));
	}

	@Override
	public GXTitleBar createTitleBar() {
		return new TitleBarBuilder(this).setTitle("实名认证").build();
	}

	// Adapts a function to a LiveData observer.
	public static final class ObserverWrapper implements Observer, FunctionAdapter {

		public final Function1 function;

		public ObserverWrapper(Function1 function) {
			Intrinsics.checkNotNullParameter(function, "function");
			this.function = function;
		}

		@Override
		public final kotlin.Function getFunctionDelegate() {
			return this.function;
		}

		@Override
		public final void onChanged(Object value) {
			// Each emitted value goes straight to the wrapped function, which casts it to the type
			// its caller expects.
			this.function.invoke(value);
		}

		@Override
		public final boolean equals(Object other) {
			if (other instanceof Observer && other instanceof FunctionAdapter) {
				return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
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
			return this.getFunctionDelegate().hashCode();
		}

	}

}
