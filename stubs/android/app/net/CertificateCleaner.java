// Stand-in for a class of Huawei HMS network kit (com.huawei.hms:network-*), not served by any
// registry here, which the kit's decompiled files in app/net name in their own package: its
// certificate chain cleaner: only the member they override.
package app.net;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/** Turns the chain a server sent into the chain from its certificate to a trusted root. */
public abstract class CertificateCleaner {
    public abstract List buildTrustChain(List chain, String hostname) throws SSLPeerUnverifiedException;
}
