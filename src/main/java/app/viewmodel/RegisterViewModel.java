/*
 * Holds phone, code, password and username for a registration form as lazily created
 * MutableLiveData that persist across configuration changes. A field's holder is made by whichever
 * of its getter or setter is called first, so every later call and every observer works on that
 * same instance.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

@Deprecated
public class RegisterViewModel extends ViewModel {
    private MutableLiveData<String> phone;
    private MutableLiveData<String> password;
    private MutableLiveData<String> code;
    private MutableLiveData<String> username;

    /**
     * The mutable holder is returned, so callers may write to it directly as well as observe it.
     */
    public MutableLiveData<String> getPhone() {
        if (phone == null) {
            phone = new MutableLiveData<>();
        }
        return phone;
    }

    public MutableLiveData<String> getCode() {
        if (code == null) {
            code = new MutableLiveData<>();
        }
        return code;
    }

    public MutableLiveData<String> getPassword() {
        if (password == null) {
            password = new MutableLiveData<>();
        }
        return password;
    }

    public MutableLiveData<String> getUsername() {
        if (username == null) {
            username = new MutableLiveData<>();
        }
        return username;
    }

    public void setPhone(String phone) {
        if (this.phone == null) {
            this.phone = new MutableLiveData<>();
        }
        // setValue must run on the main thread and delivers the new value to active observers
        // right away.
        this.phone.setValue(phone);
    }

    public void setCode(String code) {
        if (this.code == null) {
            this.code = new MutableLiveData<>();
        }
        this.code.setValue(code);
    }

    public void setPassword(String password) {
        if (this.password == null) {
            this.password = new MutableLiveData<>();
        }
        this.password.setValue(password);
    }

    public void setUsername(String username) {
        if (this.username == null) {
            this.username = new MutableLiveData<>();
        }
        this.username.setValue(username);
    }
}
