// Stand-in for the CFCA SCAP SDK's native result holder (cfca.mobile.scap.JniResult), not served by any
// registry here: only the type the tree's NativeCrypto declares as the return of its native methods.
package cfca.mobile.scap;

/**
 * What a native call hands back (its value or error); nothing here reads it.
 */
final class JniResult<T> {

	private JniResult() {
	}
}
