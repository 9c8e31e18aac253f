// Stand-in for a class of Huawei HMS network kit (com.huawei.hms:network-*), not served by any
// registry here, which the kit's decompiled files in app/net name in their own package: only the
// constructor they call.
package app.net;

import java.util.concurrent.CopyOnWriteArrayList;

/** A buffer of chunks kept in a shared list. */
public class ListBuffer {
    protected final CopyOnWriteArrayList listBufferList;
    protected final int chunkSize;
    protected final int maxChunk;

    public ListBuffer(CopyOnWriteArrayList listBufferList, int chunkSize, int maxChunk) {
        this.listBufferList = listBufferList;
        this.chunkSize = chunkSize;
        this.maxChunk = maxChunk;
    }
}
