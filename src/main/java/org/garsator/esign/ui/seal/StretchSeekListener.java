/*
 * Maps the width seek bar to the horizontal stretch of the organization seal's first text.
 */
package org.garsator.esign.ui.seal;

import android.widget.SeekBar;

import org.garsator.esign.databinding.ActivityOrgMakeSealBinding;

public final class StretchSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityOrgMakeSealBinding binding;

    public StretchSeekListener(ActivityOrgMakeSealBinding binding) {
        this.binding = binding;
    }

    /**
     * Stretch is 0.5 plus 0.05 per step, so progress 0 gives 0.5, 10 gives 1.0 and 20 gives 1.5.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        binding.orgSealView.setFirstStretchingSize(0.5f + progress * 0.05f);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
