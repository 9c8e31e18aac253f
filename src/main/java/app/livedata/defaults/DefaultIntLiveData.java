package app.livedata.defaults;

import androidx.lifecycle.w_2;

/** Integer live data that reports 0 while no value has been set. */
public final class DefaultIntLiveData extends w_2<Integer> {
    public DefaultIntLiveData() {
    }

    /**
     * Returns 0 instead of null before any value is set.
     */
    @Override
    public Integer e() {
        Integer value = (Integer) super.e();
        return Integer.valueOf(value != null ? value.intValue() : 0);
    }
}
