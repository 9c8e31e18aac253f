/*
 * Renders bindable accounts as rows with a name and an on/off switch image. The switch is
 * registered so its taps go to a child-click listener set elsewhere.
 */
package org.garsator.esign.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.BindAccountListBean;

public final class BindAccountAdapter extends BaseQuickAdapter<BindAccountListBean, BaseViewHolder> {

    public BindAccountAdapter() {
        super(R.layout.item_bind_account);
        // Registering the switch id routes taps on it to the adapter's child-click listener
        // instead of the row click.
        addChildClickViewIds(R.id.switch_bind);
    }

    @Override
    public void convert(BaseViewHolder helper, BindAccountListBean item) {
        helper.setText(R.id.tv_name, item != null ? item.getBindTypeName() : null);
        // Only bind status "1" shows the on image; a null item or any other status shows off.
        helper.setImageResource(
                R.id.switch_bind,
                Intrinsics.areEqual((item != null ? item.getBindStatus() : null), "1")
                        ? R.mipmap.ic_switch_on : R.mipmap.ic_switch_off
        );
    }
}
