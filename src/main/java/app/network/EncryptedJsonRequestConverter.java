/*
 * Turns any outgoing value into an encrypted request body. Gson serializes the value to JSON,
 * AesCrypto encrypts that text with the string stored under "aes_key" in PreferenceStore, and the
 * result is sent labelled as UTF-8 JSON.
 */
package app.network;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.aldabex.domain.utils.AesCrypto;
import com.aldabex.domain.utils.PreferenceStore;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EncryptedJsonRequestConverter<T> implements Converter<T, RequestBody> {
    private static final Logger logger = LoggerFactory.getLogger(EncryptedJsonRequestConverter.class);
    private final Gson gson;
    public EncryptedJsonRequestConverter(Gson gson) {
        this.gson = gson;
    }
    @Override
    public RequestBody convert(@NonNull T value) {
        try {
            String realData = gson.toJson(value);
            logger.info("Converting request of type {}", value.getClass().getSimpleName());
            // The key is looked up on every call, so a key stored after startup takes effect on
            // the next request.
            String encrypted = AesCrypto.encrypt(realData, PreferenceStore.getInstance().getString("aes_key", ""));
            return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), encrypted);
        } catch (Exception e) {
            logger.error(e.toString());
            e.printStackTrace();
            // Failures from serialization or encryption are rethrown unchecked with the cause
            // attached.
            throw new IllegalStateException("Unable to convert request body", e);
        }
    }
}
