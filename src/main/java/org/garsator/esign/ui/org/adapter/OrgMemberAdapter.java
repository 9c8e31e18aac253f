package org.garsator.esign.ui.org.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.UserInfo;

public final class OrgMemberAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    public boolean editable;

    public OrgMemberAdapter() {
        super(R.layout.item_org_member);
    }

    public OrgMemberAdapter(boolean editable) {
        this();
        this.editable = editable;
    }

    @Override
    public void convert(BaseViewHolder helper, UserInfo item) {
        helper.setText(R.id.memberName, item.getRealName());
        helper.setText(R.id.memberPhone, item.getMobilePhone());

        // setGone's flag means visible, so each tag shows only for "01".
        if (Intrinsics.areEqual(item.getOrgLegal(), "01")) {
            helper.setGone(R.id.tag_legal, true);
        } else {
            helper.setGone(R.id.tag_legal, false);
        }

        if (Intrinsics.areEqual(item.getOrgManager(), "01")) {
            helper.setGone(R.id.tag_manager, true);
        } else {
            helper.setGone(R.id.tag_manager, false);
        }

        // Delete shows only in editable mode, and never for the legal representative or the
        // manager. The listener is still registered, but a gone view gets no taps.
        if (editable && !Intrinsics.areEqual(item.getOrgLegal(), "01") && !Intrinsics.areEqual(item.getOrgManager(), "01")) {
            helper.setGone(R.id.delete, true);
        } else {
            helper.setGone(R.id.delete, false);
        }

        helper.addOnClickListener(R.id.delete);
    }
}
