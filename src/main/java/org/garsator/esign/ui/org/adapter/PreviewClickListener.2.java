package org.garsator.esign.ui.org.adapter;

import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.garsator.esign.model.bean.taskDetailBean;

/**
 * Attached to value type "03" detail values. It builds a one-element LocalMedia list from the
 * detail content.
 */
public final class PreviewClickListener implements android.view.View.OnClickListener {
    public final taskDetailBean bean;

    public PreviewClickListener(taskDetailBean bean) {
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        List<LocalMedia> imgList = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        media.G0(bean.getDetailContent());
        imgList.add(media);
    }
}
