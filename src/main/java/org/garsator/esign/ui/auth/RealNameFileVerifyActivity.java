/*
 * Collects identity-card photos and submits document-based real-name certification. initView
 * copies realName, idNumber and regionCode from the launching intent. The commit button checks
 * that the view model's three photo paths are filled, then calls fileCertification with those
 * three values. A true result triggers a fresh user-info request. A successful response passes the
 * review screen and both earlier verification screens to a_2, and this activity then finishes.
 */
package org.garsator.esign.ui.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.x_2;

import ef.g_2;

import app.ui.common.ViewUtilsKt;

import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityRealNameFileVerifyBinding;
import org.garsator.esign.http.HttpHeader;
import org.garsator.esign.model.bean.UserResponse;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.auth.RealNameFileVerifyViewModel;

import rf.l_2;

import sf.i_2;
import sf.k_2;

import titlebar.TitleBarBuilder;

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

	public static final g_2 onFileCertifyResult(RealNameFileVerifyActivity activity, Boolean it) {
		if (it) {
			ViewModelAccess.getAppViewModel().requestUserInfo().h(activity, new ObserverWrapper((value) -> handleUserResponse(activity, (UserResponse) value)));
		}
		return g_2.a;
	}

	public static final g_2 handleUserResponse(RealNameFileVerifyActivity activity, UserResponse it) {
		if (it.isSuccessful()) {
			com.blankj.utilcode.util.a_2.o(RealNameReviewActivity.class);
			com.blankj.utilcode.util.a_2.b(RealNameVerifyActivity.class);
			// Both the region screen and the face screen are passed on, since each of them can
			// open this one.
			com.blankj.utilcode.util.a_2.b(RealNameFaceVerifyActivity.class);
			activity.finish();
		} else {
			// On failure loading ends and a toast shows the header message, or null when there is
			// no header.
			activity.dismissLoading();
			HttpHeader header = it.getHeader();
			String msg = header != null ? header.getMsg() : null;
			ToastUtil.showShortToast(msg);
		}
		return g_2.a;
	}

	public static final g_2 handleCommitClick(RealNameFileVerifyActivity activity, View it) {
		k_2.e(it, "it");
		activity.checkImagesAndSubmit();
		return g_2.a;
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
		k_2.d(commitButton, "commit");
		ViewUtilsKt.setThrottledClickListener(commitButton, 0L, (value) -> handleCommitClick(this, (View) value), 1, null);
	}

	/**
	 * Within this activity it is reached from checkImagesAndSubmit after all three photo paths are
	 * filled.
	 */
	public final void submitCertification() {
		((RealNameFileVerifyViewModel) this.getViewModel()).fileCertification(this.realName, this.idNumber, this.regionCode).h(this, new ObserverWrapper((value) -> onFileCertifyResult(this, (Boolean) value)));
	}

	/**
	 * The checks run in a fixed order (front, back, then hand-held photo) and stop at the first
	 * empty path, so each tap shows one toast. For example, with only the front uploaded, the user
	 * sees the back-side prompt.
	 */
	public final void checkImagesAndSubmit() {
		if (((RealNameFileVerifyViewModel) this.getViewModel()).getIdCardFrontPath().b().length() == 0) {
			ToastUtil.showShortToast("请上传身份证人像面");
		} else if (((RealNameFileVerifyViewModel) this.getViewModel()).getIdCardBackPath().b().length() == 0) {
			ToastUtil.showShortToast("请上传身份证国徽面");
		} else if (((RealNameFileVerifyViewModel) this.getViewModel()).getHandCardPath().b().length() == 0) {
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
			// Forwards each value to the wrapped function unchanged.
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

		@Override
		public final int hashCode() {
			// The hash follows the wrapped function so it agrees with equals.
			return this.a().hashCode();
		}

	}

}
