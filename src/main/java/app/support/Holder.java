/*
 * Wraps one mutable object reference, null by default, and has a valueAt hook that here returns
 * null for any index unless a subclass overrides it.
 */
package app.support;

public class Holder {

    private Object value;

    public Holder() {
        this(null);
    }

    public Holder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Object valueAt(int i) {
        return null;
    }
}
