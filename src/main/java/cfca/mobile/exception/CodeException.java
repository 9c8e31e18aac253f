package cfca.mobile.exception;

/**
 * CFCA Error Code obtained from this exception.
 */
public class CodeException extends Exception {

    /**
     * Public and mutable; holds the code given at construction, separate from the message.
     */
    public long errorCode;

    /**
     * @param expectedErrorCode A Expectable error code.
     * @param message           information.
     */
    public CodeException(final long expectedErrorCode, final String message) {
        super(message);
        this.errorCode = expectedErrorCode;
    }

}
