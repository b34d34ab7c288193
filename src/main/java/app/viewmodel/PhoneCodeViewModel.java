/*
 * Keeps a phone number and a code as MutableLiveData inside a ViewModel. Each holder is built on
 * first use by either its getter or its setter, and that single holder is reused afterwards, so
 * observers and writers always share it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

@Deprecated
public class PhoneCodeViewModel extends ViewModel {
    private MutableLiveData<String> phone;
    private MutableLiveData<String> code;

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

    public void setCode(String code) {
        if (this.code == null) {
            this.code = new MutableLiveData<>();
        }
        this.code.setValue(code);
    }

    public void setPhone(String phone) {
        if (this.phone == null) {
            this.phone = new MutableLiveData<>();
        }
        this.phone.setValue(phone);
    }
}
