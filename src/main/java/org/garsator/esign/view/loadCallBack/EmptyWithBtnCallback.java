/*
 * Gives LoadSir the empty-data layout variant that includes a button; the class only returns that
 * layout resource.
 */
package org.garsator.esign.view.loadCallBack;

import com.kingja.loadsir.callback.Callback;

import org.garsator.esign.R;

/**
 * 带按钮的空布局回调类
 * 用于显示空数据状态页面,包含按钮
 * 继承自LoadSir的Callback基类
 */
public final class EmptyWithBtnCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.layout_empty_with_btn;
    }
}
