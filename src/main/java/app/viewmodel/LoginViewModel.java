/*
 * Keeps a username and password for a login form as MutableLiveData that survive configuration
 * changes. Each holder is created on first access by either its getter or its setter, and is then
 * reused.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

@Deprecated
public class LoginViewModel extends ViewModel {
    private MutableLiveData<String> username;
    private MutableLiveData<String> password;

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

    public void setPassword(String password) {
        if (this.password == null) {
            this.password = new MutableLiveData<>();
        }
        // setValue must be called on the main thread.
        this.password.setValue(password);
    }

    public void setUsername(String username) {
        if (this.username == null) {
            this.username = new MutableLiveData<>();
        }
        this.username.setValue(username);
    }
}
