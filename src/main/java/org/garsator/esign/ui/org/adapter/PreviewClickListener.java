/*
 * Keeps one task detail. Each click builds a new one-item LocalMedia list whose path is that
 * detail's content.
 */
package org.garsator.esign.ui.org.adapter;

import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import org.garsator.esign.model.bean.taskDetailBean;

/**
 * “点击查看”项的点击监听器，仅组装预览用的媒体列表
 *
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final taskDetailBean bean;

    public PreviewClickListener(taskDetailBean bean) {
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        LocalMedia img = new LocalMedia();
        img.setPath(bean.getDetailContent());
        selectList.add(img);
    }
}
