/*
 * Signature output formats, PKCS#1 and two PKCS#7 variants, with int codes 0 to 2 returned by
 * getCode.
 */
package cfca.mobile.constant;

public enum  CFCAPublicConstant$SIGN_FORMAT {

	SIGN_PKCS1(0),

	SIGN_PKCS7_A(1),
	
	SIGN_PKCS7_D(2);

	public final int code;
	
	private CFCAPublicConstant$SIGN_FORMAT(int code) {

		this.code = code;
	}
	
	public int getCode() {

		return code;
	}

}
