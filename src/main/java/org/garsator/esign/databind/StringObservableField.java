package org.garsator.esign.databind;

import androidx.databinding.ObservableField;

import kotlinsupport.ConstructorMarker;
import kotlinsupport.NullChecks;

public class StringObservableField extends ObservableField<String> {

    public StringObservableField(String value) {
        super(value);
    }

    // Default-argument constructor: bit 0 of defaults selects "" as the value
    public StringObservableField(String value, int defaults, ConstructorMarker marker) {
        this((defaults & 1) != 0 ? "" : value);
    }

    @Override
    public String get(){
        String value = super.get();
        NullChecks.checkNotNull(value);
        return value;
    }
}
