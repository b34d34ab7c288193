package app.viewmodel;

import androidx.lifecycle.C_2;
import androidx.lifecycle.ViewModel;

@Deprecated
public class RegisterViewModel extends ViewModel {
    private C_2<String> phone;
    private C_2<String> password;
    private C_2<String> code;
    private C_2<String> username;

    public C_2<String> getPhone() {
        if (phone == null) {
            phone = new C_2<>();
        }
        return phone;
    }

    public C_2<String> getCode() {
        if (code == null) {
            code = new C_2<>();
        }
        return code;
    }

    public C_2<String> getPassword() {
        if (password == null) {
            password = new C_2<>();
        }
        return password;
    }

    public C_2<String> getUsername() {
        if (username == null) {
            username = new C_2<>();
        }
        return username;
    }

    public void setPhone(String phone) {
        if (this.phone == null) {
            this.phone = new C_2<>();
        }
        this.phone.p(phone);
    }

    public void setCode(String code) {
        if (this.code == null) {
            this.code = new C_2<>();
        }
        this.code.p(code);
    }

    public void setPassword(String password) {
        if (this.password == null) {
            this.password = new C_2<>();
        }
        this.password.p(password);
    }

    public void setUsername(String username) {
        if (this.username == null) {
            this.username = new C_2<>();
        }
        this.username.p(username);
    }
}
