package app.viewmodel;

import androidx.lifecycle.C_2;
import androidx.lifecycle.ViewModel;

@Deprecated
public class VerifyCodeViewModel extends ViewModel {

    private C_2<String> code;
    private C_2<String> phone;
    private C_2<String> token;

    public C_2<String> getCode() {
        if (code == null) {
            code = new C_2<>();
        }
        return code;
    }

    public C_2<String> getToken() {
        if (token == null) {
            token = new C_2<>();
        }
        return token;
    }

    public C_2<String> getPhone() {
        if (phone == null) {
            phone = new C_2<>();
        }
        return phone;
    }

    public void setToken(String token) {
        if (this.token == null) {
            this.token = new C_2<>();
        }
        this.token.p(token);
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
}
