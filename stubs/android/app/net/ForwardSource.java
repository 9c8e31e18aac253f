// Stand-in for a class of Huawei HMS network kit (com.huawei.hms:network-*), not served by any
// registry here, which the kit's decompiled files in app/net name in their own package: its copy of
// okio's ForwardingSource: only the constructor they call.
package app.net;

/** A source that passes every call to a delegate. */
public class ForwardSource extends okio.ForwardingSource {
    public ForwardSource(okio.Source delegate) {
        super(delegate);
    }
}
