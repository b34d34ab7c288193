package com.aldabex.domain.api.frame;

import lombok.Data;

/**
 * The server's reply envelope: code 0 carries data, CODE_ACCESS_DENIED means the session is no
 * longer valid, any other code is a refusal described by message.
 */
@Data
public class ApiResponse<T> {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_ACCESS_DENIED = 401;

    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public boolean isAccessDenied() {
        return code == CODE_ACCESS_DENIED;
    }
}
