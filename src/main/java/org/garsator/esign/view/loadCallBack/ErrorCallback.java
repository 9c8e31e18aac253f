/*
 * Gives LoadSir the layout for the error state; nothing beyond the layout id is customised.
 */
package org.garsator.esign.view.loadCallBack;

import com.kingja.loadsir.callback.Callback;

import org.garsator.esign.R;

/**
 * 错误状态回调类
 * 用于在LoadSir中显示错误页面
 */
public final class ErrorCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.layout_error;
    }
}
