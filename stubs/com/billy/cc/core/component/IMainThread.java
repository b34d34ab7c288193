// Stand-in for the CC component bus (com.billy.android:cc, not served here).
package com.billy.cc.core.component;

public interface IMainThread {
    /** True to run this action on the main thread, false or null to run it where the call lands. */
    Boolean shouldActionRunOnMainThread(String actionName, CC cc);
}
