/*
 * Binds a list of seals, each row showing the seal name and an image loaded from its URL. A row is
 * marked selected when the seal's flag is true.
 */
package org.garsator.esign.ui.org.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.common.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.SealInfoBean;

public final class OrgApplySealAdapter extends BaseQuickAdapter<SealInfoBean, BaseViewHolder> {

    public OrgApplySealAdapter() {
        super(R.layout.item_org_apply_seal);
    }

    @Override
    public void convert(BaseViewHolder helper, SealInfoBean item) {
        helper.setText(R.id.tv_name, item.getSealName());
        ImageLoader.instance.loadImage(getContext(), item.getSealImageUrl(), helper.<ImageView>getView(R.id.iv_seal));

        // Comparing against true makes a null flag count as not selected.
        helper.itemView.setSelected(Intrinsics.areEqual(item.getSelected(), true));
    }
}
