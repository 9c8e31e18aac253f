/*
 * Checks gateway reachability on Wi-Fi: it pings the gateway on an executor thread, waits a
 * bounded time, and reports a status code to the detect context for each outcome. Gateway
 * addresses that are neither IPv4 nor IPv6, or that equal one of three resource-configured
 * addresses, are reported without pinging. A successful ping whose rounded delay does not exceed
 * timeoutThreshold marks the shared result valid.
 */
package app.net;

import com.huawei.hms.framework.common.CheckParamUtils;
import com.huawei.hms.framework.common.ContextHolder;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.NetworkUtil;
import com.huawei.hms.networkkit.embedded.R;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PingDetectQuery extends BaseDetectQuery {

    /**
     * ping probe count
     */
    public int pingCount = 3;

    /**
     * timeout threshold
     */
    public int timeoutThreshold = 30;

    /**
     * Creates the query.
     *
     * @param executor executor that runs the ping
     */
    public PingDetectQuery(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public DetectResult detect(final DetectContext context) {
        context.setStatus(0);
        final String wifiGatewayIp; // gateway ip, under wifi
        int errorCode;
        // judge is WIFI
        if (NetworkUtil.netWork(ContextHolder.getResourceContext()) != 1) {
            return result;
        }
        // gateway ip
        wifiGatewayIp = NetworkUtil.getWifiGatewayIp(ContextHolder.getResourceContext());
        if (!CheckParamUtils.isIpV4(wifiGatewayIp) && !CheckParamUtils.isIpV6(wifiGatewayIp)) {
            errorCode = 10030003;
            context.report(errorCode);
        } else if (!isSpecIp(wifiGatewayIp)) {
            // The ping runs on the executor so that the wait below can be bounded no matter how
            // long the ping tool blocks.
            Future<PingResult> future = executor.submit(new Callable<PingResult>() {
                @Override
                public PingResult call() {
                    PingTool pingTool = new PingTool();
                    return pingTool
                        .ping(wifiGatewayIp, pingCount, timeoutThreshold, new StringBuffer());
                }
            });
            PingResult pingResult = null;
            boolean failureReported = false;
            try {
                // Waits at most six seconds; each exception leaves pingResult null and records
                // that 10030000 was already reported, so the failure branch below does not report
                // it twice.
                pingResult = future.get(6000, TimeUnit.MILLISECONDS);
            } catch (ExecutionException e) {
                errorCode = 10030000;
                context.report(errorCode);
                failureReported = true;
            } catch (InterruptedException e) {
                errorCode = 10030000;
                context.report(errorCode);
                failureReported = true;
            } catch (TimeoutException e) {
                errorCode = 10030000;
                context.report(errorCode);
                failureReported = true;
            } finally {
                // Interrupts the ping if it is still running, for example after a timeout, so the
                // executor thread is freed.
                future.cancel(true);
            }
            if (pingResult != null && pingResult.isSuccess()) {
                errorCode = 204;
                context.report(errorCode);
                // When the delay text is null, 204 is the only report and the result is not marked
                // valid here.
                if (pingResult.getDelay() != null) {
                    // The comparison is strict: with the default threshold, a rounded delay of
                    // exactly 30 still counts as valid.
                    if (parseDelay(pingResult.getDelay()) > timeoutThreshold) {
                        // Ping delay is too long status
                        errorCode = 10030005;
                        context.report(errorCode);
                    } else {
                        result.setValid(true);
                    }
                }
            } else {
                Logger.v(PingDetectQuery.class.getSimpleName(),
                    "the ping is failed,and exit detect this time");
                errorCode = 10030000;
                if (!failureReported) {
                    context.report(errorCode);
                }
            }

        } else {
            errorCode = 10030004;
            context.report(errorCode);
        }

        return result;
    }

    /**
     * Parses a delay text ending in "ms" and rounds it to whole milliseconds.
     *
     * @param delay delay
     * @return rounded delay
     */
    private long parseDelay(String delay) {
        // Strips the unit and adds 0.5 before truncating, so "12.6ms" gives 13.1 and then 13,
        // while "12.4ms" gives 12.9 and then 12.
        delay = delay.replace("ms", "").trim();
        float value = Float.parseFloat(delay);
        return (long) (value+0.5f) ;
    }

    /**
     * Matches the specific IP addresses configured in the resources.
     *
     * @param ip ip address
     * @return true or false
     */
    private boolean isSpecIp(String ip) {
        // The three addresses are read from resources on each call; an exact string match sends
        // detect to code 10030004.
        return ip.equals(ContextHolder.getResourceContext().getString(R.string.spec_ip_0)) || ip
            .equals(ContextHolder.getResourceContext().getString(R.string.spec_ip_1)) || ip
            .equals(ContextHolder.getResourceContext().getString(R.string.spec_ip_2));

    }
}
