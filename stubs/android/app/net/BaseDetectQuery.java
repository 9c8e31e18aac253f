// Stand-in for a class of Huawei HMS network kit (com.huawei.hms:network-*), not served by any
// registry here, which the kit's decompiled files in app/net name in their own package: only the
// members they call.
package app.net;

import java.util.concurrent.ExecutorService;

/** One kind of network detection. */
public abstract class BaseDetectQuery {
    /** Runs the probes. */
    protected ExecutorService executor;

    /** Filled in by detect and returned by it. */
    protected final QueryResult result = new QueryResult();

    public abstract DetectResult detect(DetectContext context);

    /**
     * A detection result that is marked valid once the probe passed. It keeps its start time; the
     * other values stay at their defaults.
     */
    public static class QueryResult implements DetectResult {
        private final long startTime = System.currentTimeMillis();
        private boolean valid;

        public void setValid(boolean valid) {
            this.valid = valid;
        }

        @Override
        public long getStartTime() {
            return startTime;
        }

        @Override
        public int getStatusCode() {
            return 0;
        }

        @Override
        public int getDetectType() {
            return -1;
        }

        @Override
        public long getTotalTime() {
            return 0;
        }

        @Override
        public String getDomain() {
            return "unknown";
        }
    }
}
