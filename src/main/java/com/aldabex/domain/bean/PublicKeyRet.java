package com.aldabex.domain.bean;

import lombok.Data;

/**
 * Reply of the public key request: the server's RSA public key, Base64 of its X.509 encoding.
 */
@Data
public class PublicKeyRet {
    private String publicKey;
}
