package app.livedata.defaults;

import androidx.lifecycle.MutableLiveData;

/** Integer live data that reports 0 while no value has been set. */
public final class DefaultIntLiveData extends MutableLiveData<Integer> {
    public DefaultIntLiveData() {
    }

    /**
     * Returns 0 instead of null before any value is set.
     */
    @Override
    public Integer getValue() {
        Integer value = (Integer) super.getValue();
        return Integer.valueOf(value != null ? value.intValue() : 0);
    }
}
