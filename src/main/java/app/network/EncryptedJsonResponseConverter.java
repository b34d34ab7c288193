/*
 * Reads a response body as text and turns it into the adapter's type, accepting either plain JSON
 * or encrypted text. Text that starts with a brace is parsed as is. Any other text is decrypted
 * with the string stored under "aes_key". If the decrypted result is a quoted JSON string, it is
 * unwrapped before parsing.
 */
package app.network;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.aldabex.domain.utils.AesCrypto;
import com.aldabex.domain.utils.PreferenceStore;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EncryptedJsonResponseConverter<T> implements Converter<ResponseBody, T> {

    private static final Logger logger = LoggerFactory.getLogger(EncryptedJsonResponseConverter.class);

    private final TypeAdapter<T> adapter;

    public EncryptedJsonResponseConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(@NonNull ResponseBody value) {
        try {
            // string() reads the whole body into memory at once, and a response body can be read
            // only once.
            String response = value.string();
            // Plain JSON objects are parsed directly; anything else is decrypted first.
            if (response.startsWith("{")) {
                return adapter.fromJson(response);
            }
            String decryptedData = AesCrypto.decrypt(response, PreferenceStore.getInstance().getString("aes_key", ""));
            // Unwrap a JSON string literal: decode its escapes and drop the surrounding quotes.
            if (decryptedData.startsWith("\"")) {
                // A fresh default Gson is enough here because it only decodes a plain string
                // literal.
                decryptedData = new Gson().fromJson(decryptedData, String.class);
            }
            logger.info("Decrypted a response of {} characters", decryptedData.length());
            return adapter.fromJson(decryptedData);
        } catch (Exception e) {
            logger.error(e.toString());
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            // Closing in finally releases the body whether parsing succeeded or threw.
            value.close();
        }
    }
}
