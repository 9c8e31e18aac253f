// Stand-in for the CFCA SCAP SDK's constants (cfca.mobile.constant.CFCAPublicConstant), not served by
// any registry here. The tree keeps these enums as CFCAPublicConstant$*.java files, which cannot
// declare nested classes; this one class holds them nested, with the same constants and members.
package cfca.mobile.constant;

public final class CFCAPublicConstant {

	private CFCAPublicConstant() {
	}

	/**
	 * code is the int form of each variant.
	 */
	public enum CERT_SYS {

		SINGLE_CERT(0),

		DUAL_CERT(1);

		public final int code;

		CERT_SYS(int code) {
			this.code = code;
		}

		public int getCode() {
			return code;
		}
	}

	/**
	 * Each code equals the ordinal.
	 */
	public enum CERT_TYPE {

		CERT_RSA1024(0),

		CERT_RSA2048(1),

		CERT_SM2(2);

		public final int code;

		CERT_TYPE(int code) {
			this.code = code;
		}

		public int getCode() {
			return code;
		}
	}

	/**
	 * code is the int form of each hash; it matches the ordinal.
	 */
	public enum HASH_TYPE {

		HASH_SHA1(0),

		HASH_SHA256(1),

		HASH_SM3(2);

		public final int code;

		HASH_TYPE(int code) {
			this.code = code;
		}

		public int getCode() {
			return code;
		}
	}

	/**
	 * Each code equals the ordinal.
	 */
	public enum KEY_USAGE {

		USAGE_NONE(0),

		USAGE_SIGN(1),

		USAGE_ENCRYPT(2),

		USAGE_SIGN_AND_ENCRYPT(3);

		public final int code;

		KEY_USAGE(int code) {
			this.code = code;
		}

		public int getCode() {
			return code;
		}
	}

	/**
	 * code is the int form of each signature format; it matches the ordinal.
	 */
	public enum SIGN_FORMAT {

		SIGN_PKCS1(0),

		SIGN_PKCS7_A(1),

		SIGN_PKCS7_D(2);

		public final int code;

		SIGN_FORMAT(int code) {
			this.code = code;
		}

		public int getCode() {
			return code;
		}
	}

	/**
	 * code is the int form of each algorithm; it matches the ordinal.
	 */
	public enum SYMMETRIC_ALGORITHM {

		// DES3 CBC模式
		ALG_DES3CBC(0),

		// RC4算法
		ALG_RC4(1),

		// SM4算法
		ALG_SM4(2);

		public final int code;

		SYMMETRIC_ALGORITHM(int code) {
			this.code = code;
		}

		public int getCode() {
			return code;
		}
	}
}
