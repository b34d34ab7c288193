package app.viewmodel;

import androidx.lifecycle.C_2;
import androidx.lifecycle.ViewModel;

@Deprecated
public class MessageViewModel extends ViewModel {
    private C_2<String> title;
    private C_2<String> message;
    private C_2<String> hint;

    public C_2<String> getMessage() {
        if (message == null) {
            message = new C_2<>();
        }
        return message;
    }

    public C_2<String> getTitle() {
        if (title == null) {
            title = new C_2<>();
        }
        return title;
    }

    public C_2<String> getHint() {
        if (hint == null) {
            hint = new C_2<>();
        }
        return hint;
    }

    public void setTitle(String title) {
        if (this.title == null) {
            this.title = new C_2<>();
        }
        this.title.p(title);
    }

    public void setMessage(String message) {
        if (this.message == null) {
            this.message = new C_2<>();
        }
        this.message.p(message);
    }

    public void setHint(String hint) {
        if (this.hint == null) {
            this.hint = new C_2<>();
        }
        this.hint.p(hint);
    }
}
