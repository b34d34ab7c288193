/*
 * Holds an object array whose last entry is taken as the current AroundInvocation frame, plus a
 * limit and a spare array. acquireFrame and enter call acquire on that frame with this stack,
 * leave makes this stack the frame's owner, and release sets the owner to null. enter and leave
 * also overwrite limit, and subclasses supply invoke.
 */
package app.frames;

import invocation.AroundInvocation;

public abstract class FrameStack {
    public Object[] stack;

    /**
     * Starts at 1048576, which is 2^20, until enter or leave replaces it.
     */
    public int limit = 1048576;

    public Object[] spare;

    /**
     * Leaves stack null, so it must be assigned before any frame method runs, and an empty array
     * fails on its last-index read.
     */
    public FrameStack() {
    }

    public int getLimit() {
        return limit;
    }

    public Object[] getSpare() {
        return spare;
    }

    public Object[] getStack() {
        return stack;
    }

    // The last entry of the stack holds the current frame.
    public AroundInvocation acquireFrame() {
        final Object[] stack = this.stack;
        final AroundInvocation frame = (AroundInvocation) stack[stack.length - 1];
        frame.acquire(this);
        return frame;
    }

    public AroundInvocation enter(final int limit) {
        final Object[] stack = this.stack;
        final AroundInvocation frame = (AroundInvocation) stack[stack.length - 1];
        frame.acquire(this);
        this.limit = limit;
        return frame;
    }

    public AroundInvocation leave(final int limit) {
        final Object[] stack = this.stack;
        final AroundInvocation frame = (AroundInvocation) stack[stack.length - 1];
        frame.setOwner(this);
        this.limit = limit;
        return frame;
    }

    public void release() {
        final Object[] stack = this.stack;
        final AroundInvocation frame = (AroundInvocation) stack[stack.length - 1];
        frame.setOwner(null);
    }

    public FrameStack(final Object[] stack) {
        this.stack = stack;
    }

    public abstract Object invoke(final Object[] locals) throws Throwable;
}
