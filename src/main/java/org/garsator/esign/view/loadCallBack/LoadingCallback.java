/*
 * Supplies LoadSir's loading layout; onReloadEvent returns true so LoadSir treats taps on it as
 * handled and does not call the reload listener.
 */
package org.garsator.esign.view.loadCallBack;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

import org.garsator.esign.R;

/**
 * 加载中状态回调类
 * 用于在LoadSir中显示加载中页面
 */
public final class LoadingCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.layout_loading;
    }

    @Override
    public boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
