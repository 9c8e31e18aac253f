package app.livedata.defaults;

import androidx.lifecycle.MutableLiveData;

/** Boolean live data that reports false while no value has been set. */
public final class DefaultBooleanLiveData extends MutableLiveData<Boolean> {
    public DefaultBooleanLiveData() {
    }

    /**
     * Returns false instead of null before any value is set.
     */
    @Override
    public Boolean getValue() {
        Boolean value = (Boolean) super.getValue();
        return Boolean.valueOf(value != null ? value.booleanValue() : false);
    }
}
