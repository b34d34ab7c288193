package icons;

/**
 * The session cookie (the first Set-Cookie header with JSESSIONID) that BaseApi keeps and every
 * request sends back. Null until the first reply.
 */
public final class CookieSource {
    public static volatile String cookie;

    private CookieSource() {
    }
}
