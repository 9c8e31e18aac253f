/*
 * Groups X509 certificates by subject principal so that issuers can be found for other
 * certificates. The constructor files each certificate under its subject in insertion-ordered
 * sets. findIssuer looks up the set named by a certificate's issuer principal. It returns the
 * first candidate whose public key verifies that certificate's signature. Equality and hashing
 * depend only on the map contents.
 */
package app.net;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertIssuerIndex implements IssuerLookup {

    /** Map of subject->certs */
    public final Map certsBySubject = new LinkedHashMap();

    /**
     * Certificates sharing a subject land in one set, and equal certificates collapse into a
     * single entry; an empty argument list leaves the map empty.
     */
    public CertIssuerIndex(X509Certificate... certList) {
        for (X509Certificate cert : certList) {
            X500Principal subject = cert.getSubjectX500Principal();
            Set certs = (Set) certsBySubject.get(subject);
            if (certs == null) {
                certs = new LinkedHashSet(1);
                certsBySubject.put(subject, certs);
            }
            certs.add(cert);
        }
    }

    @Override
    public X509Certificate findIssuer(X509Certificate subject) {
        X500Principal issuer = subject.getIssuerX500Principal();
        // A name match alone is not enough, because several certificates can share a subject with
        // different keys.
        Set candidateSet = (Set) certsBySubject.get(issuer);
        if (candidateSet == null) {
            return null;
        }
        // Candidates are tried in insertion order, and the first one that verifies wins; any
        // exception from verify counts as a non-match.
        for (Iterator it = candidateSet.iterator(); it.hasNext(); ) {
            X509Certificate candidate = (X509Certificate) it.next();
            PublicKey candidateKey = candidate.getPublicKey();
            try {
                subject.verify(candidateKey);
                return candidate;
            } catch (Exception e) {
                // Try the next...
            }
        }
        // Reached when no certificate has the issuer's name or none of them verifies.
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other == this
                || (other instanceof CertIssuerIndex)
                && ((CertIssuerIndex) other).certsBySubject.equals(certsBySubject);
    }

    @Override
    public int hashCode() {
        return certsBySubject.hashCode();
    }
}
