/*
 * Binds each message to a list row, filling title, content and creation time. The trailing label's
 * text, colour and arrow icon are chosen from the read status.
 */
package org.garsator.esign.ui.home.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.core.content.ContextCompat;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.MessageListBean;

import kotlin.jvm.internal.Intrinsics;

public final class MessageAdapter extends BaseQuickAdapter<MessageListBean, BaseViewHolder> implements LoadMoreModule {

    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MessageListBean item) {
        holder.setText(R.id.tvTitle, item.getMessageTitle());
        holder.setText(R.id.tvContent, item.getMessageContent());
        holder.setText(R.id.tvCreateTime, item.getCreateTime());

        TextView tvCheck = holder.getView(R.id.tvCheck);

        // A status matching "00" shows "click to view" in the theme colour with a blue arrow. Any
        // other value, null included, shows "read" in grey with a grey arrow.
        if (Intrinsics.areEqual("00", item.getReadStatus())) {
            tvCheck.setText("点击查看");
            tvCheck.setTextColor(ContextCompat.getColor(getContext(), R.color.theme));
            tvCheck.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_right_blue, 0);
        } else {
            tvCheck.setText("已读");
            tvCheck.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray_small));
            tvCheck.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_right_gray, 0);
        }
    }
}
