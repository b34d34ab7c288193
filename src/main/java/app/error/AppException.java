package app.error;

/**
 * 通用业务异常，所有模块可使用。
 */
public class AppException extends RuntimeException {
    /**
     * Constructs a new {@code AppException} that includes the current stack
     * trace.
     */
    public AppException() {
    }

    /**
     * Constructs a new {@code AppException} with the current stack trace and
     * the specified detail message.
     *
     * @param detailMessage the detail message for this exception.
     */
    public AppException(String detailMessage) {
        // The message may be null, and getMessage() then returns null.
        super(detailMessage);
    }

    /**
     * Constructs a new {@code AppException} with the current stack trace,
     * the specified detail message and the specified cause.
     *
     * @param detailMessage the detail message for this exception.
     * @param throwable the cause of this exception.
     */
    public AppException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    /**
     * Constructs a new {@code AppException} with the current stack trace
     * and the specified cause.
     *
     * @param throwable the cause of this exception.
     */
    public AppException(Throwable throwable) {
        // With only a cause, the message becomes the cause's toString(), or null when the cause is
        // null.
        super(throwable);
    }
}
