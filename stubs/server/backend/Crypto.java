// Stand-in for the app's server (not served anywhere), for runs and tests on this machine: the
// certificate authority of the replacement backend, on BouncyCastle. It issues real X.509
// certificates from the app's PKCS#10 requests (RSA, and SM2 signed SM3withSM2) with its own CA
// keys, checks PKCS#1 and PKCS#7 signatures by an issued certificate, and makes CMS envelopes.
package backend;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.*;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;

import javax.crypto.Cipher;

import org.bouncycastle.asn1.*;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.gm.GMObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x509.*;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.bouncycastle.cms.*;
import org.bouncycastle.cms.jcajce.JceCMSContentEncryptorBuilder;
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.jcajce.provider.asymmetric.util.ECUtil;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.operator.AsymmetricKeyWrapper;
import org.bouncycastle.operator.GenericKey;
import org.bouncycastle.operator.OperatorException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;

final class Crypto {
    static final String BC = "BC";
    static { if (Security.getProvider(BC) == null) Security.addProvider(new BouncyCastleProvider()); }

    final KeyPair rsaCa, sm2Ca;
    final X509Certificate rsaCaCert, sm2CaCert;

    Crypto() {
        try {
            KeyPairGenerator rg = KeyPairGenerator.getInstance("RSA", BC);
            rg.initialize(2048);
            rsaCa = rg.generateKeyPair();
            KeyPairGenerator eg = KeyPairGenerator.getInstance("EC", BC);
            eg.initialize(new ECGenParameterSpec("sm2p256v1"));
            sm2Ca = eg.generateKeyPair();
            rsaCaCert = build(new X500Name("CN=Esign Stand-in RSA CA,O=Esign Stand-in,C=CN"), rsaCa, null, rsaCa.getPublic(), 3650 * State.DAY + now(), -1);
            sm2CaCert = build(new X500Name("CN=Esign Stand-in SM2 CA,O=Esign Stand-in,C=CN"), sm2Ca, null, sm2Ca.getPublic(), 3650 * State.DAY + now(), -1);
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
    private static long now() { return System.currentTimeMillis(); }

    /** Issues a CA (ca == null) or an end-entity certificate; usage -1 marks the CA itself. */
    private X509Certificate build(X500Name subject, KeyPair signer, X509Certificate ca, PublicKey pub, long notAfter, int usage) throws Exception {
        return build(subject, signer, ca, SubjectPublicKeyInfo.getInstance(pub.getEncoded()), notAfter, usage);
    }
    private X509Certificate build(X500Name subject, KeyPair signer, X509Certificate ca, SubjectPublicKeyInfo pub, long notAfter, int usage) throws Exception {
        byte[] sn = new byte[8];
        State.RND.nextBytes(sn);
        sn[0] = (byte) (0x10 + State.RND.nextInt(0x70));
        X500Name issuer = ca == null ? subject : new JcaX509CertificateHolder(ca).getSubject();
        X509v3CertificateBuilder b = new X509v3CertificateBuilder(issuer, new BigInteger(1, sn), new Date(now() - 60_000), new Date(notAfter), subject, pub);
        b.addExtension(Extension.basicConstraints, true, new BasicConstraints(usage < 0));
        b.addExtension(Extension.keyUsage, true, new KeyUsage(usage < 0 ? KeyUsage.keyCertSign | KeyUsage.cRLSign : usage));
        boolean sm2 = signer == sm2Ca;
        return new JcaX509CertificateConverter().setProvider(BC).getCertificate(
                b.build(new JcaContentSignerBuilder(sm2 ? "SM3withSM2" : "SHA256withRSA").setProvider(BC).build(signer.getPrivate())));
    }

    /** Reads a PKCS#10 request sent as Base64 DER or PEM and checks its own signature. */
    PKCS10CertificationRequest parseCsr(String text) {
        try {
            byte[] der = Base64.getMimeDecoder().decode(text.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", ""));
            PKCS10CertificationRequest csr = new PKCS10CertificationRequest(der);
            if (!csr.isSignatureValid(new JcaContentVerifierProviderBuilder().setProvider(BC).build(csr.getSubjectPublicKeyInfo())))
                throw new ApiError("4009", "证书请求签名无效");
            return csr;
        } catch (ApiError e) { throw e; }
        catch (Exception e) { throw new ApiError("4009", "证书请求（CSR）无效"); }
    }

    static boolean isSm2(SubjectPublicKeyInfo spki) {
        AlgorithmIdentifier a = spki.getAlgorithm();
        return a.getAlgorithm().equals(X9ObjectIdentifiers.id_ecPublicKey) && GMObjectIdentifiers.sm2p256v1.equals(a.getParameters());
    }

    /** certAlgorithm "01" RSA, otherwise SM2; enc makes an encryption certificate. */
    X509Certificate issue(PKCS10CertificationRequest csr, String certAlgorithm, String commonName, String orgName, long notAfter, boolean enc) {
        boolean sm2 = isSm2(csr.getSubjectPublicKeyInfo());
        if (sm2 == "01".equals(certAlgorithm)) throw new ApiError("4010", "证书请求的密钥算法与证书不一致");
        X500NameBuilder n = new X500NameBuilder(BCStyle.INSTANCE).addRDN(BCStyle.C, "CN");
        if (!orgName.isEmpty()) n.addRDN(BCStyle.O, orgName);
        n.addRDN(BCStyle.OU, enc ? "Encryption" : "Signature").addRDN(BCStyle.CN, commonName);
        int usage = enc ? KeyUsage.keyEncipherment | KeyUsage.dataEncipherment | (sm2 ? KeyUsage.keyAgreement : 0)
                : KeyUsage.digitalSignature | KeyUsage.nonRepudiation | KeyUsage.keyEncipherment | KeyUsage.dataEncipherment;
        try {
            return build(n.build(), sm2 ? sm2Ca : rsaCa, sm2 ? sm2CaCert : rsaCaCert, csr.getSubjectPublicKeyInfo(), notAfter, usage);
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String sn(X509Certificate c) { return c == null ? "" : c.getSerialNumber().toString(16).toUpperCase(); }
    static String b64(X509Certificate c) {
        try { return Base64.getEncoder().encodeToString(c.getEncoded()); } catch (Exception e) { throw new IllegalStateException(e); }
    }
    static X509Certificate parseCert(String text) {
        try {
            byte[] der = Base64.getMimeDecoder().decode(text.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", ""));
            return (X509Certificate) CertificateFactory.getInstance("X.509", BC).generateCertificate(new ByteArrayInputStream(der));
        } catch (Exception e) { return null; }
    }
    /** True when the certificate was issued by this server's CA. */
    boolean issuedHere(X509Certificate c) {
        for (X509Certificate ca : new X509Certificate[]{rsaCaCert, sm2CaCert})
            try { c.verify(ca.getPublicKey(), BC); return true; } catch (Exception ignored) { }
        return false;
    }

    /**
     * Checks a Base64 signature over data by the certificate: PKCS#7 SignedData (attached or
     * detached) or a PKCS#1-style raw signature (RSA, or SM2 as DER or r||s). With prehashed the
     * data is already the digest (hashType "01" SHA-1, "02" SHA-256, "03" SM3).
     */
    boolean verify(X509Certificate cert, byte[] data, String signValue, String hashType, boolean prehashed) {
        byte[] sig;
        try { sig = Base64.getMimeDecoder().decode(signValue == null ? "" : signValue.trim()); } catch (IllegalArgumentException e) { return false; }
        if (sig.length == 0 || cert == null) return false;
        try {
            ContentInfo ci = ContentInfo.getInstance(ASN1Primitive.fromByteArray(sig));
            CMSSignedData sd = new CMSSignedData(ci);
            if (sd.getSignedContent() == null) sd = new CMSSignedData(new CMSProcessableByteArray(data), ci);
            else if (!prehashed && !Arrays.equals((byte[]) sd.getSignedContent().getContent(), data)) return false;
            for (SignerInformation si : sd.getSignerInfos().getSigners())
                if (si.verify(new JcaSimpleSignerInfoVerifierBuilder().setProvider(BC).build(cert))) return true;
            return false;
        } catch (Exception notCms) { /* a raw signature */ }
        try {
            boolean sm2 = isSm2(SubjectPublicKeyInfo.getInstance(cert.getPublicKey().getEncoded()));
            if (sm2) {
                BigInteger[] rs = rs(sig);
                if (rs == null) return false;
                if (prehashed && sm2VerifyDigest(cert.getPublicKey(), data, rs[0], rs[1])) return true;
                Signature s = Signature.getInstance("SM3withSM2", BC);
                s.initVerify(cert.getPublicKey());
                s.update(data);
                return s.verify(der(rs));
            }
            if (prehashed) {
                Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding", BC);
                c.init(Cipher.DECRYPT_MODE, cert.getPublicKey());
                byte[] m = c.doFinal(sig);
                return m.length >= data.length && Arrays.equals(Arrays.copyOfRange(m, m.length - data.length, m.length), data);
            }
            Signature s = Signature.getInstance("01".equals(hashType) ? "SHA1withRSA" : "03".equals(hashType) ? "SM3withRSA" : "SHA256withRSA", BC);
            s.initVerify(cert.getPublicKey());
            s.update(data);
            return s.verify(sig);
        } catch (Exception e) { return false; }
    }

    private static BigInteger[] rs(byte[] sig) {
        if (sig.length == 64) return new BigInteger[]{new BigInteger(1, Arrays.copyOf(sig, 32)), new BigInteger(1, Arrays.copyOfRange(sig, 32, 64))};
        try {
            ASN1Sequence q = ASN1Sequence.getInstance(sig);
            return new BigInteger[]{ASN1Integer.getInstance(q.getObjectAt(0)).getValue(), ASN1Integer.getInstance(q.getObjectAt(1)).getValue()};
        } catch (Exception e) { return null; }
    }
    private static byte[] der(BigInteger[] rs) throws Exception {
        return new DERSequence(new ASN1Encodable[]{new ASN1Integer(rs[0]), new ASN1Integer(rs[1])}).getEncoded();
    }
    /** SM2 verification where the 32-byte digest e is given (no Z value added). */
    private static boolean sm2VerifyDigest(PublicKey pub, byte[] e, BigInteger r, BigInteger s) throws Exception {
        X9ECParameters x9 = GMNamedCurves.getByName("sm2p256v1");
        BigInteger n = x9.getN();
        if (r.signum() <= 0 || s.signum() <= 0 || r.compareTo(n) >= 0 || s.compareTo(n) >= 0) return false;
        BigInteger t = r.add(s).mod(n);
        if (t.signum() == 0) return false;
        ECPoint q = ((ECPublicKeyParameters) ECUtil.generatePublicKeyParameter(pub)).getQ();
        ECPoint p = ECAlgorithms.sumOfTwoMultiplies(x9.getG(), s, x9.getCurve().decodePoint(q.getEncoded(false)), t).normalize();
        return new BigInteger(1, e).add(p.getAffineXCoord().toBigInteger()).mod(n).equals(r);
    }

    /**
     * A CMS EnvelopedData (Base64 DER) of data for the certificate: RSA key transport with
     * AES-128-CBC, or SM2 encryption (C1C3C2, OID sm2encrypt) of an SM4-CBC key.
     */
    String envelope(X509Certificate cert, byte[] data) {
        try {
            CMSEnvelopedDataGenerator g = new CMSEnvelopedDataGenerator();
            boolean sm2 = isSm2(SubjectPublicKeyInfo.getInstance(cert.getPublicKey().getEncoded()));
            if (sm2) {
                ECPublicKeyParameters pub = (ECPublicKeyParameters) ECUtil.generatePublicKeyParameter(cert.getPublicKey());
                AsymmetricKeyWrapper w = new AsymmetricKeyWrapper(new AlgorithmIdentifier(GMObjectIdentifiers.sm2encrypt)) {
                    @Override public byte[] generateWrappedKey(GenericKey key) throws OperatorException {
                        try {
                            Object rep = key.getRepresentation();
                            byte[] k = rep instanceof Key ? ((Key) rep).getEncoded() : (byte[]) rep;
                            SM2Engine eng = new SM2Engine(SM2Engine.Mode.C1C3C2);
                            eng.init(true, new ParametersWithRandom(pub, State.RND));
                            return eng.processBlock(k, 0, k.length);
                        } catch (Exception e) { throw new OperatorException("SM2 key wrap failed", e); }
                    }
                };
                IssuerAndSerialNumber ias = new IssuerAndSerialNumber(new JcaX509CertificateHolder(cert).toASN1Structure());
                g.addRecipientInfoGenerator(new KeyTransRecipientInfoGenerator(ias, w) { });
            } else g.addRecipientInfoGenerator(new JceKeyTransRecipientInfoGenerator(cert).setProvider(BC));
            CMSEnvelopedData env = g.generate(new CMSProcessableByteArray(data),
                    new JceCMSContentEncryptorBuilder(sm2 ? CMSAlgorithm.SM4_CBC : CMSAlgorithm.AES128_CBC).setProvider(BC).build());
            return Base64.getEncoder().encodeToString(env.getEncoded());
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
}
