// Stand-in for a class of Huawei HMS network kit (com.huawei.hms:network-*), not served by any
// registry here, which the kit's decompiled files in app/net name in their own package: only the
// constructor they call.
package app.net;

import java.util.concurrent.CopyOnWriteArrayList;

/** The ListBuffer for concurrent use. */
public class ConcurrentListBuffer extends ListBuffer {
    public ConcurrentListBuffer(CopyOnWriteArrayList listBufferList, int chunkSize, int maxChunk) {
        super(listBufferList, chunkSize, maxChunk);
    }
}
