/*
 * Passes every timeout and deadline operation on to a replaceable delegate Timeout, so the object
 * handed out stays fixed while the timing policy behind it can be swapped with setDelegate.
 */
package app.net;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class ForwardingTimeout extends Timeout {
    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        if (delegate == null) {
            throw new IllegalArgumentException("delegate == null");
        }
        this.delegate = delegate;
    }

    /**
     * Rejects null so that each forwarded call has a target, and returns this so calls can be
     * chained.
     */
    public final ForwardingTimeout setDelegate(Timeout delegate) {
        if (delegate == null) {
            throw new IllegalArgumentException("delegate == null");
        }
        this.delegate = delegate;
        return this;
    }

    public final Timeout getDelegate() {
        return delegate;
    }

    /**
     * Returns what the delegate returns, which is the delegate itself rather than this wrapper, so
     * chained calls continue on the delegate.
     */
    @Override
    public Timeout timeout(long timeout) {
        return delegate.timeout(timeout);
    }

    @Override
    public long timeoutNanos() {
        return delegate.timeoutNanos();
    }

    @Override
    public boolean hasDeadline() {
        return delegate.hasDeadline();
    }

    @Override
    public long deadlineNanoTime() {
        return delegate.deadlineNanoTime();
    }

    @Override
    public Timeout deadline(long duration, TimeUnit unit) {
        return delegate.deadline(duration, unit);
    }

    @Override
    public void throwIfReached() throws InterruptedIOException {
        delegate.throwIfReached();
    }

    @Override
    public Timeout clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override
    public Timeout clearDeadline() {
        return delegate.clearDeadline();
    }
}
