/*
 * Wraps a String in an observable field whose reads never hand out null: the no-argument
 * constructor starts with an empty string, and get and getValue both go through a null check.
 */
package org.garsator.esign.databind;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class StringObservableField extends ObservableField<String> {

    public StringObservableField(String value) {
        super(value);
    }

    public StringObservableField() {
        this("");
    }

    // Default-argument constructor: bit 0 of defaults selects "" as the value
    public StringObservableField(String value, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? "" : value);
    }

    @NonNull
    @Override
    public String get(){
        // Throws through the Kotlin null check when null was stored, for example after
        // setValue(null) or set(null).
        String value = super.get();
        Intrinsics.checkNotNull(value);
        return value;
    }

    @NonNull
    public String getValue() {
        return get();
    }

    public void setValue(String value) {
        set(value);
    }
}
