/*
 * Binds authorization records into rows of text fields, a status label and a status icon. Which
 * rows and buttons show depends on the record's audit and authorization codes and on
 * hideApplyUser. The cancel and withdraw buttons are child-click views, so the host screen
 * receives their taps. Paging comes through LoadMoreModule.
 */
package org.garsator.esign.ui.org.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.authManagerBean;

import androidx.core.content.ContextCompat;

/**
 * @Description 单位授权管理适配器
 */
public final class OrgAuthManagerAdapter extends BaseQuickAdapter<authManagerBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * When true, the applicant row shows and only the withdraw button can appear. When false, the
     * applicant row is gone and only the cancel button can appear.
     */
    public boolean hideApplyUser = false;

    public OrgAuthManagerAdapter() {
        super(R.layout.item_org_auth_manager);
        addChildClickViewIds(R.id.tvCancel, R.id.tvBack);
    }

    public OrgAuthManagerAdapter(boolean hideApplyUser) {
        this();
        this.hideApplyUser = hideApplyUser;
    }

    /**
     * Every text field is filled before visibility is decided, so hidden rows still hold this
     * record's values. The auditor row needs a name. The status row needs a status and audit "01".
     * The withdrawer and time rows need audit "04". The reason row needs "04" plus a reason. The
     * seal row needs seal names. Example: audit "04" with an empty reason shows the withdrawer and
     * time rows but not the reason row.
     */
    @Override
    public void convert(BaseViewHolder helper, authManagerBean item) {
        helper.setText(R.id.taskName, item.getPlatformName());
        helper.setText(R.id.tvSeal, item.getSealNames());
        // Concatenation with "至" turns a null date into the text "null".
        helper.setText(R.id.tvStartTime, item.getEffectiveDate() + "至" + item.getExpireDate());
        helper.setText(R.id.tvApplyReason, item.getApplyReason());
        helper.setText(R.id.tvApplyUser, item.getMemberName());
        helper.setText(R.id.tvAuditUser, item.getAuditUserName());
        helper.setText(R.id.tvBackUser, item.getCancelUserName());
        helper.setText(R.id.tvBackTime, item.getCancelTime());
        helper.setText(R.id.tvBackDes, item.getCancelReason());

        // Authorization status "99" gives "已过期" in gray and "00" gives "生效中" in green. Any other
        // value, null included, gives "待生效" in the theme color.
        helper.setText(R.id.tvAuthStatus,
                Intrinsics.areEqual(item.getAuthorStatus(), "99") ? "已过期"
                        : Intrinsics.areEqual(item.getAuthorStatus(), "00") ? "生效中" : "待生效");
        helper.setTextColor(R.id.tvAuthStatus,
                Intrinsics.areEqual(item.getAuthorStatus(), "99") ? ContextCompat.getColor(getContext(), R.color.text_gray_small)
                        : Intrinsics.areEqual(item.getAuthorStatus(), "00") ? ContextCompat.getColor(getContext(), R.color.text_green)
                        : ContextCompat.getColor(getContext(), R.color.theme));

        helper.setText(R.id.tvDate, item.getCreateTime());

        //申请人
        helper.setGone(R.id.llApplyUser, !this.hideApplyUser);
        //审核人
        helper.setGone(R.id.llAuditUser, TextUtils.isEmpty(item.getAuditUserName()));
        //授权状态
        helper.setGone(R.id.llAuthStatus, !(!TextUtils.isEmpty(item.getAuthorStatus()) && "01".equals(item.getAuditStatus())));
        //撤回人
        helper.setGone(R.id.llBackUser, !"04".equals(item.getAuditStatus()));
        //撤回人时间
        helper.setGone(R.id.llBackTime, !"04".equals(item.getAuditStatus()));
        //撤回原因
        helper.setGone(R.id.llBackDes, !("04".equals(item.getAuditStatus()) && !TextUtils.isEmpty(item.getCancelReason())));

        //授权印章
        helper.setGone(R.id.llSealType, TextUtils.isEmpty(item.getSealNames()));
        //取消
        helper.setGone(R.id.tvCancel, !(!this.hideApplyUser && "00".equals(item.getAuditStatus())));
        //撤回
        helper.setGone(R.id.tvBack, !(this.hideApplyUser && "01".equals(item.getAuditStatus())));

        ImageView statusImg = helper.getView(R.id.ivStatus);
        String auditStatus = item.getAuditStatus();
        // Audit codes "00" to "04" each pick an icon. A null or other code sets no image, so a
        // recycled view keeps the icon of the record it showed before.
        if (auditStatus != null) {
            switch (auditStatus) {
                case "00":
                    statusImg.setImageResource(R.mipmap.icon_org_approve_wait);
                    break;
                case "01":
                    statusImg.setImageResource(R.mipmap.icon_org_approve_success);
                    break;
                case "02":
                    statusImg.setImageResource(R.mipmap.icon_org_approve_refuse);
                    break;
                case "03":
                    statusImg.setImageResource(R.mipmap.icon_org_approve_withdraw);
                    break;
                case "04":
                    statusImg.setImageResource(R.mipmap.icon_org_approve_back);
                    break;
            }
        }

    }


}
