/*
 * Collects the region, name and ID number for real-name verification and picks the next step.
 * initView binds the view model and presets 中国大陆 with code "000214". A region picked elsewhere
 * arrives through the shared select-area event, which loadData subscribes to and which replaces
 * both name and code. On next, the default region goes to the view model's next, while any other
 * region opens RealNameFileVerifyActivity with the entered values.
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
import org.garsator.esign.databinding.ActivityRealNameVerifyBinding;
import org.garsator.esign.model.bean.AreaListBean;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.auth.RealNameVerifyViewModel;

import rf.l_2;

import sf.i_2;
import sf.k_2;

import titlebar.TitleBarBuilder;

public final class RealNameVerifyActivity extends 
		BaseActivity<RealNameVerifyViewModel, ActivityRealNameVerifyBinding> {

	/**
	 * Name and code are set together, so the region shown always pairs with the code that
	 * handleNextClick checks.
	 */
	public static final g_2 applyArea(RealNameVerifyActivity activity, AreaListBean it) {
		((RealNameVerifyViewModel) activity.getViewModel()).getRegionName().c(it.getRegionName());
		((RealNameVerifyViewModel) activity.getViewModel()).getRegionCode().c(it.getRegionCode());
		return g_2.a;
	}

	public static final g_2 handleNextClick(RealNameVerifyActivity activity, View it) {
		k_2.e(it, "it");
		// The default region continues in place; other regions submit documents instead.
		if (k_2.a(((RealNameVerifyViewModel) activity.getViewModel()).getRegionCode().b(), "000214")) {
			((RealNameVerifyViewModel) activity.getViewModel()).next();
		} else {
			// These keys are the ones RealNameFileVerifyActivity reads. For example, a region code
			// other than "000214" sends the user there with the typed name and ID number.
			Bundle bundle = m1.e_2.a(ef.e_2.a("regionCode", ((RealNameVerifyViewModel) activity.getViewModel()).getRegionCode().b()), ef.e_2.a("idNumber", ((RealNameVerifyViewModel) activity.getViewModel()).getIdNumber().b()), ef.e_2.a("realName", ((RealNameVerifyViewModel) activity.getViewModel()).getRealName().b()));
			com.blankj.utilcode.util.a_2.n(bundle, RealNameFileVerifyActivity.class);
		}

		return g_2.a;
	}

	@Override
	public void loadData() {
		// Each area event overwrites both the preset name and the preset code through applyArea.
		ViewModelAccess.getEventViewModel().getSelectAreaEvent().observeInActivity(this, new ObserverWrapper((value) -> applyArea(this, (AreaListBean) value)));
	}

	@Override
	public void initView() {
		// With the defaults set here, a user who never picks an area continues with code "000214"
		// and the view model's next path.
		ActivityRealNameVerifyBinding binding = (ActivityRealNameVerifyBinding) this.getDataBinding();
		binding.setViewmodel((RealNameVerifyViewModel) this.getViewModel());
		TextView nextButton = binding.nextButton;
		k_2.d(nextButton, "next");
		ViewUtilsKt.setThrottledClickListener(nextButton, 0L, (value) -> handleNextClick(this, (View) value), 1, null);
		((RealNameVerifyViewModel) this.getViewModel()).getRegionName().c("中国大陆");
		((RealNameVerifyViewModel) this.getViewModel()).getRegionCode().c("000214");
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
			// Forwards each value to the wrapped function.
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
			return this.a().hashCode();
		}

	}

}
