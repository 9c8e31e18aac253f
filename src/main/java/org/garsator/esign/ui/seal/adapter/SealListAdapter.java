/*
 * Binds each seal bean to a row with its name, its image loaded from the seal URL and a delete
 * button whose clicks are registered as child clicks on the adapter.
 */
package org.garsator.esign.ui.seal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.common.ImageLoader;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.SealListBean;

public final class SealListAdapter extends BaseQuickAdapter<SealListBean, BaseViewHolder> {

    public boolean showDeleteButton = true;

    public SealListAdapter() {
        super(R.layout.item_seal_list);
        addChildClickViewIds(R.id.btn_delete);
    }

    @Override
    public void convert(BaseViewHolder holder, SealListBean item) {
        // A null item binds a null name and a null URL instead of failing.
        holder.setText(R.id.tv_name, item == null ? null : item.getSealName())
                .setGone(R.id.btn_delete, !showDeleteButton);
        ImageLoader.instance.loadImage(getContext(), item == null ? null : item.getSealImageUrl(), holder.getView(R.id.iv_seal));
    }

    /**
     * Rebinding every row makes the delete button appear or disappear on all items at once.
     */
    public final void setShowDeleteButton(boolean showDeleteButton) {
        this.showDeleteButton = showDeleteButton;
        this.notifyDataSetChanged();
    }
}
