/*
 * Hash algorithm choices SHA-1, SHA-256 and SM3, each carrying an int code from 0 to 2.
 */
package cfca.mobile.constant;

public enum  CFCAPublicConstant$HASH_TYPE {

	HASH_SHA1(0),

	HASH_SHA256(1),

	HASH_SM3(2);

	public final int code;

	private CFCAPublicConstant$HASH_TYPE(int code) {

		this.code = code;
	}

	public int getCode() {

		return code;
	}

}
