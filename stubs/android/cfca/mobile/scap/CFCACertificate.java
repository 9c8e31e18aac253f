// Stand-in for the CFCA SCAP SDK's certificate view (cfca.mobile.scap.CFCACertificate), not served by
// any registry here: the members the tree's CFCACertificateImpl gives and the app reads
// (getSerialNumber, getCertEncode); it travels in a Parcel inside CertListBean.
package cfca.mobile.scap;

import android.os.Parcelable;

import cfca.mobile.constant.CFCAPublicConstant;

import java.util.Date;

public interface CFCACertificate extends Parcelable {

	/**
	 * @deprecated use {@link #getCertType()}.
	 */
	@Deprecated
	CFCAPublicConstant.CERT_TYPE getCert();

	CFCAPublicConstant.CERT_TYPE getCertType();

	/** The DER certificate in base64, on one line. */
	String getCertEncode();

	/** A copy of the DER certificate. */
	byte[] getDercode();

	String getIssuerDN();

	CFCAPublicConstant.KEY_USAGE getKeyUsage();

	Date getNotAfter();

	Date getNotBefore();

	/** The serial number in upper-case hex, e.g. "1A2B3C". */
	String getSerialNumber();

	String getSubjectCN();

	String getSubjectDN();

	String getSubjectDNForRA();
}
