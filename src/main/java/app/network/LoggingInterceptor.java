/*
 * Logs each HTTP exchange through SLF4J at a verbosity set by one shared static level, which
 * ranges from nothing, through start and end lines and headers, up to full bodies. intercept logs
 * the request, times chain.proceed, and then logs the response. Bodies are printed only when their
 * Content-Encoding is absent or identity and their first bytes look like text. withLevel creates
 * the single instance on first use and sets the static level, so every chain holding the instance
 * follows whichever level was set last.
 */
package app.network;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** An OkHttp Interceptor which logs request and response information. */
public final class LoggingInterceptor implements Interceptor {

    /**
     * Created lazily by withLevel and then returned on every later call.
     */
    private static LoggingInterceptor instance;

    public enum Level {
        /** No logs. */
        NONE,
        /** Logs request and response lines. */
        BASIC,
        /** Logs request and response lines and their respective headers. */
        HEADERS,
        /** Logs request and response lines and their respective headers and bodies (if present). */
        BODY
    }

    private static final Charset UTF8_CHARSET = StandardCharsets.UTF_8;
    private static final Logger logger = LoggerFactory.getLogger(LoggingInterceptor.class);

    /**
     * A Content-Encoding such as gzip means the body bytes are compressed, so they are not
     * printed; a missing header or identity counts as unencoded.
     */
    private boolean hasEncodedBody(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return  contentEncoding != null && !"identity".equalsIgnoreCase(contentEncoding);
    }

    /**
     * Copies at most the first 64 bytes, so a 200-byte body is judged by its first 64. It then
     * reads up to 16 code points from them and fails on any control character that is not
     * whitespace. A multi-byte character cut off at the copy limit throws EOFException and counts
     * as binary, while an empty buffer counts as text.
     */
    private static boolean isPlainText(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    /**
     * Static and volatile, so a level set by withLevel on one thread is seen by intercept running
     * on another.
     */
    private static volatile Level level = Level.NONE;

    public Level getLevel() {
        return level;
    }

    /**
     * The same instance comes back on every call, so passing a new level here changes logging for
     * everyone already holding it.
     */
    public static LoggingInterceptor withLevel(final Level level) {
        Objects.requireNonNull(level, "level == null. Use Level.NONE instead.");
        if (null == instance) {
            instance = new LoggingInterceptor();
        }
        LoggingInterceptor.level = level;
        return instance;
    }

    private LoggingInterceptor() {
    }

    @SneakyThrows
    @Override
    public Response intercept(Interceptor.Chain chain) {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }

        // Levels nest: BODY also logs headers, HEADERS logs headers without bodies, and BASIC logs
        // just the start and end lines.
        boolean logBody = level == Level.BODY;
        boolean logHeaders = logBody || level == Level.HEADERS;

        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;

        Connection connection = chain.connection();
        // chain.connection() is null in an application interceptor, so in that case the start line
        // shows HTTP/1.1 as a default.
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;

        String requestStartMessage = //NON_NLS
                String.format("--> %s %s %s", request.method(), request.url(), protocol);

        // Without header logging, the body size is appended to the start line, so a 42-byte POST
        // ends in "(42-byte body)"; an unknown length prints -1.
        if (!logHeaders && hasRequestBody) {
            requestStartMessage += String.format(Locale.getDefault(),//NON_NLS
                    " (%d-byte body)", requestBody.contentLength());
        }

        logger.info(requestStartMessage);

        if (logHeaders) {
            if (hasRequestBody) {
                // Content-Type and Content-Length are taken from the request body itself.
                if (requestBody.contentType() != null) {
                    logger.info(String.format("Content-Type: %s", requestBody.contentType()));//NON_NLS
                }
                if (requestBody.contentLength() != -1) {
                    logger.info(String.format(Locale.getDefault(), "Content-Length: %d",//NON_NLS
                            requestBody.contentLength()));
                }
            }

            Headers headers = request.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                String name = headers.name(i);
                // Skip headers from the request body as they are explicitly logged above.
                if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {//NON_NLS
                    logger.info(String.format("%s: %s", name, headers.value(i)));//NON_NLS
                }
            }

            if (!logBody || !hasRequestBody) {
                logger.info(String.format("--> END %s", request.method()));//NON_NLS
            } else if (hasEncodedBody(request.headers())) {
                logger.info(String.format("--> END %s (encoded body omitted)", request.method()));//NON_NLS
            } else {
                // writeTo runs here for the log and again when the request is sent, so the body
                // must produce the same bytes both times.
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);

                Charset charset = UTF8_CHARSET;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    // charset(UTF8_CHARSET) returns the Content-Type's charset parameter, or UTF-8
                    // when it has none.
                    charset = contentType.charset(UTF8_CHARSET);
                }

                if (isPlainText(buffer)) {
                    if (charset != null) {
                        logger.info(buffer.readString(charset));
                    }
                    logger.info(String.format(Locale.getDefault(), //NON_NLS
                            "--> END %s (%d-byte body)", request.method(), requestBody.contentLength()));//NON_NLS
                } else {
                    logger.info(String.format(Locale.getDefault(), //NON_NLS
                            "--> END %s (binary %d-byte body omitted)", request.method(), requestBody.contentLength()));//NON_NLS
                }
            }
        }

        // Measures only the time until the rest of the chain returns the response; reading a
        // streamed body afterwards is not included.
        long startNs = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        String bodySize = "unknown-length";//NON_NLS
        assert response.body() != null;
        // A length of -1 means unknown and keeps "unknown-length"; a length of 512 becomes
        // "512-byte".
        long contentLength = response.body().contentLength();
        if (contentLength != -1) {
            bodySize = String.format(Locale.getDefault(),
                    "%d-byte", contentLength);//NON_NLS
        }

        logger.info(String.format(Locale.getDefault(),//NON_NLS
                "<-- %d %s %s (%dms%s)",//NON_NLS
                response.code(),
                response.message(),
                response.request().url(),
                tookMs,
                !logHeaders ? String.format(", %s body", bodySize) : ""));//NON_NLS

        if (logHeaders) {
            Headers headers = response.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                logger.info(String.format("%s: %s", headers.name(i), headers.value(i)));//NON_NLS
            }

            // hasBody is false for HEAD requests and for statuses such as 204 and 304, which carry
            // no body.
            if (!logBody || !HttpHeaders.hasBody(response)) {
                logger.info("<-- END HTTP");//NON_NLS
            } else if (hasEncodedBody(response.headers())) {
                logger.info("<-- END HTTP (encoded body omitted)");//NON_NLS
            } else {
                ResponseBody responseBody = response.body();
                assert responseBody != null;
                BufferedSource source = responseBody.source();
                // Reading to the end leaves the whole body in the source's buffer, where the
                // caller's converter will still find it.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();

                Charset charset = UTF8_CHARSET;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(UTF8_CHARSET);
                }

                if (!isPlainText(buffer)) {
                    logger.info(String.format(Locale.getDefault(), //NON_NLS
                            "<-- END HTTP (binary %d-byte body omitted)", buffer.size()));
                    return response;
                }

                // A declared length of 0 prints nothing, while -1 (unknown) still prints whatever
                // was buffered.
                if (contentLength != 0) {
                    if (charset != null) {
                        // Reading from a clone leaves the bytes in the source buffer unconsumed.
                        logger.info(buffer.clone().readString(charset));
                    }
                }

                logger.info(String.format(Locale.getDefault(), //NON_NLS
                        "<-- END HTTP (%d-byte body)", buffer.size()));//NON_NLS
            }
        }

        return response;
    }
}
