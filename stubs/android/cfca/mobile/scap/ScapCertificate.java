// Part of the stand-in for the CFCA SCAP SDK (cfca.mobile.scap), not served by any registry here: the
// CFCACertificate that SCAP.getCertificates() hands out, read from an installed X.509 certificate.
// It travels in a Parcel inside CertListBean.
package cfca.mobile.scap;

import android.os.Parcel;
import android.os.Parcelable;

import cfca.mobile.constant.CFCAPublicConstant;

import java.util.Arrays;
import java.util.Date;

public final class ScapCertificate implements CFCACertificate {

	private final String serialNumber;
	private final String issuerDN;
	private final long notBeforeMSec;
	private final long notAfterMSec;
	private final String subjectDN;
	private final String subjectCN;
	private final CFCAPublicConstant.CERT_TYPE certType;
	private final CFCAPublicConstant.KEY_USAGE usage;
	private final byte[] content;

	ScapCertificate(String serialNumber, String issuerDN, Date notBefore, Date notAfter, String subjectDN,
			String subjectCN, CFCAPublicConstant.CERT_TYPE certType, CFCAPublicConstant.KEY_USAGE usage,
			byte[] content) {
		this.serialNumber = serialNumber;
		this.issuerDN = issuerDN;
		this.notBeforeMSec = notBefore.getTime();
		this.notAfterMSec = notAfter.getTime();
		this.subjectDN = subjectDN;
		this.subjectCN = subjectCN;
		this.certType = certType;
		this.usage = usage;
		this.content = content;
	}

	private ScapCertificate(Parcel in) {
		serialNumber = in.readString();
		issuerDN = in.readString();
		notBeforeMSec = in.readLong();
		notAfterMSec = in.readLong();
		subjectDN = in.readString();
		subjectCN = in.readString();
		int type = in.readInt();
		certType = type < 0 ? null : CFCAPublicConstant.CERT_TYPE.values()[type];
		int keyUsage = in.readInt();
		usage = keyUsage < 0 ? null : CFCAPublicConstant.KEY_USAGE.values()[keyUsage];
		content = in.createByteArray();
	}

	public static final Parcelable.Creator<ScapCertificate> CREATOR = new Parcelable.Creator<ScapCertificate>() {
		@Override
		public ScapCertificate createFromParcel(Parcel source) {
			return new ScapCertificate(source);
		}

		@Override
		public ScapCertificate[] newArray(int size) {
			return new ScapCertificate[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(serialNumber);
		dest.writeString(issuerDN);
		dest.writeLong(notBeforeMSec);
		dest.writeLong(notAfterMSec);
		dest.writeString(subjectDN);
		dest.writeString(subjectCN);
		dest.writeInt(certType == null ? -1 : certType.ordinal());
		dest.writeInt(usage == null ? -1 : usage.ordinal());
		dest.writeByteArray(content);
	}

	@Override
	@Deprecated
	public CFCAPublicConstant.CERT_TYPE getCert() {
		return certType;
	}

	@Override
	public CFCAPublicConstant.CERT_TYPE getCertType() {
		return certType;
	}

	@Override
	public String getCertEncode() {
		return content == null ? null : org.bouncycastle.util.encoders.Base64.toBase64String(content);
	}

	@Override
	public byte[] getDercode() {
		return content == null ? null : Arrays.copyOf(content, content.length);
	}

	@Override
	public String getIssuerDN() {
		return issuerDN;
	}

	@Override
	public CFCAPublicConstant.KEY_USAGE getKeyUsage() {
		return usage;
	}

	@Override
	public Date getNotAfter() {
		return new Date(notAfterMSec);
	}

	@Override
	public Date getNotBefore() {
		return new Date(notBeforeMSec);
	}

	@Override
	public String getSerialNumber() {
		return serialNumber;
	}

	@Override
	public String getSubjectCN() {
		return subjectCN;
	}

	@Override
	public String getSubjectDN() {
		return subjectDN;
	}

	@Override
	public String getSubjectDNForRA() {
		return subjectDN == null || subjectDN.isEmpty() ? null : subjectDN.replace(", ", ",");
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ScapCertificate && Arrays.equals(content, ((ScapCertificate) other).content);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(content);
	}
}
