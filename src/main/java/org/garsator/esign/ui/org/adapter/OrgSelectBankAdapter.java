/*
 * Binds a plain list of banks, each row showing only the bank name; selection handling is left to
 * listeners attached from outside.
 */
package org.garsator.esign.ui.org.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.OrgBankBean;

public final class OrgSelectBankAdapter extends BaseQuickAdapter<OrgBankBean, BaseViewHolder> {

    public OrgSelectBankAdapter() {
        super(R.layout.item_org_select_bank);
    }

    @Override
    public void convert(BaseViewHolder helper, OrgBankBean item) {
        helper.setText(R.id.bankName, item.getBankName());
    }
}
