// Stand-in for the CC component bus (com.billy.android:cc, not served here): a component that answers calls by action name.
package com.billy.cc.core.component;

public interface IComponent {
    String getName();

    /**
     * Handles one call. Returns true when the result will be sent later with {@link CC#sendCCResult};
     * false when it was sent before returning (or is not sent at all).
     */
    boolean onCall(CC cc);
}
