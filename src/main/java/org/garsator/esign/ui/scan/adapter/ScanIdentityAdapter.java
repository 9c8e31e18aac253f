package org.garsator.esign.ui.scan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.ScanIdentityBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for displaying user identity items in scan confirmation
 */
public final class ScanIdentityAdapter extends BaseQuickAdapter<ScanIdentityBean, BaseViewHolder> {

    public ScanIdentityAdapter() {
        super(R.layout.item_scan_identity);
    }

    @Override
    public void convert(BaseViewHolder holder, ScanIdentityBean bean) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // userNature "01" shows realName; any other value shows orgName. A null bean gives an
        // empty name, and check_view is hidden.
        String str = null;
        if (Intrinsics.areEqual(bean != null ? bean.getUserNature() : null, "01")) {
            str = bean.getRealName();
        } else if (bean != null) {
            str = bean.getOrgName();
        }
        holder.setText(R.id.tv_name, str == null ? "" : str)
                .setGone(R.id.check_view, !(bean != null && bean.getSelected()));
    }
}
