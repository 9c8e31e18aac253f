/*
 * Binds each UserInfo to an item_org_transfer_manager row showing name and phone, and marks the
 * row selected from the item's selected flag. It uses the orgManager and orgLegal values to hide
 * the select icon and to show the manager and legal tags.
 */
package org.garsator.esign.ui.org.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.UserInfo;

public final class OrgTransferManagerAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> implements LoadMoreModule {

    public OrgTransferManagerAdapter() {
        super(R.layout.item_org_transfer_manager);
    }

    @Override
    public void convert(BaseViewHolder holder, UserInfo item) {
        holder.setText(R.id.memberName, item.getRealName());
        holder.setText(R.id.memberPhone, item.getMobilePhone());
        // Only Boolean.TRUE selects the row. Null or false clears it, which also resets the
        // selected state left on a recycled holder.
        holder.itemView.setSelected(Intrinsics.areEqual(item.getSelected(), Boolean.TRUE));

        // The select icon is hidden only when orgManager is "01".
        if (Intrinsics.areEqual(item.getOrgManager(), "01")) {
            holder.setGone(R.id.ivSelect, true);
        } else {
            holder.setGone(R.id.ivSelect, false);
        }
        // A null or non-"01" value hides the legal tag. "01" shows it.
        if (Intrinsics.areEqual(item.getOrgLegal(), "01")) {
            holder.setGone(R.id.tag_legal, false);
        } else {
            holder.setGone(R.id.tag_legal, true);
        }
        // The manager tag follows the same rule: "01" shows it.
        if (Intrinsics.areEqual(item.getOrgManager(), "01")) {
            holder.setGone(R.id.tag_manager, false);
        } else {
            holder.setGone(R.id.tag_manager, true);
        }
    }
}
