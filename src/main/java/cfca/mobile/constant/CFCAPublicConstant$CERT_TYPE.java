/*
 * Certificate key types RSA-1024, RSA-2048 and SM2, carrying int codes 0 to 2 through getCode.
 */
package cfca.mobile.constant;

public enum  CFCAPublicConstant$CERT_TYPE {

	CERT_RSA1024(0),
	
	CERT_RSA2048(1),
	
	CERT_SM2(2);

	public final int code;
	
	private CFCAPublicConstant$CERT_TYPE(int code) {

		this.code = code;
	}
	
	public int getCode() {

		return code;
	}
}
