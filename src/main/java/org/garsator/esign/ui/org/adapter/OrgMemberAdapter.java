/*
 * Binds member rows with name, phone, legal and manager tags, and a delete button. Delete is a
 * child-click view, so the host screen gets its taps.
 */
package org.garsator.esign.ui.org.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.UserInfo;

public final class OrgMemberAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> implements LoadMoreModule {
    /**
     * Set only through the second constructor; while false, the delete button never shows.
     */
    public boolean editable;

    public OrgMemberAdapter() {
        super(R.layout.item_org_member);
        addChildClickViewIds(R.id.delete);
    }

    public OrgMemberAdapter(boolean editable) {
        this();
        this.editable = editable;
    }

    @Override
    public void convert(BaseViewHolder helper, UserInfo item) {
        helper.setText(R.id.memberName, item.getRealName());
        helper.setText(R.id.memberPhone, item.getMobilePhone());

        // setGone's flag means gone, so each tag shows only for "01".
        if (Intrinsics.areEqual(item.getOrgLegal(), "01")) {
            helper.setGone(R.id.tag_legal, false);
        } else {
            helper.setGone(R.id.tag_legal, true);
        }

        if (Intrinsics.areEqual(item.getOrgManager(), "01")) {
            helper.setGone(R.id.tag_manager, false);
        } else {
            helper.setGone(R.id.tag_manager, true);
        }

        // Delete shows only when editable and the member is neither legal ("01") nor manager
        // ("01"). Example: an editable adapter with orgManager "01" hides delete for that row.
        if (editable && !Intrinsics.areEqual(item.getOrgLegal(), "01") && !Intrinsics.areEqual(item.getOrgManager(), "01")) {
            helper.setGone(R.id.delete, false);
        } else {
            helper.setGone(R.id.delete, true);
        }
    }
}
