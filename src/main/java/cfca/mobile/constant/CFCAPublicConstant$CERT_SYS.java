/*
 * Two certificate setups, single and dual, with int codes 0 and 1 returned by getCode.
 */
package cfca.mobile.constant;

public enum  CFCAPublicConstant$CERT_SYS {

	SINGLE_CERT(0),

	DUAL_CERT(1);

	public final int code;
	
	private CFCAPublicConstant$CERT_SYS(int code) {

		this.code = code;
	}
	
	public int getCode() {

		return code;
	}
}
