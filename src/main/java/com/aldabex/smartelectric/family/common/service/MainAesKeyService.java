/*
 * Runs a two-request asynchronous key exchange through ApiClient. getService starts the public-key
 * request. Its success callback makes a random AES source and passes it to requestAesKey, whose
 * success saves that source and then calls onKeyReady. A failure at either step calls onKeyError
 * instead. The inherited call field is overwritten by each request, so it holds the latest one.
 * The inherited listener must be non-null before either callback runs.
 */
package com.aldabex.smartelectric.family.common.service;

import com.aldabex.domain.assembly.BaseAesKeyService;
import com.aldabex.domain.bean.PublicKeyRet;
import com.aldabex.domain.utils.CryptoUtils;

import api.ApiClient;
import callback.ResultCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fetches the server's public key, then sends it an RSA-encrypted AES key.
 */
public class MainAesKeyService extends BaseAesKeyService {
    private static final Logger logger = LoggerFactory.getLogger(MainAesKeyService.class);

    @Override
    public BaseAesKeyService getService() {
        call = ApiClient.getInstance(MainAesKeyService.this).requestPublicKey(new ResultCallback<PublicKeyRet>() {
            @Override
            public void onError(int code, String msg) {
                logger.error(String.format("%s ++ %s ", code, msg));
                MainAesKeyService.this.listener.onKeyError();
            }

            @Override
            public void onSuccess(PublicKeyRet ret) {
                String publicKey = ret.getPublicKey();
                logger.info(String.format("publicKey <== %s ", publicKey));
                // A fresh random code is made for each exchange and becomes the AES key material.
                String aesSrc = CryptoUtils.randomCode(16);
                logger.info("aesSrc ==> [hidden] ");
                requestAesKey(publicKey, aesSrc);
            }
        });
        // Returns at once while the request is still pending; the outcome arrives only through the
        // listener.
        return this;
    }

    @Override
    public void requestAesKey(String publicKey, String aesSrc) {
        String iToken = CryptoUtils.encryptRsa(publicKey, aesSrc);
        logger.info(String.format("iToken ==> %s ", iToken));
        call = ApiClient.getInstance(this).submitToken(iToken, new ResultCallback<Void>() {
            @Override
            public void onError(int i, String s) {
                logger.error(s);
                listener.onKeyError();
            }

            @Override
            public void onSuccess(Void o) {
                // The key is saved only after the server accepts the token, so onKeyReady always
                // follows a successful submit and save.
                saveAesKey(aesSrc);
                listener.onKeyReady();
            }
        });
    }

}
