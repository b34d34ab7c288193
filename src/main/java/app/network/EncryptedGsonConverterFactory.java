/*
 * Plugs into Retrofit so that request bodies are serialized to JSON and then encrypted, and
 * response bodies are decrypted when needed and then parsed. A single Gson instance is shared by
 * both sides. The request converter gets that Gson, and the response converter gets a type adapter
 * that this Gson builds for the declared return type each time responseBodyConverter is called.
 */
package app.network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class EncryptedGsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    /**
     * The context argument is not read; a default Gson is built instead.
     */
    public static EncryptedGsonConverterFactory create(Context context) {
        return create(new Gson());
    }

    private static EncryptedGsonConverterFactory create(Gson gson) {
        return new EncryptedGsonConverterFactory(gson);
    }

    private EncryptedGsonConverterFactory(Gson gson) {
        this.gson = Objects.requireNonNull(gson, "gson is null");
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new EncryptedJsonRequestConverter<>(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new EncryptedJsonResponseConverter<>(adapter);
    }
}
