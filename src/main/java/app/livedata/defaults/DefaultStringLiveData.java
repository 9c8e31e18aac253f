package app.livedata.defaults;

import androidx.lifecycle.MutableLiveData;

/** String live data that reports an empty string while no value has been set. */
public final class DefaultStringLiveData extends MutableLiveData<String> {
    public DefaultStringLiveData() {
    }

    /**
     * Returns an empty string instead of null before any value is set.
     */
    @Override
    public String getValue() {
        String value = (String) super.getValue();
        return value == null ? "" : value;
    }
}
