package app.viewmodel;

import androidx.lifecycle.C_2;
import androidx.lifecycle.ViewModel;

@Deprecated
public class CodeViewModel extends ViewModel {
    private C_2<String> phone;
    private C_2<String> token;
    private C_2<String> password;
    private C_2<String> code;

    public C_2<String> getCode() {
        if (code == null) {
            code = new C_2<>();
        }
        return code;
    }

    public C_2<String> getPhone() {
        if (phone == null) {
            phone = new C_2<>();
        }
        return phone;
    }

    public C_2<String> getToken() {
        if (token == null) {
            token = new C_2<>();
        }
        return token;
    }

    public C_2<String> getPassword() {
        if (password == null) {
            password = new C_2<>();
        }
        return password;
    }

    public void setPhone(String phone) {
        if (this.phone == null) {
            this.phone = new C_2<>();
        }
        this.phone.p(phone);
    }

    public void setToken(String token) {
        if (this.token == null) {
            this.token = new C_2<>();
        }
        this.token.p(token);
    }

    public void setPassword(String value) {
        if (this.password == null) {
            this.password = new C_2<>();
        }
        this.password.p(value);
    }

    public void setCode(String code) {
        if (this.code == null) {
            this.code = new C_2<>();
        }
        this.code.p(code);
    }
}
