package app.net;

/**
 * Declares only a constructor; all behavior comes from ForwardSource.
 */
public class SourceWrapper extends ForwardSource {
    public SourceWrapper(com.huawei.hms.network.embedded.q1_2 delegate) {
        super(delegate);
    }
}
