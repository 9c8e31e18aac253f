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

import androidx.core.os.BundleKt;
import androidx.lifecycle.Observer;

import kotlin.TuplesKt;
import kotlin.Unit;

import app.ui.common.ViewUtilsKt;

import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityRealNameVerifyBinding;
import org.garsator.esign.model.bean.AreaListBean;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.ui.pub.SelectAreaActivity;
import org.garsator.esign.viewmodel.auth.RealNameVerifyViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.view.TitleBarBuilder;

public final class RealNameVerifyActivity extends 
		BaseActivity<RealNameVerifyViewModel, ActivityRealNameVerifyBinding> {

	/**
	 * Name and code are set together, so the region shown always pairs with the code that
	 * handleNextClick checks.
	 */
	public static final Unit applyArea(RealNameVerifyActivity activity, AreaListBean it) {
		((RealNameVerifyViewModel) activity.getViewModel()).getRegionName().set(it.getRegionName());
		((RealNameVerifyViewModel) activity.getViewModel()).getRegionCode().set(it.getRegionCode());
		return Unit.INSTANCE;
	}

	public static final Unit handleNextClick(RealNameVerifyActivity activity, View it) {
		Intrinsics.checkNotNullParameter(it, "it");
		// The default region continues in place; other regions submit documents instead.
		if (Intrinsics.areEqual(((RealNameVerifyViewModel) activity.getViewModel()).getRegionCode().get(), "000214")) {
			((RealNameVerifyViewModel) activity.getViewModel()).next();
		} else {
			// These keys are the ones RealNameFileVerifyActivity reads. For example, a region code
			// other than "000214" sends the user there with the typed name and ID number.
			Bundle bundle = BundleKt.bundleOf(TuplesKt.to("regionCode", ((RealNameVerifyViewModel) activity.getViewModel()).getRegionCode().get()), TuplesKt.to("idNumber", ((RealNameVerifyViewModel) activity.getViewModel()).getIdNumber().get()), TuplesKt.to("realName", ((RealNameVerifyViewModel) activity.getViewModel()).getRealName().get()));
			com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, RealNameFileVerifyActivity.class);
		}

		return Unit.INSTANCE;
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
		Intrinsics.checkNotNullExpressionValue(nextButton, "next");
		ViewUtilsKt.setSafeClickListenerDefault(nextButton, 0L, (value) -> handleNextClick(this, (View) value), 1, null);
		binding.regionNameText.setOnClickListener(v -> com.blankj.utilcode.util.ActivityUtils.startActivity(SelectAreaActivity.class));
		((RealNameVerifyViewModel) this.getViewModel()).getRegionName().set("中国大陆");
		((RealNameVerifyViewModel) this.getViewModel()).getRegionCode().set("000214");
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
