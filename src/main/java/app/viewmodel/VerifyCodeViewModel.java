/*
 * Keeps a code, a phone number and a token as MutableLiveData inside a ViewModel. Each holder
 * comes into being on first use through its getter or its setter, so observers and writers share
 * one instance per field whatever the call order.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

@Deprecated
public class VerifyCodeViewModel extends ViewModel {

    private MutableLiveData<String> code;
    private MutableLiveData<String> phone;
    private MutableLiveData<String> token;

    public MutableLiveData<String> getCode() {
        if (code == null) {
            code = new MutableLiveData<>();
        }
        return code;
    }

    /**
     * The holder is returned mutable, so callers can both observe it and set it.
     */
    public MutableLiveData<String> getToken() {
        if (token == null) {
            token = new MutableLiveData<>();
        }
        return token;
    }

    public MutableLiveData<String> getPhone() {
        if (phone == null) {
            phone = new MutableLiveData<>();
        }
        return phone;
    }

    public void setToken(String token) {
        if (this.token == null) {
            this.token = new MutableLiveData<>();
        }
        // Must be called on the main thread; active observers receive the token immediately.
        this.token.setValue(token);
    }

    public void setPhone(String phone) {
        if (this.phone == null) {
            this.phone = new MutableLiveData<>();
        }
        this.phone.setValue(phone);
    }

    public void setCode(String code) {
        if (this.code == null) {
            this.code = new MutableLiveData<>();
        }
        this.code.setValue(code);
    }
}
