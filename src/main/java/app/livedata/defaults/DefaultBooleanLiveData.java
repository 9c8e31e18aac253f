package app.livedata.defaults;

import androidx.lifecycle.w_2;

/** Boolean live data that reports false while no value has been set. */
public final class DefaultBooleanLiveData extends w_2<Boolean> {
    public DefaultBooleanLiveData() {
    }

    /**
     * Returns false instead of null before any value is set.
     */
    @Override
    public Boolean e() {
        Boolean value = (Boolean) super.e();
        return Boolean.valueOf(value != null ? value.booleanValue() : false);
    }
}
