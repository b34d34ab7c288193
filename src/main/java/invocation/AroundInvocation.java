package invocation;

import app.frames.FrameStack;

/**
 * The join point of an around advice as FrameStack sees it: the frame that a closure's stack holds
 * last, handed to the closure that runs it and released after.
 */
public interface AroundInvocation {
    void acquire(FrameStack owner);

    void setOwner(FrameStack owner);
}
