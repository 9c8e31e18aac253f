// Stand-in for a class of Huawei HMS network kit (com.huawei.hms:network-*), not served by any
// registry here, which the kit's decompiled files in app/net name in their own package: its index of
// trusted certificates: only the members they call.
package app.net;

import java.security.cert.X509Certificate;

/** Finds the trusted certificate that issued a given certificate. */
public interface IssuerLookup {
    /** The trusted certificate whose key signed cert, or null. */
    X509Certificate findIssuer(X509Certificate cert);

    /** The same lookup as findIssuer. */
    default X509Certificate findTrustedIssuer(X509Certificate cert) {
        return findIssuer(cert);
    }
}
