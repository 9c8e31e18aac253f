package app.net;

import okio.ByteString;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

/**
 * A source that keeps a buffer internally so that callers can do efficient reads.
 */
public interface BufferedSource extends Source, ReadableByteChannel {
    /**
     * Because this extends ReadableByteChannel, implementers must also provide read into a
     * ByteBuffer, isOpen and close.
     */
    okio.Buffer buffer();

    /**
     * Declared next to buffer() with the same return type, so callers can use either accessor.
     */
    okio.Buffer getBuffer();

    /** Removes a byte from this source and returns it. */
    byte readByte() throws EOFException;

    /** Removes two bytes from this source and returns them as a short. */
    short readShort() throws EOFException;

    /** Removes two bytes from this source and returns a little-endian short. */
    short readShortLe() throws EOFException;

    /** Removes four bytes from this source and returns them as an int. */
    int readInt() throws EOFException;

    /** Removes four bytes from this source and returns a little-endian int. */
    int readIntLe() throws EOFException;

    /** Returns an input stream that reads from this source. */
    InputStream inputStream();

    /** Returns true if there are no bytes left in this source. */
    boolean exhausted();

    /**
     * Returns when the buffer contains at least {@code byteCount} bytes.
     *
     * @throws EOFException when the source does not have enough data.
     */
    void require(long byteCount) throws EOFException;

    /** Removes and returns characters up to but not including the next line break. */
    String readUtf8LineStrict() throws EOFException;

    /** Removes {@code byteCount} bytes from this and returns them as a string. */
    String readUtf8(long byteCount) throws EOFException;

    /** Removes {@code byteCount} bytes from this and returns them as a byte array. */
    byte[] readByteArray(long byteCount) throws EOFException;

    /** Removes exactly {@code sink.length} bytes from this and copies them into {@code sink}. */
    void readFully(byte[] sink) throws EOFException;

    /** Removes exactly {@code byteCount} bytes from this and writes them to {@code sink}. */
    void readFully(okio.Buffer sink, long byteCount) throws EOFException;

    /**
     * Declares EOFException like the other read methods here, so callers must handle a source that
     * runs out of bytes.
     */
    long readHexadecimalUnsignedLong() throws EOFException;

    /** Returns the index of the first {@code b} in this source, or -1 if it is not found. */
    long indexOf(byte b);

    /** Removes {@code byteCount} bytes from this source. */
    void skip(long byteCount);

    /** Removes eight bytes and returns them as a long. */
    long readLong() throws EOFException;

    /** Removes {@code byteCount} bytes from this and returns them as a byte string. */
    ByteString readByteString(long byteCount) throws EOFException;
}
