package callback;

/**
 * Outcome of one request made through BaseApi.enqueueCall: the reply's data, or an error code with
 * its message (1001, 1003, 1004 and -1 are local, any other code is the server's).
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onError(int code, String message);
}
