// Stand-in for the app's server (not served anywhere), for runs and tests on this machine: the error the
// replacement backend answers with a non-"0" header code.
package backend;

/** A wrong input: answered with a non-"0" header code and a message. */
final class ApiError extends RuntimeException {
    final String code;
    ApiError(String code, String msg) { super(msg); this.code = code; }
}
