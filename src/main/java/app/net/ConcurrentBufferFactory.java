/*
 * Picks a buffer implementation by Android SDK level and the "openConcurrent" system property.
 * Level 30 and up always gets ConcurrentListBuffer. Level 29 gets it unless the property is
 * "false". Anything lower gets ListBuffer.
 */
package app.net;

import android.os.Build;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ConcurrentBufferFactory {

    public static int sdkVersion() {
        try {
            return Build.VERSION.SDK_INT;
        } catch (NoClassDefFoundError e) {
            return 0;
        }
    }

    public static ListBuffer createListBuffer(CopyOnWriteArrayList listBufferList, int chunkSize, int maxChunk) {
        int version = sdkVersion();
        String value = System.getProperty("openConcurrent");
        boolean useConcurrent = (value == null || !value.trim().equalsIgnoreCase("false"));
        return (version >= 29 && useConcurrent) ? new ConcurrentListBuffer(listBufferList, chunkSize, maxChunk) : (version >= 30 ? new ConcurrentListBuffer(listBufferList, chunkSize, maxChunk) : new ListBuffer(listBufferList, chunkSize, maxChunk));
    }
}
