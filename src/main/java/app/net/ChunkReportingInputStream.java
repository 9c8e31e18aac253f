/*
 * Wraps a response body's stream so that bytes read through read(byte[]) are also gathered into an
 * 8192-byte buffer and passed to a listener in full 8192-byte chunks. Any partial remainder is
 * flushed when the source hits end of stream. Callers drive it by calling read(byte[]) repeatedly,
 * and buffer, bufferCount and totalBytes carry state between calls. With no listener, reads pass
 * straight through.
 */
package app.net;

import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class ChunkReportingInputStream extends InputStream {
    public final InputStream source;

    public final StreamListener listener;

    public byte[] buffer;

    public int bufferCount;

    public int bufferRemaining;

    public int lastReadCount;

    public int totalBytes;

    public ChunkReportingInputStream(ResponseBody responseBody, StreamListener listener) {
        this.buffer = new byte[8192];
        this.bufferCount = 0;
        this.bufferRemaining = 0;
        this.totalBytes = 0;
        if (responseBody != null && responseBody.getInputStream() != null) {
            this.source = responseBody.getInputStream();
            this.listener = listener;
        } else {
            throw new IllegalArgumentException("ResponseBody delegrate == null");
        }
    }

    @Override
    public int read(byte[] b) throws IOException {
        if (listener != null) {
            lastReadCount = source.read(b, 0, b.length);
            if (lastReadCount == -1) {
                // Only the leftover partial buffer is sent here, because full buffers were already
                // reported as they filled.
                if (bufferCount > 0) {
                    reportChunk(com.huawei.hms.network.embedded.a4.b(Arrays.copyOfRange(buffer, 0, bufferCount)));
                    bufferCount = 0;
                }
                return lastReadCount;
            }
            byte[] temp = Arrays.copyOfRange(b, 0, lastReadCount);
            totalBytes = totalBytes + lastReadCount;
            // Once more than 16777216 bytes have passed, the listener is reset and counting
            // restarts from zero.
            if (totalBytes > 16777216) {
                listener.reset();
                totalBytes = 0;
            }
            // Example: with bufferCount 8000 and a read of 500, bufferRemaining is 192. Those 192
            // bytes complete and report the buffer, and the other 308 start the next one.
            bufferRemaining = 8192 - bufferCount;
            // The test is strict, so a read that fills the buffer exactly is reported at once and
            // leaves bufferCount at 0.
            if (lastReadCount < bufferRemaining) {
                System.arraycopy(temp, 0, buffer, bufferCount, lastReadCount);
                bufferCount = bufferCount + lastReadCount;
            } else {
                System.arraycopy(temp, 0, buffer, bufferCount, bufferRemaining);
                reportChunk(com.huawei.hms.network.embedded.a4.b(buffer));
                int offset = bufferRemaining;
                // 单次读取可能超过缓冲区大小，剩余数据按8192字节分块上报
                while (lastReadCount - offset >= 8192) {
                    System.arraycopy(temp, offset, buffer, 0, 8192);
                    reportChunk(com.huawei.hms.network.embedded.a4.b(buffer));
                    offset += 8192;
                }
                System.arraycopy(temp, offset, buffer, 0, lastReadCount - offset);
                bufferCount = lastReadCount - offset;
            }
            return lastReadCount;
        } else {
            return source.read(b, 0, b.length);
        }
    }

    public final void reportChunk(byte[] buffer) throws IOException {
        if (buffer == null || buffer.length == 0) {
            return;
        }
        try {
            listener.onData(buffer);
        } catch (IOException e) {
            // The listener is reset before the failure propagates.
            listener.reset();
            throw e;
        }
    }

    @Override
    public int read() {
        return 0;
    }

    @Override
    public void close() throws IOException {
        source.close();
        if (listener != null) {
            listener.close();
        }
    }
}
