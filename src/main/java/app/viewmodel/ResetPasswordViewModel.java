/*
 * Holds phone, username, password, a confirmation password and a code as MutableLiveData for a
 * password-reset form, surviving configuration changes. Every holder is created on first access
 * through its getter or its setter and reused afterwards, so values set before a view starts
 * observing are still delivered once it does.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

@Deprecated
public class ResetPasswordViewModel extends ViewModel {
    private MutableLiveData<String> phone;
    private MutableLiveData<String> username;
    private MutableLiveData<String> password;
    private MutableLiveData<String> confirmPassword;
    private MutableLiveData<String> code;

    /**
     * The returned holder is mutable, so a caller can change the code without calling setCode.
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

    public MutableLiveData<String> getPassword() {
        if (password == null) {
            password = new MutableLiveData<>();
        }
        return password;
    }

    /**
     * Kept apart from password; nothing in this class compares the two values.
     */
    public MutableLiveData<String> getConfirmPassword() {
        if (confirmPassword == null) {
            confirmPassword = new MutableLiveData<>();
        }
        return confirmPassword;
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
        this.phone.setValue(phone);
    }

    public void setPassword(String password) {
        if (this.password == null) {
            this.password = new MutableLiveData<>();
        }
        // setValue must run on the main thread; the value stays stored until it is replaced.
        this.password.setValue(password);
    }

    public void setConfirmPassword(String confirmPassword) {
        if (this.confirmPassword == null) {
            this.confirmPassword = new MutableLiveData<>();
        }
        this.confirmPassword.setValue(confirmPassword);
    }

    public void setCode(String code) {
        if (this.code == null) {
            this.code = new MutableLiveData<>();
        }
        this.code.setValue(code);
    }

    public void setUsername(String username) {
        if (this.username == null) {
            this.username = new MutableLiveData<>();
        }
        this.username.setValue(username);
    }
}
