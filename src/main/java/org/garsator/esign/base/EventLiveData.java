package org.garsator.esign.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Live data for one-off events shared between pages. observe (and observeEvent /
 * observeInActivity / observeInFragment) hands on only the values set after the call, so a page
 * opened later does not receive an old event again; getValue still reads the last one.
 */
public class EventLiveData<T> extends MutableLiveData<T> {
    /**
     * Counts the values set so far; an event observer remembers the count it started at.
     */
    private int eventVersion = 0;

    /**
     * When false, a null value is still stored (getValue returns it) but no event observer is
     * called with it.
     */
    private boolean nullable = true;

    public EventLiveData() {
    }

    // postValue also ends here, on the main thread.
    @Override
    public void setValue(T value) {
        eventVersion++;
        super.setValue(value);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        final int startVersion = eventVersion;
        super.observe(owner, value -> {
            if (eventVersion > startVersion && (value != null || nullable)) {
                observer.onChanged(value);
            }
        });
    }

    public void observeEvent(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void observeInActivity(LifecycleOwner activity, Observer<? super T> observer) {
        observe(activity, observer);
    }

    /**
     * Tied to the fragment's view, so it must be called once the view exists (onViewCreated or
     * later).
     */
    public void observeInFragment(Fragment fragment, Observer<? super T> observer) {
        observe(fragment.getViewLifecycleOwner(), observer);
    }

    /**
     * Safe from any thread: the value is handed on through postValue.
     */
    public void postEvent(T value) {
        postValue(value);
    }

    public static class Builder<T> {
        private boolean nullable = true;

        public Builder<T> setNullable(boolean nullable) {
            this.nullable = nullable;
            return this;
        }

        public EventLiveData<T> build() {
            EventLiveData<T> liveData = new EventLiveData<>();
            liveData.nullable = nullable;
            return liveData;
        }
    }
}
