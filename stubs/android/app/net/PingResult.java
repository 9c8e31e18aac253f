// Stand-in for a class of Huawei HMS network kit (com.huawei.hms:network-*), not served by any
// registry here, which the kit's decompiled files in app/net name in their own package: only the
// members they call.
package app.net;

/** What one ping run was asked to do and what it measured. */
public class PingResult {
    private final String host;
    private final int count;
    private final int timeout;
    private final StringBuffer resultBuffer;
    private boolean success;
    private String time;
    private String avgTime;
    private String packetLossRate;

    public PingResult(String host, int count, int timeout, StringBuffer resultBuffer) {
        this.host = host;
        this.count = count;
        this.timeout = timeout;
        this.resultBuffer = resultBuffer;
    }

    public String getHost() {
        return host;
    }

    public int getCount() {
        return count;
    }

    /** The longest run time in seconds. */
    public int getTimeout() {
        return timeout;
    }

    /** Collects the output lines; may be null. */
    public StringBuffer getResultBuffer() {
        return resultBuffer;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /** The time of the last reply, such as "12.3 ms", or null. */
    public String getDelay() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setAvgTime(String avgTime) {
        this.avgTime = avgTime;
    }

    public void setPacketLossRate(String packetLossRate) {
        this.packetLossRate = packetLossRate;
    }
}
