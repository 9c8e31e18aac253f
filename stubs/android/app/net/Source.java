// Stand-in for a class of Huawei HMS network kit (com.huawei.hms:network-*), not served by any
// registry here, which the kit's decompiled files in app/net name in their own package: its copy of
// okio's Source, which they only extend.
package app.net;

/** A stream of bytes that can be read into a buffer. */
public interface Source extends okio.Source {
}
