/*
 * Holds four form values (phone, token, password and code) as lazily created MutableLiveData
 * inside a ViewModel, so they outlive configuration changes of the screen that owns it. Every
 * getter and setter creates a field's holder on first use. Observing through a getter before any
 * value is set, and setting before anyone observes, therefore both reach the same single holder
 * per field.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

@Deprecated
public class CodeViewModel extends ViewModel {
    private MutableLiveData<String> phone;
    private MutableLiveData<String> token;
    private MutableLiveData<String> password;
    private MutableLiveData<String> code;

    /**
     * Returns the holder itself, so callers can observe it and can also write to it directly
     * without going through setCode.
     */
    public MutableLiveData<String> getCode() {
        if (code == null) {
            code = new MutableLiveData<>();
        }
        return code;
    }

    public MutableLiveData<String> getPhone() {
        if (phone == null) {
            phone = new MutableLiveData<>();
        }
        return phone;
    }

    public MutableLiveData<String> getToken() {
        if (token == null) {
            token = new MutableLiveData<>();
        }
        return token;
    }

    public MutableLiveData<String> getPassword() {
        if (password == null) {
            password = new MutableLiveData<>();
        }
        return password;
    }

    public void setPhone(String phone) {
        if (this.phone == null) {
            this.phone = new MutableLiveData<>();
        }
        // setValue must run on the main thread and notifies active observers immediately.
        this.phone.setValue(phone);
    }

    public void setToken(String token) {
        if (this.token == null) {
            this.token = new MutableLiveData<>();
        }
        this.token.setValue(token);
    }

    public void setPassword(String value) {
        if (this.password == null) {
            this.password = new MutableLiveData<>();
        }
        this.password.setValue(value);
    }

    public void setCode(String code) {
        if (this.code == null) {
            this.code = new MutableLiveData<>();
        }
        this.code.setValue(code);
    }
}
