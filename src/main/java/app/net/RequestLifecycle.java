/*
 * Declares configuration, observer registration, and start, stop and retry controls for a request.
 */
package app.net;

import com.huawei.hms.network.inner.api.RequestContext;

public interface RequestLifecycle {
    void configure(RequestContext requestContext);

    void addObserver(RequestObserver requestObserver);

    void start();

    void stop();

    void retry();

}
