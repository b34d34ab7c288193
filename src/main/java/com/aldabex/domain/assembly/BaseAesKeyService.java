/*
 * Base for a bound service that obtains an AES key. Subclasses implement requestAesKey, saveAesKey
 * persists the result under the "aes_key" preference, and AesKeyListener carries readiness or
 * failure to whoever set it. Clients binding in-process get the instance from LocalBinder, and a
 * request stored in call is cancelled in onDestroy.
 */
package com.aldabex.domain.assembly;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.aldabex.domain.utils.PreferenceStore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

public abstract class BaseAesKeyService extends Service {
    private static final Logger logger = LoggerFactory.getLogger(BaseAesKeyService.class);
    public AesKeyListener listener;
    /**
     * Holds the in-flight request; onDestroy cancels it when it is non-null.
     */
    public Call<?> call;

    public abstract void requestAesKey(String id, String tag);

    public void saveAesKey(String key) {
        PreferenceStore.getInstance().putString("aes_key", key);
    }

    public interface AesKeyListener {
        void onKeyReady();
        void onKeyError();
    }

    public void setListener(AesKeyListener listener) {
        this.listener = listener;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //The system will automatically start the service again and will call onStartCommand(Intent, int, int) again.
        return Service.START_REDELIVER_INTENT;
    }

    private final LocalBinder binder = new LocalBinder();

    public abstract BaseAesKeyService getService();

    public class LocalBinder extends Binder {
        public BaseAesKeyService getService() {
            // Returns the enclosing service object, so this binder serves only clients in the same
            // process.
            return BaseAesKeyService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        logger.info("onCreate()");
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        logger.info("onDestroy()");
        super.onDestroy();
        if (call != null) {
            call.cancel();
        }
    }
}
