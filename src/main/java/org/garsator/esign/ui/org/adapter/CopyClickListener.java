/*
 * Handles a tap on a task detail value by passing the bean's detail content to PhoneUtils.dial,
 * which opens the phone dialer with that text as the number. The bean's content is read at tap
 * time, not when the listener is built.
 */
package org.garsator.esign.ui.org.adapter;

import android.view.View;

import com.blankj.utilcode.util.PhoneUtils;

import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.model.bean.taskDetailBean;

public final class CopyClickListener implements android.view.View.OnClickListener {
    public final taskDetailBean bean;

    public CopyClickListener(taskDetailBean bean) {
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        String detailContent = this.bean.getDetailContent();
        // This throws if the detail content is null, before PhoneUtils.dial is called.
        Intrinsics.checkNotNull(detailContent);
        PhoneUtils.dial(detailContent);
    }
}
