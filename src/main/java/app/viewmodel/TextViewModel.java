package app.viewmodel;

import androidx.lifecycle.C_2;
import androidx.lifecycle.ViewModel;

@Deprecated
public class TextViewModel extends ViewModel {
    private C_2<String> text;

    public C_2<String> getText() {
        if (text == null) {
            this.text = new C_2<>();
        }
        return text;
    }
    public void setText(String text) {
        if (this.text == null) {
            this.text = new C_2<>();
        }
        this.text.p(text);
    }
}
