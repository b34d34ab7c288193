/*
 * Carries a title, a message and a hint as MutableLiveData for display. Each holder is created
 * lazily by whichever of its getter or setter runs first, so a view observing before any value
 * arrives still gets later updates.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

@Deprecated
public class MessageViewModel extends ViewModel {
    private MutableLiveData<String> title;
    private MutableLiveData<String> message;
    private MutableLiveData<String> hint;

    /**
     * Returning the mutable holder lets callers set it directly as well as observe it, bypassing
     * setMessage.
     */
    public MutableLiveData<String> getMessage() {
        if (message == null) {
            message = new MutableLiveData<>();
        }
        return message;
    }

    public MutableLiveData<String> getTitle() {
        if (title == null) {
            title = new MutableLiveData<>();
        }
        return title;
    }

    public MutableLiveData<String> getHint() {
        if (hint == null) {
            hint = new MutableLiveData<>();
        }
        return hint;
    }

    public void setTitle(String title) {
        if (this.title == null) {
            this.title = new MutableLiveData<>();
        }
        this.title.setValue(title);
    }

    public void setMessage(String message) {
        if (this.message == null) {
            this.message = new MutableLiveData<>();
        }
        // Observers are notified at once; this must run on the main thread.
        this.message.setValue(message);
    }

    public void setHint(String hint) {
        if (this.hint == null) {
            this.hint = new MutableLiveData<>();
        }
        this.hint.setValue(hint);
    }
}
