/*
 * Holds certificate data as a CFCACertificate with final fields that can also travel as an Android
 * Parcelable. Values arrive either through the nested Builder or through the Parcel constructor.
 * The Builder turns int codes into CERT_TYPE and KEY_USAGE constants and seconds into
 * milliseconds. The Parcel constructor reads back what writeToParcel wrote, in the same order.
 * Getters return the stored values, a Base64 string or a copy of the raw bytes, and Date objects
 * built from the millisecond fields.
 */
package cfca.mobile.scap;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;

import cfca.mobile.constant.CFCAPublicConstant;
import cfca.mobile.scap.annotation.DoNotStrip;

import java.util.Arrays;
import java.util.Date;

@DoNotStrip
class CFCACertificateImpl implements CFCACertificate {

	/**
	 * Codes 0 and 1 map to the two RSA types; any other code, such as 2, 7 or -1, falls through to
	 * CERT_SM2.
	 */
	private static CFCAPublicConstant.CERT_TYPE convertToCert(int cert) {

		if (cert == CFCAPublicConstant.CERT_TYPE.CERT_RSA1024.getCode()) {
			return CFCAPublicConstant.CERT_TYPE.CERT_RSA1024;
		} else if (cert == CFCAPublicConstant.CERT_TYPE.CERT_RSA2048
				.getCode()) {
			return CFCAPublicConstant.CERT_TYPE.CERT_RSA2048;
		} else {
			return CFCAPublicConstant.CERT_TYPE.CERT_SM2;
		}
	}

	/**
	 * Codes 0, 1 and 2 match their own constants; any other value, such as 3 or 9, becomes
	 * USAGE_SIGN_AND_ENCRYPT.
	 */
	private static CFCAPublicConstant.KEY_USAGE convertToUage(int usage) {

		if (usage == CFCAPublicConstant.KEY_USAGE.USAGE_NONE.getCode()) {
			return CFCAPublicConstant.KEY_USAGE.USAGE_NONE;
		} else if (usage == CFCAPublicConstant.KEY_USAGE.USAGE_SIGN.getCode()) {
			return CFCAPublicConstant.KEY_USAGE.USAGE_SIGN;
		} else if (usage == CFCAPublicConstant.KEY_USAGE.USAGE_ENCRYPT
				.getCode()) {
			return CFCAPublicConstant.KEY_USAGE.USAGE_ENCRYPT;
		} else {
			return CFCAPublicConstant.KEY_USAGE.USAGE_SIGN_AND_ENCRYPT;
		}
	}

	private final String serialNumber;
	private final String issuerDN;
	/**
	 * These are milliseconds since the epoch, produced by the Builder from seconds.
	 */
	private final long notBeforeMSec;
	private final long notAfterMSec;
	private final String subjectDN;
	private final String subjectCN;
	private final CFCAPublicConstant.CERT_TYPE cert;
	private final CFCAPublicConstant.KEY_USAGE usage;
	/**
	 * The raw encoded certificate bytes; the constructor keeps the Builder's array reference,
	 * while getDercode hands out copies.
	 */
	private final byte[] content;

	/**
	 * The Builder does no validation: unset strings and content stay null, unset times stay 0, and
	 * unset cert or usage stay null.
	 */
	@DoNotStrip
	public static class Builder {
		private String serialNumber;
		private String issuerDN;
		private long notBeforeMSec;
		private long notAfterMSec;
		private String subjectDN;
		private String subjectCN;
		private CFCAPublicConstant.CERT_TYPE cert;
		private CFCAPublicConstant.KEY_USAGE usage;
		private byte[] content;

		public CFCACertificate build() {
			return new CFCACertificateImpl(this);
		}

		public Builder certType(int cert) {
			this.cert = convertToCert(cert);
			return this;
		}

		public Builder content(byte[] content) {
			this.content = content;
			return this;
		}

		public Builder issuerDN(String issuerDN) {
			this.issuerDN = issuerDN;
			return this;
		}

		/**
		 * Seconds are multiplied by 1000 in long arithmetic, for example 86400 becomes 86,400,000.
		 */
		public Builder notAfter(long notAfterSec) {
			this.notAfterMSec = notAfterSec * 1000;
			return this;
		}

		public Builder notBefore(long notBeforeSec) {
			this.notBeforeMSec = notBeforeSec * 1000;
			return this;
		}

		public Builder serialNumber(String sn) {
			this.serialNumber = sn;
			return this;
		}

		public Builder subjectCN(String subjectCN) {
			this.subjectCN = subjectCN;
			return this;
		}

		public Builder subjectDN(String subjectDN) {
			this.subjectDN = subjectDN;
			return this;
		}

		public Builder usage(int usage) {
			this.usage = convertToUage(usage);
			return this;
		}
	}

	/**
	 * The constructor copies every Builder field; the content array is shared with the Builder,
	 * not duplicated.
	 */
	private CFCACertificateImpl(Builder b) {
		serialNumber = b.serialNumber;
		issuerDN = b.issuerDN;
		notBeforeMSec = b.notBeforeMSec;
		notAfterMSec = b.notAfterMSec;
		subjectDN = b.subjectDN;
		subjectCN = b.subjectCN;
		cert = b.cert;
		usage = b.usage;
		content = b.content;
	}

	/**
	 * Android unparcels through this static CREATOR; createFromParcel delegates to the Parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<CFCACertificateImpl> CREATOR = new Parcelable.Creator<CFCACertificateImpl>() {
		@Override
		public CFCACertificateImpl createFromParcel(Parcel source) {
			return new CFCACertificateImpl(source);
		}

		@Override
		public CFCACertificateImpl[] newArray(int size) {
			return new CFCACertificateImpl[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order must match the Parcel constructor exactly. Enums are written as their
	 * ordinal, or -1 when null, so reordering either enum changes what earlier parcels decode to.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(serialNumber);
		dest.writeString(issuerDN);
		dest.writeLong(notBeforeMSec);
		dest.writeLong(notAfterMSec);
		dest.writeString(subjectDN);
		dest.writeString(subjectCN);
		dest.writeInt(cert == null ? -1 : cert.ordinal());
		dest.writeInt(usage == null ? -1 : usage.ordinal());
		dest.writeByteArray(content);
	}

	public CFCACertificateImpl(Parcel in) {
		this.serialNumber = in.readString();
		this.issuerDN = in.readString();
		this.notBeforeMSec = in.readLong();
		this.notAfterMSec = in.readLong();
		this.subjectDN = in.readString();
		this.subjectCN = in.readString();
		// -1 restores null; any other value indexes values(), so it relies on the ordinal written
		// by writeToParcel.
		final int certOrdinal = in.readInt();
		this.cert = certOrdinal == -1 ? null
				: CFCAPublicConstant.CERT_TYPE.values()[certOrdinal];
		final int usageOrdinal = in.readInt();
		this.usage = usageOrdinal == -1 ? null
				: CFCAPublicConstant.KEY_USAGE.values()[usageOrdinal];
		this.content = in.createByteArray();
	}

	/**
	 * Not suggest using This method; {@link #getCertType()} should be used
	 * instead.
	 * 
	 * @return The certificate type.
	 * @deprecated
	 */
	@Override
	@Deprecated
	public CFCAPublicConstant.CERT_TYPE getCert() {

		return cert;
	};

	/**
	 * This method supports all types of certificates, and is recommended.
	 * 
	 * @return The certificate type.
	 */
	@Override
	public CFCAPublicConstant.CERT_TYPE getCertType() {

		return cert;
	};

	@Override
	public String getCertEncode() {
		// The encoding is single-line Base64 with no line breaks, because NO_WRAP is used.
		return Base64.encodeToString(content, Base64.NO_WRAP);
	}

	@Override
	public byte[] getDercode() {
		// A fresh copy is returned on each call, so callers cannot alter the stored bytes.
		return Arrays.copyOf(content, content.length);
	};

	@Override
	public String getIssuerDN() {

		return issuerDN;
	};

	@Override
	public CFCAPublicConstant.KEY_USAGE getKeyUsage() {

		return usage;
	};

	@Override
	public Date getNotAfter() {

		// A new Date is built on each call; an unset value gives the epoch, because the field
		// defaults to 0.
		return new Date(notAfterMSec);
	};

	@Override
	public Date getNotBefore() {

		return new Date(notBeforeMSec);
	};

	@Override
	public String getSerialNumber() {

		return serialNumber;
	};

	@Override
	public String getSubjectCN() {

		return subjectCN;
	};

	@Override
	public String getSubjectDN() {

		return subjectDN;
	};

	@Override
	public String getSubjectDNForRA() {


		// A null or empty DN yields null; otherwise only the exact ", " sequence is collapsed, so
		// "CN=a, O=b" becomes "CN=a,O=b".
		if (TextUtils.isEmpty(subjectDN))
			return null;
		return subjectDN.replace(", ", ",");

	}
}
