/*
 * Keeps the organization seal's second text line in step with the seal-number field as it is
 * edited.
 */
package org.garsator.esign.ui.seal;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

import org.garsator.esign.databinding.ActivityOrgMakeSealBinding;

public final class InputTextWatcher implements TextWatcher {
    public final ActivityOrgMakeSealBinding binding;

    public InputTextWatcher(ActivityOrgMakeSealBinding binding) {
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Reads the whole field instead of the changed span s, trims surrounding whitespace and pushes
     * the result to the seal view on every change. The activity's filter strips only plain spaces,
     * so trim still removes other whitespace.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        binding.orgSealView.setTextSecond(StringsKt.trim(String.valueOf(binding.etNo.getText())).toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
