package errors;

/**
 * Error codes that BaseApi.enqueueCall hands to ResultCallback.onError when no usable reply came
 * back (any other code is the server's own answer, e.g. 12 for an empty list).
 */
public final class ErrorCodes {
    /** A non-2xx HTTP reply. */
    public static final int HTTP_ERROR = -1;
    /** Any other transport failure. */
    public static final int UNKNOWN = 1001;
    /** The request timed out. */
    public static final int TIMEOUT = 1003;
    /** The server could not be reached. */
    public static final int CANNOT_CONNECT = 1004;

    private ErrorCodes() {
    }

    /**
     * Whether sending the same request again may succeed: true for the local network failures,
     * false for the server's answers.
     */
    public static boolean isRetryable(int code) {
        return code == HTTP_ERROR || code == UNKNOWN || code == TIMEOUT || code == CANNOT_CONNECT;
    }
}
