// Stand-in for the CFCA SCAP SDK's native log hook, under the name the tree's NativeCrypto uses
// (logging.ResponseHandler); not served by any registry here: only setLogFile, which NativeCrypto calls.
package logging;

public final class ResponseHandler {

    private static volatile String logFile;
    private static volatile int maxSize;

    private ResponseHandler() {
    }

    /**
     * Remembers where the SDK's log goes and how large it may grow (in bytes).
     */
    public static void setLogFile(String path, int maxBytes) {
        logFile = path;
        maxSize = maxBytes;
    }
}
