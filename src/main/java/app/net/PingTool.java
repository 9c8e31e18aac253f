/*
 * Runs the system ping command for one host and turns its output into a PingResult. The ping
 * method starts the process with stderr merged into stdout, then reads it line by line. It appends
 * each line to the result buffer and passes it to parsePingOutput, which fills in the reply time,
 * average time and packet loss. Finally it sets success from the exit code. The static helpers
 * only work on text and can be called without an instance.
 */
package app.net;

import com.huawei.hms.framework.common.IoUtils;
import com.huawei.hms.framework.common.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/**
 * ping information exec tool.
 */
public class PingTool {

    private static final String TAG = "PingNet";

    /**
     * parse the display information and extract the duration part.
     *
     * @param pingInfo the information to parse
     * @return display time
     */
    public static String parseTime(String pingInfo) {
        // Keeps the text after "time=" on the last matching line, so "time=12.3 ms" gives "12.3
        // ms". Returns null when no line matches.
        String object = null;
        String[] ping = pingInfo.split("\n");
        for (String s : ping) {
            if (s.contains("time=")) {
                // The 5 skips the length of "time=".
                object = s.substring(s.indexOf("time=") + 5);
                Logger.v(TAG, "the ping time is : " + object);
            }
        }
        return object;
    }

    /**
     * parse ping command result.
     *
     * @param pingInfo the information to parse
     * @param pingResult PingResult
     * @return pingResult
     */
    public static PingResult parsePingOutput(String pingInfo, PingResult pingResult) {
        String currentTime = parseTime(pingInfo);
        if (currentTime != null) {
            pingResult.setTime(currentTime);
            Logger.v(TAG, "ping time:" + currentTime);
        }

        if (pingInfo.contains("avg")) {
            // Takes the integer part of the value after the first slash found from index 20 on.
            // For "rtt min/avg/max/mdev = 10.123/12.456/15.789/1.2 ms" the slash is at 29 and the
            // next dot at 32, giving "12", which is stored as "12ms".
            int indexAvgStart = pingInfo.indexOf("/", 20);
            int indexAvgEnd = pingInfo.indexOf(".", indexAvgStart);
            String avgTime = pingInfo.substring(indexAvgStart + 1, indexAvgEnd);
            Logger.v(TAG, "ping avg time:" + avgTime + "ms");
            pingResult.setAvgTime(avgTime + "ms");
        }

        if (pingInfo.contains("packet loss")) {
            // This is the first "%" in the whole text, so only the first percentage is read.
            int indexPacketLossEnd = pingInfo.indexOf("%");
            // Takes the characters between the preceding space and the first "%": "25%" gives "25",
            // "100%" gives "100" and "0%" gives "0".
            int indexPacketLossStart = pingInfo.lastIndexOf(" ", indexPacketLossEnd) + 1;
            String packetLossRate = pingInfo.substring(indexPacketLossStart, indexPacketLossEnd);
            Logger.v(TAG, "packet loss rate:" + packetLossRate);
            pingResult.setPacketLossRate(packetLossRate);
        }
        return pingResult;
    }

    /**
     * A null buffer is ignored, so callers may ping without collecting output.
     */
    public static void appendLine(StringBuffer buffer, String line) {
        if (buffer != null) {
            buffer.append(line);
            buffer.append("\n");
        }
    }

    /**
     * Builds an argument array instead of a shell string, so the host is a single argument. For
     * example, count 4, timeout 10 and host "example.com" give "ping -c 4 -w 10 example.com".
     */
    public static String[] buildPingCommand(PingResult pingResult) {
        return new String[] {"ping", "-c", String.valueOf(pingResult.getCount()), "-w",
            String.valueOf(pingResult.getTimeout()), pingResult.getHost()};
    }

    /**
     * ping command.
     *
     * @param host hostname
     * @param count number of queries
     * @param timeout maximum run time (second)
     * @param resultBuffer StringBuffer
     * @return ping result
     */
    public PingResult ping(String host, int count, int timeout, StringBuffer resultBuffer) {
        PingResult pingResult = new PingResult(host, count, timeout, resultBuffer);
        Process process = null;
        ProcessBuilder processBuilder = new ProcessBuilder(buildPingCommand(pingResult));
        // Merging stderr into stdout means one reader drains all output, and error text also lands
        // in the buffer.
        processBuilder.redirectErrorStream(true);
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        InputStreamReader inputStreamReader = null;
        try {
            process = processBuilder.start();
            inputStream = process.getInputStream();
            inputStreamReader = new InputStreamReader(inputStream, Charset.forName("utf-8"));
            bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            // Each line is parsed on its own, so later matches overwrite earlier ones. The stored
            // time ends up as the last reply's.
            while ((line = bufferedReader.readLine()) != null) {
                appendLine(pingResult.getResultBuffer(), line);
                parsePingOutput(line, pingResult);
            }
            // Waits only after the output has been fully read. Any nonzero exit clears the time.
            if (process.waitFor() == 0) {
                Logger.v(TAG, "exec cmd success.");
                appendLine(pingResult.getResultBuffer(), "exec cmd success.");
                pingResult.setSuccess(true);
            } else {
                Logger.v(TAG, "exec cmd fail.");
                appendLine(pingResult.getResultBuffer(), "exec cmd fail.");
                pingResult.setTime(null);
                pingResult.setSuccess(false);
            }
            appendLine(pingResult.getResultBuffer(), "exec finished.");
        } catch (IOException ioException) {
            Logger.w(TAG, "the ping has ioException:" + ioException.getClass().getSimpleName());
        } catch (InterruptedException interruptedException) {
            Logger.w(TAG,
                    "the ping has interruptedException:" + interruptedException.getClass().getSimpleName());
        } finally {
            // Runs on every path, so the process is destroyed and the streams are closed even
            // after an exception.
            if (process != null) {
                process.destroy();
            }
            IoUtils.closeSecure(inputStream);
            IoUtils.closeSecure(inputStreamReader);
            IoUtils.closeSecure(bufferedReader);
        }
        return pingResult;
    }
}
