// Stand-in for the CC component bus (com.billy.android:cc, not served here): the outcome of one call.
package com.billy.cc.core.component;

import java.util.HashMap;
import java.util.Map;

public class CCResult {
    static final String NO_KEY = "CC_NULL_KEY";

    /**
     * Unlike the CC library's CCResult, this one keeps no result code, only the success flag, the
     * error message and the data.
     */
    private final boolean success;
    private final String errorMessage;
    private final Map<String, Object> data = new HashMap<>();

    private CCResult(boolean success, String errorMessage) {
        this.success = success;
        this.errorMessage = errorMessage;
    }

    public static CCResult success() {
        return new CCResult(true, null);
    }

    public static CCResult success(String key, Object value) {
        CCResult result = success();
        result.data.put(key, value);
        return result;
    }

    public static CCResult successWithNoKey(Object value) {
        return success(NO_KEY, value);
    }

    public static CCResult error(String message) {
        return new CCResult(false, message);
    }

    public static CCResult errorUnsupportedActionName() {
        return error("unsupported action name");
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @SuppressWarnings("unchecked")
    public <T> T getDataItem(String key) {
        return (T) data.get(key);
    }

    public <T> T getDataItemWithNoKey() {
        return getDataItem(NO_KEY);
    }

    @Override
    public String toString() {
        return "CCResult{success=" + success + ", error=" + errorMessage + ", data=" + data + "}";
    }
}
