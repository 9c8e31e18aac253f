/*
 * Mutable holder for one detection's outcome, with type, status code, duration, domain, and a
 * start time stamped at construction. The setters fill it in and the interface getters read it
 * back.
 */
package app.net;

import android.text.TextUtils;

public class DetectResultImpl implements DetectResult {
    /**
     * Stays -1 until setDetectType is called.
     */
    public int detectType = -1;

    public int statusCode;

    public long totalTime;

    /**
     * Taken from the wall clock when the object is created, not when detection actually begins.
     */
    public long detectStartTime;

    public String domain = "unknown";

    public DetectResultImpl() {
        this.detectStartTime = System.currentTimeMillis();
    }

    public void setDetectType(int detectType) {
        this.detectType = detectType;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void setDomain(String domain) {
        // A null or empty domain is ignored, so the previous value is kept. That is "unknown" if
        // no domain was ever set.
        if (TextUtils.isEmpty(domain)) {
            return;
        }
        this.domain = domain;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public long getStartTime() {
        return this.detectStartTime;
    }

    @Override
    public int getStatusCode() {
        return this.statusCode;
    }

    @Override
    public int getDetectType() {
        return this.detectType;
    }

    @Override
    public long getTotalTime() {
        return this.totalTime;
    }

    @Override
    public String getDomain() {
        return this.domain;
    }

    @Override
    public String toString() {
        return "DetectImpl{detectType=" + this.detectType + ", statusCode=" + this.statusCode + ", totalTime=" + this.totalTime + ", detectStartTime=" + this.detectStartTime + ", domain=" + this.domain + '}';
    }
}
