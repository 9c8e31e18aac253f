/*
 * Holds the measurements of a single network probe as a plain mutable record. Every value has a
 * public field with a matching getter and setter, and none of the accessors validate or transform
 * anything. Writing a field directly therefore has exactly the same effect as calling its setter.
 * Unset values keep Java defaults: zero for the ints, false for the flags and null for the
 * strings. Nothing ties related values together, so callers must fill in each one they need.
 */
package app.net;

public class ProbeResult{

    public int latency;
    public String tag;
    public int sendCount;
    public int receiveCount;
    /**
     * Stored exactly as given; it is never derived from sendCount and receiveCount, and nothing
     * checks it against them.
     */
    public int packetLoss;
    /**
     * No ordering between minRtt and maxRtt is enforced, and jitter is not computed from them.
     */
    public int minRtt;
    public int maxRtt;
    public int jitter;
    public int timeout;
    /**
     * reachable and success are independent flags, so any combination can be stored.
     */
    public boolean reachable;
    public boolean success;
    public String address;
    public int count;
    public int total;
    public int interval;
    public int retryCount;
    public String label;

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

    public int getLatency() {
        return latency;
    }

    public void setReceiveCount(int receiveCount) {
        this.receiveCount = receiveCount;
    }

    public String getTag() {
        return tag;
    }

    public int getSendCount() {
        return sendCount;
    }

    public int getReceiveCount() {
        return receiveCount;
    }

    public boolean isReachable() {
        return reachable;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setReachable(boolean reachable) {
        this.reachable = reachable;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getAddress() {
        return address;
    }

    /**
     * The value is copied straight into packetLoss with no range check.
     */
    public void setPacketLoss(int packetLost) {
        this.packetLoss = packetLost;
    }

    public int getPacketLoss() {
        return packetLoss;
    }

    public void setMinRtt(int minRtt) {
        this.minRtt = minRtt;
    }

    public String getLabel() {
        return label;
    }

    public void setMaxRtt(int maxRtt) {
        this.maxRtt = maxRtt;
    }

    public int getMinRtt() {
        return minRtt;
    }

    public void setJitter(int jitter) {
        this.jitter = jitter;
    }

    public int getMaxRtt() {
        return maxRtt;
    }

    public void setLatency(int latency) {
        this.latency = latency;
    }

    public int getJitter() {
        return jitter;
    }
}
