/*
 * Key usage values with codes 0 to 3; the sign-and-encrypt code 3 is numerically sign (1) plus
 * encrypt (2).
 */
package cfca.mobile.constant;

public enum  CFCAPublicConstant$KEY_USAGE {

	USAGE_NONE(0),

	USAGE_SIGN(1),

	USAGE_ENCRYPT(2),

	USAGE_SIGN_AND_ENCRYPT(3);

	public final int code;

	private CFCAPublicConstant$KEY_USAGE(int code) {

		this.code = code;
	}

	public int getCode() {

		return code;
	}
}
