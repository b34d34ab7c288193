/*
 * Adds an array to Holder so valueAt indexes it instead of returning null; only the two-argument
 * constructor also sets the single value.
 */
package app.frames;

import app.support.Holder;

public class ObjectArrayHolder extends Holder {

    private Object[] values;

    public ObjectArrayHolder(final Object[] values) {
        this.values = values;
    }

    @Override
    public Object valueAt(final int $index) {
        return this.values[$index];
    }

    public ObjectArrayHolder(final Object[] values, final Object value) {
        super(value);
        this.values = values;
    }
}
