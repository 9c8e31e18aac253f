/*
 * Collects identity-card photos and submits document-based real-name certification. initView
 * copies realName, idNumber and regionCode from the launching intent. The commit button checks
 * that the view model's three photo paths are filled, then calls fileCertification with those
 * three values. A true result triggers a fresh user-info request. A successful response passes the
 * review screen and both earlier verification screens to ActivityUtils, and this activity then finishes.
 */
package org.garsator.esign.ui.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.Unit;

import app.ui.common.ViewUtilsKt;

import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityRealNameFileVerifyBinding;
import org.garsator.esign.http.HttpHeader;
import org.garsator.esign.model.bean.UserResponse;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.auth.RealNameFileVerifyViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.view.TitleBarBuilder;

import app.common.ToastUtil;

public final class RealNameFileVerifyActivity extends 
		BaseActivity<RealNameFileVerifyViewModel, ActivityRealNameFileVerifyBinding> {

	/**
	 * These default to empty strings and are overwritten in initView only when the matching extra
	 * is present.
	 */
	public String idNumber = "";
	public String realName = "";
	public String regionCode = "";

	public static final Unit onFileCertifyResult(RealNameFileVerifyActivity activity, Boolean it) {
		if (it) {
			ViewModelAccess.getAppViewModel().loadUserInfo().observe(activity, new ObserverWrapper((value) -> handleUserResponse(activity, (UserResponse) value)));
		}
		return Unit.INSTANCE;
	}

	public static final Unit handleUserResponse(RealNameFileVerifyActivity activity, UserResponse it) {
		if (it.isSuccessful()) {
			com.blankj.utilcode.util.ActivityUtils.startActivity(RealNameReviewActivity.class);
			com.blankj.utilcode.util.ActivityUtils.finishActivity(RealNameVerifyActivity.class);
			// Both the region screen and the face screen are passed on, since each of them can
			// open this one.
			com.blankj.utilcode.util.ActivityUtils.finishActivity(RealNameFaceVerifyActivity.class);
			activity.finish();
		} else {
			// On failure loading ends and a toast shows the header message, or null when there is
			// no header.
			activity.dismissLoading();
			HttpHeader header = it.getHeader();
			String msg = header != null ? header.getMsg() : null;
			ToastUtil.showShortToast(msg);
		}
		return Unit.INSTANCE;
	}

	public static final Unit handleCommitClick(RealNameFileVerifyActivity activity, View it) {
		Intrinsics.checkNotNullParameter(it, "it");
		activity.checkImagesAndSubmit();
		return Unit.INSTANCE;
	}

	@Override
	public void loadData() {
	}

	/**
	 * The view model is bound before the extras are read and the click proxy after them. Each
	 * extra is read separately, so a missing key leaves only that field empty.
	 */
	@Override
	public void initView() {
		((ActivityRealNameFileVerifyBinding) this.getDataBinding()).setVm((RealNameFileVerifyViewModel) this.getViewModel());
		// For example, extras with realName and idNumber but no regionCode give regionCode "", and
		// fileCertification receives that empty string unchanged.
		this.realName = "";
		Bundle extras = this.getIntent().getExtras();
		if (extras != null) {
			String nameExtra = extras.getString("realName");
			if (nameExtra != null) {
				this.realName = nameExtra;
			}
		}

		this.idNumber = "";
		Bundle idExtras = this.getIntent().getExtras();
		if (idExtras != null) {
			String idExtra = idExtras.getString("idNumber");
			if (idExtra != null) {
				this.idNumber = idExtra;
			}
		}

		this.regionCode = "";
		Bundle regionExtras = this.getIntent().getExtras();
		if (regionExtras != null) {
			String regionExtra = regionExtras.getString("regionCode");
			if (regionExtra != null) {
				this.regionCode = regionExtra;
			}
		}

		((ActivityRealNameFileVerifyBinding) this.getDataBinding()).setClick((((RealNameFileVerifyViewModel) this.getViewModel()).new ProxyClick()));
		TextView commitButton = ((ActivityRealNameFileVerifyBinding) this.getDataBinding()).commitButton;
		Intrinsics.checkNotNullExpressionValue(commitButton, "commit");
		ViewUtilsKt.setSafeClickListenerDefault(commitButton, 0L, (value) -> handleCommitClick(this, (View) value), 1, null);
	}

	/**
	 * Within this activity it is reached from checkImagesAndSubmit after all three photo paths are
	 * filled.
	 */
	public final void submitCertification() {
		((RealNameFileVerifyViewModel) this.getViewModel()).fileCertification(this.realName, this.idNumber, this.regionCode).observe(this, new ObserverWrapper((value) -> onFileCertifyResult(this, (Boolean) value)));
	}

	/**
	 * The checks run in a fixed order (front, back, then hand-held photo) and stop at the first
	 * empty path, so each tap shows one toast. For example, with only the front uploaded, the user
	 * sees the back-side prompt.
	 */
	public final void checkImagesAndSubmit() {
		if (((RealNameFileVerifyViewModel) this.getViewModel()).getIdCardFrontPath().get().length() == 0) {
			ToastUtil.showShortToast("请上传身份证人像面");
		} else if (((RealNameFileVerifyViewModel) this.getViewModel()).getIdCardBackPath().get().length() == 0) {
			ToastUtil.showShortToast("请上传身份证国徽面");
		} else if (((RealNameFileVerifyViewModel) this.getViewModel()).getHandCardPath().get().length() == 0) {
			ToastUtil.showShortToast("请上传手持身份证照片");
		} else {
			this.submitCertification();
		}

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
			// Forwards each value to the wrapped function unchanged.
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

		@Override
		public final int hashCode() {
			// The hash follows the wrapped function so it agrees with equals.
			return this.getFunctionDelegate().hashCode();
		}

	}

}
