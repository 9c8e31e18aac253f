package app.livedata.defaults;

import androidx.lifecycle.w_2;

/** String live data that reports an empty string while no value has been set. */
public final class DefaultStringLiveData extends w_2<String> {
    public DefaultStringLiveData() {
    }

    /**
     * Returns an empty string instead of null before any value is set.
     */
    @Override
    public String e() {
        String value = (String) super.e();
        return value == null ? "" : value;
    }
}
