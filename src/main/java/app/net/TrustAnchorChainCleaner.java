/*
 * Builds a verified certificate chain starting at the leaf. At each step it asks the trust index
 * for a trusted issuer of the last certificate. If there is none, it searches the remaining
 * presented certificates for one that signed it. The chain ends at a self-signed trusted
 * certificate, or at a dead end once some trusted issuer has been found. Otherwise it fails.
 */
package app.net;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * 清理证书链：从叶证书开始逐级查找签发者，直到找到受信任的锚证书
 */

public final class TrustAnchorChainCleaner extends CertificateCleaner {
    public final IssuerLookup trustIndex;

    public TrustAnchorChainCleaner(IssuerLookup trustIndex) {
        this.trustIndex = trustIndex;
    }

    @Override
    public List buildTrustChain(List chain, String userdomain) throws SSLPeerUnverifiedException {
        Deque<Certificate> queue = new ArrayDeque<>(chain);
        List<Certificate> result = new ArrayList<>();
        // The first presented certificate is the leaf. An empty chain makes removeFirst throw
        // NoSuchElementException.
        result.add(queue.removeFirst());
        boolean hasCa = false;

        // Caps the walk at nine steps, so a longer or looping chain falls through to the "too
        // long" exception.
        for (int c = 0; c < 9; c++) {
            X509Certificate toCheck = (X509Certificate) result.get(result.size() - 1);
            X509Certificate cacert = trustIndex.findTrustedIssuer(toCheck);
            if (cacert != null) {
                // If the leaf itself is trusted, it is not added a second time.
                if (result.size() > 1 || !toCheck.equals(cacert)) {
                    result.add(cacert);
                }

                // A self-signed trusted issuer is a root, so the chain is complete.
                if (signedBy(cacert, cacert)) {
                    return result;
                }

                hasCa = true;
            } else {
                Iterator<Certificate> iterator = queue.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        // A dead end is accepted only if a trusted issuer was already reached
                        // earlier in the chain.
                        if (!hasCa) {
                            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toCheck);
                        }

                        return result;
                    }

                    X509Certificate signing = (X509Certificate) iterator.next();
                    if (signedBy(toCheck, signing)) {
                        // Removing the used signer keeps it from being matched again on a later
                        // step.
                        iterator.remove();
                        result.add(signing);
                        break;
                    }
                }
            }
        }

        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    public final boolean signedBy(X509Certificate cert, X509Certificate cacert) {
        // The cheap name comparison filters out candidates before the costly signature check. Any
        // verification failure counts as "not signed by".
        if (!cert.getIssuerDN().equals(cacert.getSubjectDN())) {
            return false;
        }

        try {
            cert.verify(cacert.getPublicKey());
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        // Two cleaners are equal when their trust indexes are equal, which is consistent with
        // hashCode.
        return other instanceof TrustAnchorChainCleaner && ((TrustAnchorChainCleaner) other).trustIndex.equals(this.trustIndex);
    }

    @Override
    public int hashCode() {
        return trustIndex.hashCode();
    }
}
