/*
 * Symmetric cipher choices with int codes 0 to 2; the code field is public and final, and getCode
 * returns the same value.
 */
package cfca.mobile.constant;

public enum  CFCAPublicConstant$SYMMETRIC_ALGORITHM {

	// DES3 CBC模式
	ALG_DES3CBC(0),

	// RC4算法
	ALG_RC4(1),

	// SM4算法
	ALG_SM4(2);

	public final int code;

	private CFCAPublicConstant$SYMMETRIC_ALGORITHM(int code) {

		this.code = code;
	}

	public int getCode() {

		return code;
	}
}
