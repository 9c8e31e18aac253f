// Stand-in for the CFCA SCAP SDK (cfca.mobile.scap.SCAP), not served by any registry here: only the
// members this app calls, doing the real work through BouncyCastle (bcprov/bcpkix): RSA and SM2 key
// pairs, PKCS#10 requests, certificate import, PKCS#1 / PKCS#7 signatures and envelope decryption.
// Keys and certificates are kept in the app's private files (getFilesDir()/scap), each private key
// sealed with the password the caller gives (PBKDF2-SHA256 + AES-256-GCM).
package cfca.mobile.scap;

import android.content.Context;

import cfca.mobile.constant.CFCAPublicConstant;
import cfca.mobile.exception.CodeException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.EncryptedContentInfo;
import org.bouncycastle.asn1.cms.EnvelopedData;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.KeyTransRecipientInfo;
import org.bouncycastle.asn1.cms.RecipientIdentifier;
import org.bouncycastle.asn1.cms.RecipientInfo;
import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.gm.GMObjectIdentifiers;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.SubjectKeyIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSAbsentContent;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.CMSTypedData;
import org.bouncycastle.cms.SignerInfoGeneratorBuilder;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.PBEParametersGenerator;
import org.bouncycastle.crypto.Signer;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.encodings.PKCS1Encoding;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.engines.DESedeEngine;
import org.bouncycastle.crypto.engines.RSAEngine;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator;
import org.bouncycastle.crypto.generators.RSAKeyPairGenerator;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.modes.GCMBlockCipher;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECNamedDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.params.RSAKeyGenerationParameters;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.crypto.signers.RSADigestSigner;
import org.bouncycastle.crypto.signers.SM2Signer;
import org.bouncycastle.crypto.util.PrivateKeyFactory;
import org.bouncycastle.crypto.util.PrivateKeyInfoFactory;
import org.bouncycastle.crypto.util.PublicKeyFactory;
import org.bouncycastle.crypto.util.SubjectPublicKeyInfoFactory;
import org.bouncycastle.operator.DigestCalculator;
import org.bouncycastle.operator.DigestCalculatorProvider;
import org.bouncycastle.operator.ExtendedContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.RuntimeOperatorException;
import org.bouncycastle.operator.bc.BcDigestCalculatorProvider;
import org.bouncycastle.pkcs.PKCS10CertificationRequestBuilder;
import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.util.encoders.Hex;

public final class SCAP {

	/** A parameter is missing or malformed. */
	private static final long ERR_PARAM = 0x30000001L;
	/** No private key for the certificate, or the password does not open it. */
	private static final long ERR_KEY = 0x30000002L;
	/** The certificate cannot be read or has no key on this device. */
	private static final long ERR_CERT = 0x30000003L;
	/** Signing, request building or decryption failed. */
	private static final long ERR_CRYPTO = 0x30000004L;

	private static final String PENDING_PREFIX = "req-";
	private static final byte[] SEAL_MAGIC = {'S', 'K', 'v', '1'};
	private static final int PBKDF2_ROUNDS = 20000;

	private static SCAP instance;

	private final File dir;
	private final SecureRandom random = new SecureRandom();

	private SCAP(File dir) {
		this.dir = dir;
	}

	public static synchronized SCAP getInstance(Context context) {
		if (instance == null) {
			Context app = context.getApplicationContext();
			instance = new SCAP(new File((app != null ? app : context).getFilesDir(), "scap"));
		}
		return instance;
	}

	/**
	 * Makes a new key pair of the given type in the container named by containerName (a later
	 * request for the same container and type replaces a key no certificate has been imported for
	 * yet), keeps its private key sealed with password, and returns the PKCS#10 request in base64.
	 */
	public synchronized String generateCertReq(CFCAPublicConstant.CERT_TYPE certType, String password,
			String containerName) throws CodeException {
		if (certType == null) {
			throw new CodeException(ERR_PARAM, "certType is null");
		}
		try {
			AsymmetricCipherKeyPair pair = generateKeyPair(certType);
			SubjectPublicKeyInfo publicKeyInfo = SubjectPublicKeyInfoFactory
					.createSubjectPublicKeyInfo(pair.getPublic());
			PrivateKeyInfo privateKeyInfo = PrivateKeyInfoFactory.createPrivateKeyInfo(pair.getPrivate());
			String cn = containerName == null || containerName.isEmpty() ? "SCAP" : containerName;
			X500Name subject = new X500NameBuilder(BCStyle.INSTANCE).addRDN(BCStyle.CN, cn).build();
			CFCAPublicConstant.HASH_TYPE hash = certType == CFCAPublicConstant.CERT_TYPE.CERT_SM2
					? CFCAPublicConstant.HASH_TYPE.HASH_SM3 : CFCAPublicConstant.HASH_TYPE.HASH_SHA256;
			byte[] request = new PKCS10CertificationRequestBuilder(subject, publicKeyInfo)
					.build(new KeySigner(pair.getPrivate(), hash, newDigest(hash))).getEncoded();

			String name = PENDING_PREFIX + Hex.toHexString(sha256((cn + "/" + certType.name())
					.getBytes(StandardCharsets.UTF_8)));
			writeFile(new File(dir, name + ".key"), seal(privateKeyInfo.getEncoded(), password));
			writeFile(new File(dir, name + ".pub"), publicKeyInfo.getEncoded());
			return Base64.toBase64String(request);
		} catch (IOException | RuntimeException e) {
			throw new CodeException(ERR_CRYPTO, "generateCertReq failed: " + e.getMessage());
		}
	}

	/**
	 * Installs the issued certificate (base64 DER, PEM, or a PKCS#7 bundle holding it) next to the
	 * private key whose public key it carries.
	 */
	public synchronized void importCertificate(String certificate) throws CodeException {
		List<X509CertificateHolder> candidates = parseCertificates(certificate);
		for (X509CertificateHolder holder : candidates) {
			String serial = serialOf(holder);
			File keyFile = new File(dir, serial + ".key");
			if (!keyFile.exists()) {
				File source = findKeyFor(holder);
				if (source == null) {
					continue;
				}
				try {
					writeFile(keyFile, readFile(source));
				} catch (IOException e) {
					throw new CodeException(ERR_CERT, "importCertificate failed: " + e.getMessage());
				}
				if (source.getName().startsWith(PENDING_PREFIX)) {
					String base = source.getName().substring(0, source.getName().length() - ".key".length());
					source.delete();
					new File(dir, base + ".pub").delete();
				}
			}
			try {
				writeFile(new File(dir, serial + ".cer"), holder.getEncoded());
			} catch (IOException e) {
				throw new CodeException(ERR_CERT, "importCertificate failed: " + e.getMessage());
			}
			return;
		}
		throw new CodeException(ERR_KEY, "no private key on this device matches the certificate");
	}

	/**
	 * The installed certificates (those with their private key here), oldest import first; an empty
	 * list when there are none.
	 */
	public synchronized List<CFCACertificate> getCertificates() {
		List<CFCACertificate> result = new ArrayList<>();
		File[] files = dir.listFiles((d, name) -> name.endsWith(".cer"));
		if (files == null) {
			return result;
		}
		Arrays.sort(files, new Comparator<File>() {
			@Override
			public int compare(File a, File b) {
				return Long.compare(a.lastModified(), b.lastModified());
			}
		});
		for (File file : files) {
			String base = file.getName().substring(0, file.getName().length() - ".cer".length());
			if (!new File(dir, base + ".key").exists()) {
				continue;
			}
			try {
				result.add(toCertificate(new X509CertificateHolder(readFile(file))));
			} catch (IOException | RuntimeException ignored) {
				// An unreadable file is left out of the list.
			}
		}
		return result;
	}

	/**
	 * Signs message with the certificate's private key: PKCS#1 gives the bare signature, PKCS#7
	 * attached / detached a CMS SignedData with or without the message. Returned in base64.
	 */
	public synchronized String signMessage(String password, byte[] message, CFCAPublicConstant.HASH_TYPE hashType,
			CFCAPublicConstant.SIGN_FORMAT signFormat, CFCACertificate certificate) throws CodeException {
		if (message == null) {
			throw new CodeException(ERR_PARAM, "message is null");
		}
		Installed key = open(certificate, password);
		CFCAPublicConstant.HASH_TYPE hash = hashType != null ? hashType : key.defaultHash();
		try {
			if (signFormat == null || signFormat == CFCAPublicConstant.SIGN_FORMAT.SIGN_PKCS1) {
				Signer signer = newSigner(key.privateKey, hash, newDigest(hash));
				signer.update(message, 0, message.length);
				return Base64.toBase64String(signer.generateSignature());
			}
			boolean attached = signFormat == CFCAPublicConstant.SIGN_FORMAT.SIGN_PKCS7_A;
			return pkcs7(key, hash, newDigest(hash), new BcDigestCalculatorProvider(),
					new CMSProcessableByteArray(message), attached);
		} catch (CryptoException | CMSException | OperatorCreationException | RuntimeException e) {
			throw new CodeException(ERR_CRYPTO, "signMessage failed: " + e.getMessage());
		}
	}

	/**
	 * Signs a hash made elsewhere (for SM2 the value to sign, e): PKCS#1 gives the bare signature,
	 * either PKCS#7 format a detached CMS SignedData whose messageDigest is that hash (the content
	 * itself is not here to attach). Returned in base64.
	 */
	public synchronized String signHashData(String password, byte[] hash, CFCAPublicConstant.HASH_TYPE hashType,
			CFCAPublicConstant.SIGN_FORMAT signFormat, CFCACertificate certificate) throws CodeException {
		if (hash == null) {
			throw new CodeException(ERR_PARAM, "hash is null");
		}
		Installed key = open(certificate, password);
		CFCAPublicConstant.HASH_TYPE type = hashType != null ? hashType : key.defaultHash();
		if (hash.length != newDigest(type).getDigestSize()) {
			throw new CodeException(ERR_PARAM, "hash length " + hash.length + " does not fit " + type);
		}
		final byte[] value = hash.clone();
		try {
			if (signFormat == null || signFormat == CFCAPublicConstant.SIGN_FORMAT.SIGN_PKCS1) {
				Signer signer = newSigner(key.privateKey, type, new PresetDigest(value));
				return Base64.toBase64String(signer.generateSignature());
			}
			DigestCalculatorProvider preset = new DigestCalculatorProvider() {
				@Override
				public DigestCalculator get(final AlgorithmIdentifier algorithm) {
					return new DigestCalculator() {
						@Override
						public AlgorithmIdentifier getAlgorithmIdentifier() {
							return algorithm;
						}

						@Override
						public OutputStream getOutputStream() {
							return new ByteArrayOutputStream();
						}

						@Override
						public byte[] getDigest() {
							return value.clone();
						}
					};
				}
			};
			return pkcs7(key, type, newDigest(type), preset, new CMSAbsentContent(), false);
		} catch (CryptoException | CMSException | OperatorCreationException | RuntimeException e) {
			throw new CodeException(ERR_CRYPTO, "signHashData failed: " + e.getMessage());
		}
	}

	/**
	 * Opens a base64 CMS EnvelopedData (PKCS#7 envelope) made for the certificate and returns the
	 * plain content. RSA recipients use PKCS#1 v1.5 key transport; SM2 recipients carry the content
	 * key SM2-encrypted (C1C3C2, C1C2C3 or the ASN.1 SM2Cipher form). The content is AES, SM4 or
	 * DES-EDE3 in CBC mode.
	 */
	public synchronized byte[] envelopeDecryptMessage(String password, String envelope,
			CFCACertificate certificate) throws CodeException {
		if (envelope == null || envelope.isEmpty()) {
			throw new CodeException(ERR_PARAM, "envelope is empty");
		}
		Installed key = open(certificate, password);
		EnvelopedData data;
		try {
			ContentInfo info = ContentInfo.getInstance(ASN1Primitive.fromByteArray(decodeBase64(envelope)));
			data = EnvelopedData.getInstance(info.getContent());
		} catch (IOException | RuntimeException e) {
			throw new CodeException(ERR_PARAM, "not an envelope: " + e.getMessage());
		}
		List<KeyTransRecipientInfo> ordered = new ArrayList<>();
		ASN1Set recipients = data.getRecipientInfos();
		for (int i = 0; i < recipients.size(); i++) {
			ASN1Encodable recipient = RecipientInfo.getInstance(recipients.getObjectAt(i)).getInfo();
			if (recipient instanceof KeyTransRecipientInfo) {
				KeyTransRecipientInfo keyTrans = (KeyTransRecipientInfo) recipient;
				if (isFor(keyTrans.getRecipientIdentifier(), key.certificate)) {
					ordered.add(0, keyTrans);
				} else {
					ordered.add(keyTrans);
				}
			}
		}
		Exception last = null;
		for (KeyTransRecipientInfo recipient : ordered) {
			try {
				byte[] contentKey = unwrapKey(key.privateKey, recipient.getEncryptedKey().getOctets());
				return decryptContent(data.getEncryptedContentInfo(), contentKey);
			} catch (InvalidCipherTextException | CodeException | RuntimeException e) {
				last = e;
			}
		}
		throw new CodeException(ERR_CRYPTO, "envelope decryption failed"
				+ (last != null ? ": " + last.getMessage() : ": no key transport recipient"));
	}

	private static boolean isFor(RecipientIdentifier id, X509CertificateHolder certificate) {
		ASN1Encodable value = id.getId();
		if (value instanceof ASN1OctetString) {
			SubjectKeyIdentifier own = SubjectKeyIdentifier.fromExtensions(certificate.getExtensions());
			return own != null && Arrays.equals(own.getKeyIdentifier(), ((ASN1OctetString) value).getOctets());
		}
		IssuerAndSerialNumber issuerAndSerial = IssuerAndSerialNumber.getInstance(value);
		return issuerAndSerial.getName().equals(certificate.getIssuer())
				&& issuerAndSerial.getSerialNumber().getValue().equals(certificate.getSerialNumber());
	}

	/** The content key: RSA PKCS#1 v1.5, or SM2 (C1C3C2, C1C2C3 or the ASN.1 SM2Cipher form). */
	private static byte[] unwrapKey(AsymmetricKeyParameter privateKey, byte[] encryptedKey)
			throws InvalidCipherTextException {
		if (!(privateKey instanceof ECPrivateKeyParameters)) {
			PKCS1Encoding rsa = new PKCS1Encoding(new RSAEngine());
			rsa.init(false, privateKey);
			return rsa.processBlock(encryptedKey, 0, encryptedKey.length);
		}
		if (encryptedKey.length > 0 && encryptedKey[0] == 0x30) {
			try {
				ASN1Sequence cipher = ASN1Sequence.getInstance(ASN1Primitive.fromByteArray(encryptedKey));
				if (cipher.size() == 4) {
					byte[] x = fixed(ASN1Integer.getInstance(cipher.getObjectAt(0)).getPositiveValue(), 32);
					byte[] y = fixed(ASN1Integer.getInstance(cipher.getObjectAt(1)).getPositiveValue(), 32);
					byte[] c3 = ASN1OctetString.getInstance(cipher.getObjectAt(2)).getOctets();
					byte[] c2 = ASN1OctetString.getInstance(cipher.getObjectAt(3)).getOctets();
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					out.write(0x04);
					out.write(x, 0, x.length);
					out.write(y, 0, y.length);
					out.write(c3, 0, c3.length);
					out.write(c2, 0, c2.length);
					return sm2Decrypt(privateKey, out.toByteArray(), SM2Engine.Mode.C1C3C2);
				}
			} catch (IOException | RuntimeException | InvalidCipherTextException notAsn1) {
				// Not the ASN.1 form: read it as raw bytes below.
			}
		}
		try {
			return sm2Decrypt(privateKey, encryptedKey, SM2Engine.Mode.C1C3C2);
		} catch (InvalidCipherTextException | RuntimeException e) {
			return sm2Decrypt(privateKey, encryptedKey, SM2Engine.Mode.C1C2C3);
		}
	}

	private static byte[] sm2Decrypt(AsymmetricKeyParameter key, byte[] data, SM2Engine.Mode mode)
			throws InvalidCipherTextException {
		SM2Engine engine = new SM2Engine(mode);
		engine.init(false, key);
		return engine.processBlock(data, 0, data.length);
	}

	private static byte[] fixed(BigInteger value, int length) {
		byte[] bytes = value.toByteArray();
		byte[] out = new byte[length];
		int copy = Math.min(bytes.length, length);
		System.arraycopy(bytes, bytes.length - copy, out, length - copy, copy);
		return out;
	}

	/** CBC content decryption with PKCS#7 padding: AES-128/192/256, SM4 or DES-EDE3. */
	private static byte[] decryptContent(EncryptedContentInfo content, byte[] key)
			throws CodeException, InvalidCipherTextException {
		AlgorithmIdentifier algorithm = content.getContentEncryptionAlgorithm();
		ASN1ObjectIdentifier oid = algorithm.getAlgorithm();
		BlockCipher engine;
		if (oid.equals(NISTObjectIdentifiers.id_aes128_CBC) || oid.equals(NISTObjectIdentifiers.id_aes192_CBC)
				|| oid.equals(NISTObjectIdentifiers.id_aes256_CBC)) {
			engine = new AESEngine();
		} else if (oid.equals(GMObjectIdentifiers.sms4_cbc) || oid.equals(GMObjectIdentifiers.sm_scheme.branch("104"))) {
			engine = new SM4Engine();
		} else if (oid.equals(PKCSObjectIdentifiers.des_EDE3_CBC)) {
			engine = new DESedeEngine();
		} else {
			throw new CodeException(ERR_CRYPTO, "unsupported content cipher " + oid);
		}
		if (content.getEncryptedContent() == null || algorithm.getParameters() == null) {
			throw new CodeException(ERR_PARAM, "envelope has no content or no IV");
		}
		byte[] iv = ASN1OctetString.getInstance(algorithm.getParameters()).getOctets();
		byte[] encrypted = content.getEncryptedContent().getOctets();
		PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(engine), new PKCS7Padding());
		cipher.init(false, new ParametersWithIV(new KeyParameter(key), iv));
		byte[] plain = new byte[cipher.getOutputSize(encrypted.length)];
		int n = cipher.processBytes(encrypted, 0, encrypted.length, plain, 0);
		n += cipher.doFinal(plain, n);
		return Arrays.copyOf(plain, n);
	}

	// ---- keys and certificates on disk ----

	/** An installed certificate with its opened private key. */
	private static final class Installed {
		final X509CertificateHolder certificate;
		final AsymmetricKeyParameter privateKey;

		Installed(X509CertificateHolder certificate, AsymmetricKeyParameter privateKey) {
			this.certificate = certificate;
			this.privateKey = privateKey;
		}

		CFCAPublicConstant.HASH_TYPE defaultHash() {
			return privateKey instanceof ECPrivateKeyParameters ? CFCAPublicConstant.HASH_TYPE.HASH_SM3
					: CFCAPublicConstant.HASH_TYPE.HASH_SHA256;
		}
	}

	private Installed open(CFCACertificate certificate, String password) throws CodeException {
		if (certificate == null || certificate.getSerialNumber() == null) {
			throw new CodeException(ERR_PARAM, "certificate is null");
		}
		String serial = certificate.getSerialNumber().toUpperCase(Locale.ROOT);
		File certFile = new File(dir, serial + ".cer");
		File keyFile = new File(dir, serial + ".key");
		if (!certFile.exists() || !keyFile.exists()) {
			throw new CodeException(ERR_CERT, "certificate " + serial + " is not installed");
		}
		try {
			X509CertificateHolder holder = new X509CertificateHolder(readFile(certFile));
			byte[] keyInfo = unseal(readFile(keyFile), password);
			return new Installed(holder, PrivateKeyFactory.createKey(PrivateKeyInfo.getInstance(keyInfo)));
		} catch (IOException | RuntimeException e) {
			throw new CodeException(ERR_CERT, "certificate " + serial + " cannot be read: " + e.getMessage());
		}
	}

	/** A pending request key, or another installed certificate's key, with this certificate's public key. */
	private File findKeyFor(X509CertificateHolder holder) throws CodeException {
		AsymmetricKeyParameter wanted;
		try {
			wanted = PublicKeyFactory.createKey(holder.getSubjectPublicKeyInfo());
		} catch (IOException | RuntimeException e) {
			throw new CodeException(ERR_CERT, "unsupported public key: " + e.getMessage());
		}
		File[] files = dir.listFiles();
		if (files == null) {
			return null;
		}
		for (File file : files) {
			String name = file.getName();
			try {
				if (name.startsWith(PENDING_PREFIX) && name.endsWith(".pub")) {
					SubjectPublicKeyInfo info = SubjectPublicKeyInfo.getInstance(readFile(file));
					File key = new File(dir, name.substring(0, name.length() - ".pub".length()) + ".key");
					if (key.exists() && sameKey(wanted, PublicKeyFactory.createKey(info))) {
						return key;
					}
				} else if (name.endsWith(".cer")) {
					X509CertificateHolder other = new X509CertificateHolder(readFile(file));
					File key = new File(dir, name.substring(0, name.length() - ".cer".length()) + ".key");
					if (key.exists() && sameKey(wanted, PublicKeyFactory.createKey(other.getSubjectPublicKeyInfo()))) {
						return key;
					}
				}
			} catch (IOException | RuntimeException ignored) {
				// Unreadable files cannot hold the key.
			}
		}
		return null;
	}

	private static boolean sameKey(AsymmetricKeyParameter a, AsymmetricKeyParameter b) {
		if (a instanceof RSAKeyParameters && b instanceof RSAKeyParameters) {
			return ((RSAKeyParameters) a).getModulus().equals(((RSAKeyParameters) b).getModulus())
					&& ((RSAKeyParameters) a).getExponent().equals(((RSAKeyParameters) b).getExponent());
		}
		if (a instanceof ECPublicKeyParameters && b instanceof ECPublicKeyParameters) {
			return ((ECPublicKeyParameters) a).getQ().normalize().equals(((ECPublicKeyParameters) b).getQ().normalize());
		}
		return false;
	}

	private List<X509CertificateHolder> parseCertificates(String certificate) throws CodeException {
		if (certificate == null || certificate.trim().isEmpty()) {
			throw new CodeException(ERR_PARAM, "certificate is empty");
		}
		byte[] der;
		try {
			der = decodeBase64(certificate);
		} catch (RuntimeException e) {
			throw new CodeException(ERR_PARAM, "certificate is not base64");
		}
		List<X509CertificateHolder> list = new ArrayList<>();
		try {
			list.add(new X509CertificateHolder(der));
			return list;
		} catch (IOException | RuntimeException notOne) {
			try {
				list.addAll(new CMSSignedData(der).getCertificates().getMatches(null));
			} catch (CMSException | RuntimeException notBundle) {
				throw new CodeException(ERR_CERT, "certificate cannot be read");
			}
		}
		if (list.isEmpty()) {
			throw new CodeException(ERR_CERT, "no certificate found");
		}
		return list;
	}

	private static CFCACertificate toCertificate(X509CertificateHolder holder) throws IOException {
		AsymmetricKeyParameter key = PublicKeyFactory.createKey(holder.getSubjectPublicKeyInfo());
		CFCAPublicConstant.CERT_TYPE type;
		if (key instanceof RSAKeyParameters) {
			type = ((RSAKeyParameters) key).getModulus().bitLength() <= 1024
					? CFCAPublicConstant.CERT_TYPE.CERT_RSA1024 : CFCAPublicConstant.CERT_TYPE.CERT_RSA2048;
		} else {
			type = CFCAPublicConstant.CERT_TYPE.CERT_SM2;
		}
		CFCAPublicConstant.KEY_USAGE usage = CFCAPublicConstant.KEY_USAGE.USAGE_SIGN_AND_ENCRYPT;
		KeyUsage keyUsage = KeyUsage.fromExtensions(holder.getExtensions());
		if (keyUsage != null) {
			boolean sign = keyUsage.hasUsages(KeyUsage.digitalSignature) || keyUsage.hasUsages(KeyUsage.nonRepudiation);
			boolean encrypt = keyUsage.hasUsages(KeyUsage.keyEncipherment)
					|| keyUsage.hasUsages(KeyUsage.dataEncipherment) || keyUsage.hasUsages(KeyUsage.keyAgreement);
			usage = sign && encrypt ? CFCAPublicConstant.KEY_USAGE.USAGE_SIGN_AND_ENCRYPT
					: sign ? CFCAPublicConstant.KEY_USAGE.USAGE_SIGN
					: encrypt ? CFCAPublicConstant.KEY_USAGE.USAGE_ENCRYPT : CFCAPublicConstant.KEY_USAGE.USAGE_NONE;
		}
		String cn = null;
		RDN[] cns = holder.getSubject().getRDNs(BCStyle.CN);
		if (cns.length > 0) {
			cn = IETFUtils.valueToString(cns[0].getFirst().getValue());
		}
		return new CFCACertificateImpl.Builder().serialNumber(serialOf(holder))
				.issuerDN(holder.getIssuer().toString())
				.notBefore(holder.getNotBefore().getTime() / 1000).notAfter(holder.getNotAfter().getTime() / 1000)
				.subjectDN(holder.getSubject().toString()).subjectCN(cn)
				.certType(type.getCode()).usage(usage.getCode()).content(holder.getEncoded()).build();
	}

	private static String serialOf(X509CertificateHolder holder) {
		return holder.getSerialNumber().toString(16).toUpperCase(Locale.ROOT);
	}

	private byte[] seal(byte[] plain, String password) {
		byte[] salt = new byte[16];
		byte[] nonce = new byte[12];
		random.nextBytes(salt);
		random.nextBytes(nonce);
		try {
			GCMBlockCipher gcm = gcm(true, password, salt, nonce);
			byte[] sealed = new byte[gcm.getOutputSize(plain.length)];
			int n = gcm.processBytes(plain, 0, plain.length, sealed, 0);
			gcm.doFinal(sealed, n);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			out.write(SEAL_MAGIC, 0, SEAL_MAGIC.length);
			out.write(salt, 0, salt.length);
			out.write(nonce, 0, nonce.length);
			out.write(sealed, 0, sealed.length);
			return out.toByteArray();
		} catch (InvalidCipherTextException e) {
			throw new IllegalStateException(e);
		}
	}

	private static byte[] unseal(byte[] data, String password) throws CodeException {
		int head = SEAL_MAGIC.length + 16 + 12;
		if (data.length <= head || !Arrays.equals(Arrays.copyOf(data, SEAL_MAGIC.length), SEAL_MAGIC)) {
			throw new CodeException(ERR_KEY, "key file is damaged");
		}
		byte[] salt = Arrays.copyOfRange(data, SEAL_MAGIC.length, SEAL_MAGIC.length + 16);
		byte[] nonce = Arrays.copyOfRange(data, SEAL_MAGIC.length + 16, head);
		try {
			GCMBlockCipher gcm = gcm(false, password, salt, nonce);
			byte[] plain = new byte[gcm.getOutputSize(data.length - head)];
			int n = gcm.processBytes(data, head, data.length - head, plain, 0);
			n += gcm.doFinal(plain, n);
			return Arrays.copyOf(plain, n);
		} catch (InvalidCipherTextException e) {
			throw new CodeException(ERR_KEY, "wrong password");
		}
	}

	private static GCMBlockCipher gcm(boolean encrypt, String password, byte[] salt, byte[] nonce) {
		PKCS5S2ParametersGenerator generator = new PKCS5S2ParametersGenerator(new SHA256Digest());
		generator.init(PBEParametersGenerator.PKCS5PasswordToUTF8Bytes((password == null ? "" : password)
				.toCharArray()), salt, PBKDF2_ROUNDS);
		KeyParameter key = (KeyParameter) generator.generateDerivedParameters(256);
		GCMBlockCipher gcm = new GCMBlockCipher(new AESEngine());
		gcm.init(encrypt, new AEADParameters(key, 128, nonce));
		return gcm;
	}

	private static byte[] readFile(File file) throws IOException {
		try (InputStream in = new FileInputStream(file)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		}
	}

	private void writeFile(File file, byte[] bytes) throws IOException {
		if (!dir.isDirectory() && !dir.mkdirs()) {
			throw new IOException("cannot create " + dir);
		}
		File tmp = new File(dir, file.getName() + ".tmp");
		try (OutputStream out = new FileOutputStream(tmp)) {
			out.write(bytes);
		}
		if (!tmp.renameTo(file)) {
			file.delete();
			if (!tmp.renameTo(file)) {
				throw new IOException("cannot write " + file);
			}
		}
	}

	private static byte[] decodeBase64(String text) {
		StringBuilder body = new StringBuilder();
		for (String line : text.split("\r?\n|\r")) {
			if (!line.startsWith("-----")) {
				body.append(line.trim());
			}
		}
		return Base64.decode(body.toString());
	}

	private static byte[] sha256(byte[] data) {
		SHA256Digest digest = new SHA256Digest();
		digest.update(data, 0, data.length);
		byte[] out = new byte[digest.getDigestSize()];
		digest.doFinal(out, 0);
		return out;
	}

	// ---- algorithms ----

	private AsymmetricCipherKeyPair generateKeyPair(CFCAPublicConstant.CERT_TYPE type) {
		if (type == CFCAPublicConstant.CERT_TYPE.CERT_SM2) {
			X9ECParameters curve = GMNamedCurves.getByName("sm2p256v1");
			ECKeyPairGenerator generator = new ECKeyPairGenerator();
			generator.init(new ECKeyGenerationParameters(
					new ECNamedDomainParameters(GMObjectIdentifiers.sm2p256v1, curve), random));
			return generator.generateKeyPair();
		}
		RSAKeyPairGenerator generator = new RSAKeyPairGenerator();
		int bits = type == CFCAPublicConstant.CERT_TYPE.CERT_RSA1024 ? 1024 : 2048;
		generator.init(new RSAKeyGenerationParameters(BigInteger.valueOf(65537), random, bits, 100));
		return generator.generateKeyPair();
	}

	private static Digest newDigest(CFCAPublicConstant.HASH_TYPE hash) {
		switch (hash) {
			case HASH_SHA1:
				return new SHA1Digest();
			case HASH_SM3:
				return new SM3Digest();
			default:
				return new SHA256Digest();
		}
	}

	private static AlgorithmIdentifier digestAlgorithm(CFCAPublicConstant.HASH_TYPE hash) {
		switch (hash) {
			case HASH_SHA1:
				return new AlgorithmIdentifier(OIWObjectIdentifiers.idSHA1, DERNull.INSTANCE);
			case HASH_SM3:
				return new AlgorithmIdentifier(GMObjectIdentifiers.sm3);
			default:
				return new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256, DERNull.INSTANCE);
		}
	}

	private static AlgorithmIdentifier signatureAlgorithm(AsymmetricKeyParameter key, CFCAPublicConstant.HASH_TYPE hash) {
		if (key instanceof ECPrivateKeyParameters) {
			ASN1ObjectIdentifier oid = hash == CFCAPublicConstant.HASH_TYPE.HASH_SHA1 ? GMObjectIdentifiers.sm2sign_with_sha1
					: hash == CFCAPublicConstant.HASH_TYPE.HASH_SHA256 ? GMObjectIdentifiers.sm2sign_with_sha256
					: GMObjectIdentifiers.sm2sign_with_sm3;
			return new AlgorithmIdentifier(oid);
		}
		ASN1ObjectIdentifier oid = hash == CFCAPublicConstant.HASH_TYPE.HASH_SHA1 ? PKCSObjectIdentifiers.sha1WithRSAEncryption
				: hash == CFCAPublicConstant.HASH_TYPE.HASH_SM3 ? GMObjectIdentifiers.sm_scheme.branch("504")
				: PKCSObjectIdentifiers.sha256WithRSAEncryption;
		return new AlgorithmIdentifier(oid, DERNull.INSTANCE);
	}

	private Signer newSigner(AsymmetricKeyParameter key, CFCAPublicConstant.HASH_TYPE hash, Digest digest) {
		Signer signer = key instanceof ECPrivateKeyParameters ? new SM2Signer(digest)
				: new RSADigestSigner(digest, digestAlgorithm(hash).getAlgorithm());
		signer.init(true, new ParametersWithRandom(key, random));
		return signer;
	}

	private String pkcs7(Installed key, CFCAPublicConstant.HASH_TYPE hash, Digest digest,
			DigestCalculatorProvider digests, CMSTypedData content, boolean attached)
			throws CMSException, OperatorCreationException {
		CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
		generator.addSignerInfoGenerator(new SignerInfoGeneratorBuilder(digests)
				.build(new KeySigner(key.privateKey, hash, digest), key.certificate));
		generator.addCertificate(key.certificate);
		CMSSignedData signed = generator.generate(content, attached);
		try {
			return Base64.toBase64String(signed.getEncoded());
		} catch (IOException e) {
			throw new CMSException("encoding failed", e);
		}
	}

	/** Signs what is written to it with a private key, for the PKCS#10 and CMS builders. */
	private final class KeySigner implements ExtendedContentSigner {
		private final AlgorithmIdentifier signatureAlgorithm;
		private final AlgorithmIdentifier digestAlgorithm;
		private final Signer signer;
		private final OutputStream stream = new OutputStream() {
			@Override
			public void write(int b) {
				signer.update((byte) b);
			}

			@Override
			public void write(byte[] b, int off, int len) {
				signer.update(b, off, len);
			}
		};

		KeySigner(AsymmetricKeyParameter key, CFCAPublicConstant.HASH_TYPE hash, Digest digest) {
			this.signatureAlgorithm = signatureAlgorithm(key, hash);
			this.digestAlgorithm = digestAlgorithm(hash);
			this.signer = newSigner(key, hash, digest);
		}

		@Override
		public AlgorithmIdentifier getAlgorithmIdentifier() {
			return signatureAlgorithm;
		}

		@Override
		public AlgorithmIdentifier getDigestAlgorithmIdentifier() {
			return digestAlgorithm;
		}

		@Override
		public OutputStream getOutputStream() {
			return stream;
		}

		@Override
		public byte[] getSignature() {
			try {
				return signer.generateSignature();
			} catch (CryptoException e) {
				throw new RuntimeOperatorException("signing failed: " + e.getMessage(), e);
			}
		}
	}

	/** A "digest" that yields a hash made elsewhere, whatever is fed to it. */
	private static final class PresetDigest implements Digest {
		private final byte[] value;

		PresetDigest(byte[] value) {
			this.value = value;
		}

		@Override
		public String getAlgorithmName() {
			return "PRESET";
		}

		@Override
		public int getDigestSize() {
			return value.length;
		}

		@Override
		public void update(byte in) {
		}

		@Override
		public void update(byte[] in, int inOff, int len) {
		}

		@Override
		public int doFinal(byte[] out, int outOff) {
			System.arraycopy(value, 0, out, outOff, value.length);
			return value.length;
		}

		@Override
		public void reset() {
		}
	}
}
