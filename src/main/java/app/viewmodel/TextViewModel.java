/*
 * Holds one string as a lazily created MutableLiveData, shared by getText and setText, so
 * observers see each value set.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

@Deprecated
public class TextViewModel extends ViewModel {
    private MutableLiveData<String> text;

    public MutableLiveData<String> getText() {
        if (text == null) {
            this.text = new MutableLiveData<>();
        }
        return text;
    }
    public void setText(String text) {
        if (this.text == null) {
            this.text = new MutableLiveData<>();
        }
        this.text.setValue(text);
    }
}
