/*
 * Callback set for a multi-step verification: step progress, success, and separate error,
 * server-error and validation-failure results.
 */
package verify.callback;

public interface VerifyCallback {
    void onNextVerify(int step, String message);

    void onSuccess();

    void onError(String code, String message);

    void onServerError(String code, String message);

    void onValidateFail(String code, String message, String detail);
}
