/*
 * Shows a list of banks from OrgSelectBankViewModel, lets the user search it by name, and returns
 * the tapped bank to the previous screen. loadData asks the view model for the list. observeState
 * subscribes to its bankViewData and turns each successful state into either adapter rows or an
 * empty-result message. The Enter key starts a name search, and clearing the search text restores
 * the full list. A tap marks one bank selected, publishes it through the shared event view model
 * and closes the screen. bankAdapter is created in initView, and the click and observer callbacks
 * depend on it being set by then.
 */
package org.garsator.esign.ui.org;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.common.MiscUtils;
import app.common.StringUtils2;
import app.decor.DividerDecoration;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;
import java.util.Locale;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.R;
import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.base.activity.BaseLoadingActivity;
import org.garsator.esign.databinding.ActivityOrgSelectBankBinding;
import org.garsator.esign.model.bean.OrgBankBean;
import org.garsator.esign.ui.org.adapter.OrgSelectBankAdapter;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.org.OrgSelectBankViewModel;
import org.garsator.esign.viewmodel.org.bankDataUiState;

import org.garsator.esign.view.TitleBarBuilder;

public final class OrgSelectBankActivity extends BaseLoadingActivity<OrgSelectBankViewModel, ActivityOrgSelectBankBinding> {
    /**
     * Null until initView runs; the click listener and the state observer call checkNotNull on it,
     * so either one throws if it fires before initView.
     */
    public OrgSelectBankAdapter bankAdapter;

    public OrgSelectBankActivity() {
    }

    @Override
    public void loadData() {
        ((OrgSelectBankViewModel)this.getViewModel()).getBankList();
    }

    @Override
    public void initView() {
        ((ActivityOrgSelectBankBinding)this.getDataBinding()).setViewmodel((OrgSelectBankViewModel)this.getViewModel());
        this.bankAdapter = new OrgSelectBankAdapter();
        ((ActivityOrgSelectBankBinding)this.getDataBinding()).recyclerView.setAdapter(this.bankAdapter);
        ((ActivityOrgSelectBankBinding)this.getDataBinding()).recyclerView.addItemDecoration(DividerDecoration.create(R.drawable.shape_divider).setStartSkip(0).setLeftInset(20));
        BaseQuickAdapter adapter = this.bankAdapter;
        Intrinsics.checkNotNull(adapter);
        // Selection is decided by bankId: each bean whose id equals the tapped item's id is marked
        // selected and every other bean is cleared. If item were null, each bean with a null
        // bankId would match.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            BaseQuickAdapter itemAdapter = this.bankAdapter;
            Intrinsics.checkNotNull(itemAdapter);
            OrgBankBean item = (OrgBankBean)itemAdapter.getItem(position);
            BaseQuickAdapter dataAdapter = this.bankAdapter;
            Intrinsics.checkNotNull(dataAdapter);
            for (OrgBankBean bean : (List<OrgBankBean>)dataAdapter.getData()) {
                if (Intrinsics.areEqual(bean.getBankId(), item != null ? item.getBankId() : null)) {
                    bean.setSelected(Boolean.TRUE);
                } else {
                    bean.setSelected(Boolean.FALSE);
                }
            }

            RecyclerView.Adapter recyclerAdapter = this.bankAdapter;
            Intrinsics.checkNotNull(recyclerAdapter);
            recyclerAdapter.notifyDataSetChanged();
            // The chosen bean is posted to the shared select-bank event before finish(), so
            // whichever screen observes that event receives the choice.
            ViewModelAccess.getEventViewModel().getSelectBankEvent().setValue(item);
            this.finish();
        });
        ((ActivityOrgSelectBankBinding)this.getDataBinding()).searchEdit.setOnKeyListener((view, keyCode, keyEvent) -> {
            // 66 is KeyEvent.KEYCODE_ENTER and 0 is ACTION_DOWN; checking only the down event runs
            // the search once per press instead of on both down and up.
            if (keyCode == 66 && keyEvent.getAction() == 0) {
                KeyboardUtils.hideSoftInput(this);
                ((OrgSelectBankViewModel)this.getViewModel()).searchBankName();
            }

            // Returning false leaves the key unconsumed, so the EditText still applies its own
            // Enter handling.
            return false;
        });
        ((ActivityOrgSelectBankBinding)this.getDataBinding()).searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Only a change that leaves the field empty reloads the full list; typing text
                // does not search, because searching happens only on Enter.
                if (TextUtils.isEmpty(String.valueOf(((ActivityOrgSelectBankBinding)OrgSelectBankActivity.this.getDataBinding()).searchEdit.getText()))) {
                    ((OrgSelectBankViewModel)OrgSelectBankActivity.this.getViewModel()).showTotalBankList();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ((ActivityOrgSelectBankBinding)this.getDataBinding()).tvSubmit.setOnClickListener((view) -> {
            // The submit button also closes any open OrgRegisterPaymentActivity and posts no
            // selection.
            ActivityUtils.finishActivity(OrgRegisterPaymentActivity.class);
            this.finish();
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        // On ACTION_DOWN (0) outside the focused view the keyboard is hidden. The event is still
        // passed to super, so the touch still reaches its target.
        if (ev.getAction() == 0 && MiscUtils.isTouchOutside(this.getCurrentFocus(), ev)) {
            KeyboardUtils.hideSoftInput(this);
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void observeState() {
        super.observeState();
        LiveData bankViewData = ((OrgSelectBankViewModel)this.getViewModel()).getBankViewData();
        Function1<bankDataUiState, Unit> function = new Function1<bankDataUiState, Unit>() {
            @Override
            public Unit invoke(bankDataUiState state) {
                // States that are not successful change nothing in this callback.
                if (state.isSuccess()) {
                    OrgSelectBankActivity.this.showSuccess();
                    List<OrgBankBean> bankList = state.getBankList();
                    if (!bankList.isEmpty()) {
                        for (OrgBankBean bean : bankList) {
                            StringUtils2 stringUtils = StringUtils2.instance;
                            String sortLetter = bean.getSortLetter();
                            String upperLetter;
                            if (sortLetter != null) {
                                // Locale.ROOT keeps case mapping independent of the device
                                // language, so "a" always becomes "A" before getIndexLetter sees
                                // it. A missing letter is passed on as null.
                                upperLetter = sortLetter.toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(upperLetter, "toUpperCase(...)");
                            } else {
                                upperLetter = null;
                            }

                            bean.setSortLetter(stringUtils.getIndexLetter(upperLetter));
                            // frequently used banks are grouped under "*"
                            if (Intrinsics.areEqual("01", bean.getInCommonUse())) {
                                bean.setSortLetter("*");
                            }
                        }

                        BaseQuickAdapter adapter = OrgSelectBankActivity.this.bankAdapter;
                        Intrinsics.checkNotNull(adapter);
                        // setList replaces the whole list, so entries from an earlier search
                        // are not kept.
                        adapter.setList(bankList);
                        ((ActivityOrgSelectBankBinding)OrgSelectBankActivity.this.getDataBinding()).recyclerView.setVisibility(0);
                        ((ActivityOrgSelectBankBinding)OrgSelectBankActivity.this.getDataBinding()).llEmpty.setVisibility(8);
                    } else {
                        ((ActivityOrgSelectBankBinding)OrgSelectBankActivity.this.getDataBinding()).recyclerView.setVisibility(8);
                        ((ActivityOrgSelectBankBinding)OrgSelectBankActivity.this.getDataBinding()).llEmpty.setVisibility(0);
                        ((ActivityOrgSelectBankBinding)OrgSelectBankActivity.this.getDataBinding()).tvEmpty.setText("未搜索到“" + ((OrgSelectBankViewModel)OrgSelectBankActivity.this.getViewModel()).getSearchName().get() + "”相关的银行");
                    }
                }

                return Unit.INSTANCE;
            }
        };
        // The Kotlin function is wrapped so it can be registered as a LiveData Observer tied to
        // this activity's lifecycle.
        bankViewData.observe(this, new OrgSelectBankActivity.FunctionObserver(function));
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this)
                .setTitle("选择开户行")
                .enableBack()
                .build();
    }

    /**
     * Adapts a Function1 to a LiveData Observer by forwarding onChanged to invoke. equals and
     * hashCode use the wrapped function, so two wrappers around the same function compare equal.
     */
    static final class FunctionObserver implements Observer, FunctionAdapter {
        private final Function1 function;

        FunctionObserver(Function1 function) {
            Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(Object value) {
            this.function.invoke(value);
        }

        @Override
        public final boolean equals(Object other) {
            if (other instanceof Observer && other instanceof FunctionAdapter) {
                return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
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
