/*
 * Shows the outcome of a real-name review and lets the user act on it. loadData and doRefresh both
 * request fresh user info, but that response only switches between loading, content and error. The
 * status shown comes from a separate observer, registered in initView, on the app's shared
 * user-info value. The action button reads that same shared value when tapped, so its effect
 * depends on the last audit status held there, not on its label.
 */
package org.garsator.esign.ui.auth;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.PhoneUtils;

import kotlin.Unit;

import org.garsator.esign.R;
import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.base.activity.BaseReviewActivity;
import org.garsator.esign.databinding.ActivityBaseReviewBinding;
import org.garsator.esign.http.HttpHeader;
import org.garsator.esign.model.bean.UserInfo;
import org.garsator.esign.model.bean.UserResponse;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.auth.RealNameReviewViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.view.TitleBarBuilder;

public final class RealNameReviewActivity extends 
		BaseReviewActivity<RealNameReviewViewModel, ActivityBaseReviewBinding> {

	/**
	 * Set when a tap schedules a status refresh.
	 */
	public boolean pendingRefresh;

	public static final Unit handleUserInfoResponse(RealNameReviewActivity activity, UserResponse it) {
		if (it.isSuccessful()) {
			activity.dismissLoading();
			activity.showSuccess();
		} else {
			HttpHeader header = it.getHeader();
			// A missing header or header message falls back to an empty string, so showError
			// always receives non-null text.
			String msg = "";
			if (header != null) {
				String headerMsg = header.getMsg();
				if (headerMsg != null) {
					msg = headerMsg;
				}
			}

			activity.showError(msg);
		}

		return Unit.INSTANCE;
	}

	public static final Unit showReviewStatus(RealNameReviewActivity activity, UserInfo it) {

		CharSequence status = it.getCertificationStatus();
		// Either status at "01" counts as completed, so a certification status of "01" shows the
		// finished state even while the audit status is still "00".
		if (Intrinsics.areEqual("01", it.getAuditStatus()) || Intrinsics.areEqual("01", status) ) {
			((ActivityBaseReviewBinding) activity.getDataBinding()).ivReview.setImageResource(R.mipmap.icon_review_success);
			((ActivityBaseReviewBinding) activity.getDataBinding()).statusTitle.setText("您已完成实名认证");
			((ActivityBaseReviewBinding) activity.getDataBinding()).statusMsg.setText("");
			((ActivityBaseReviewBinding) activity.getDataBinding()).refreshButton.setText("完成");
		} else {
			CharSequence auditStatus = it.getAuditStatus();
			// An absent or empty audit status is shown the same way as "00", as pending manual
			// review.
			if (auditStatus == null || auditStatus.length() == 0 || Intrinsics.areEqual("00", it.getAuditStatus())) {
				((ActivityBaseReviewBinding) activity.getDataBinding()).statusTitle.setText("审核中");
				((ActivityBaseReviewBinding) activity.getDataBinding()).statusMsg.setText("请耐心等待人工审核结果，如有疑问，请联系客服");
				((ActivityBaseReviewBinding) activity.getDataBinding()).ivReview.setImageResource(R.mipmap.icon_review);
				((ActivityBaseReviewBinding) activity.getDataBinding()).refreshButton.setText("刷新审核状态");
			} else if (Intrinsics.areEqual("02", it.getAuditStatus())) {
				((ActivityBaseReviewBinding) activity.getDataBinding()).ivReview.setImageResource(R.mipmap.icon_review_refuse);
				((ActivityBaseReviewBinding) activity.getDataBinding()).statusTitle.setText("审核拒绝");

				// The refusal text is built as spans: the failure reason, a prompt, a tappable
				// customer-service segment routed to callService, then a full stop.
				SpanUtils
						.with(((ActivityBaseReviewBinding) activity.getDataBinding()).statusMsg)
						.append(String.valueOf(it.getFailedReason()))
						.append(" 如有疑问，请")
						.append("联系客服").setForegroundColor(ContextCompat.getColor(activity, R.color.bg_app))
						.setClickSpan(ContextCompat.getColor(activity, R.color.theme), false, (view) -> callService(view))
						.append("。").create();
				((ActivityBaseReviewBinding) activity.getDataBinding()).refreshButton.setText("重新提交");
			}
		}

		// When neither status is "01" and the audit status is not empty, "00" or "02", the views
		// are left as they were.
		return Unit.INSTANCE;
	}

	public static final void callService(View it) {
		PhoneUtils.dial("400-0000-000");
	}

	/**
	 * Only the audit status decides the action. "00" refreshes, "02" passes RealNameVerifyActivity
	 * to ActivityUtils.startActivity and closes this screen, and anything else closes it, including a completed
	 * certification whose audit status is empty.
	 */
	public static final void handleActionClick(RealNameReviewActivity activity, View view) {
		// The shared user info may hold no value yet; a null info gives a null status and takes
		// the finish branch.
		UserInfo info = (UserInfo) ViewModelAccess.getAppViewModel().getUserInfo().getValue();
		String status = info != null ? info.getAuditStatus() : null;
		if (Intrinsics.areEqual(status, "00")) {
			// After the loading state is shown, the refresh runs 250 ms later on the main looper
			// through doRefresh, which reloads user info the same way loadData does.
			activity.pendingRefresh = true;
			((RealNameReviewViewModel) activity.getViewModel()).showLoading("加载中");
			(new Handler(Looper.getMainLooper())).postDelayed(() -> refreshStatus(activity), 250L);
		} else if (Intrinsics.areEqual(status, "02")) {
			com.blankj.utilcode.util.ActivityUtils.startActivity(RealNameVerifyActivity.class);
			activity.finish();
		} else {
			activity.finish();
		}

	}

	public static final void refreshStatus(RealNameReviewActivity activity) {
		activity.doRefresh();
	}

	@Override
	public void loadData() {
		this.loadUserInfo();
	}

	public final void loadUserInfo() {
		ViewModelAccess.getAppViewModel().loadUserInfo().observe(this, new ObserverWrapper((value) -> handleUserInfoResponse(this, (UserResponse) value)));
	}

	@Override
	public void initView() {
		// Status rendering lives in this observer rather than in handleUserInfoResponse, so the
		// views change whenever the shared user-info value changes.
		ViewModelAccess.getAppViewModel().getUserInfo().observeInActivity(this, new ObserverWrapper((value) -> showReviewStatus(this, (UserInfo) value)));
		((ActivityBaseReviewBinding) this.getDataBinding()).refreshButton.setOnClickListener((v) -> handleActionClick(this, v));
	}

	@Override
	public GXTitleBar createTitleBar() {
		return new TitleBarBuilder(this).setTitle("实名认证").build();
	}

	@Override
	public void doRefresh() {
		this.loadUserInfo();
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
			// Forwards each value to the wrapped function.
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
			return this.getFunctionDelegate().hashCode();
		}

	}
}
