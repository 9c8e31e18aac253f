/*
 * Drives the organization seal's first-text size from the size seek bar by offsetting the
 * activity's computed base size with the bar's progress.
 */
package org.garsator.esign.ui.seal;

import android.widget.SeekBar;

import org.garsator.esign.databinding.ActivityOrgMakeSealBinding;

public final class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityOrgMakeSealBinding binding;
    public final OrgMakeSealActivity activity;

    public FontSizeSeekListener(ActivityOrgMakeSealBinding binding, OrgMakeSealActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The size is base + progress − 5. With base 16, progress 8 gives 19 and progress 0 gives 11.
     * fromUser is ignored, so changes made in code apply as well.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // 进度为 5 时对应基础字号
        binding.orgSealView.setFirstTextSize(activity.getFirstTextSize() + progress - 5);
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
