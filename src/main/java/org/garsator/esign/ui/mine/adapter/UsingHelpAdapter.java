/*
 * Renders each help topic as a single row showing its name, and supports load-more paging through
 * LoadMoreModule.
 */
package org.garsator.esign.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.HelpCentreBean;

public final class UsingHelpAdapter extends BaseQuickAdapter<HelpCentreBean, BaseViewHolder> implements LoadMoreModule {

    public UsingHelpAdapter() {
        super(R.layout.item_using_help);
    }


    @Override
    public void convert(BaseViewHolder holder, HelpCentreBean item) {
        // Only the name is bound here; the topic's URL is read by UsingHelpActivity's click
        // handler.
        holder.setText(R.id.title, item.getUseName());
    }
}
