package app.viewmodel;

import androidx.lifecycle.C_2;
import androidx.lifecycle.ViewModel;

@Deprecated
public class LoginViewModel extends ViewModel {
    private C_2<String> username;
    private C_2<String> password;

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
