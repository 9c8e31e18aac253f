/*
 * Opens the phone dialer pre-filled with a task detail's content when tapped, starting it through
 * the owning adapter's context.
 */
package org.garsator.esign.ui.org.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.garsator.esign.model.bean.taskDetailBean;

/**
 * 拨打电话点击监听器
 *
 */
public final class DialClickListener implements View.OnClickListener {
    public final taskDetailBean bean;
    public final OrgMyAuthAdapter adapter;

    public DialClickListener(taskDetailBean bean, OrgMyAuthAdapter adapter) {
        this.bean = bean;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getDetailContent()));
        // Android requires this flag when startActivity is called from a context that is not an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        OrgMyAuthAdapter.contextOf(adapter).startActivity(intent);
    }
}
