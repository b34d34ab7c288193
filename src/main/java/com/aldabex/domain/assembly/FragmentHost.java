package com.aldabex.domain.assembly;

/**
 * Must be implemented by every activity hosting a BaseFragment; otherwise BaseFragment.onCreate
 * throws.
 */
public interface FragmentHost {
    void setController(ActivityController controller);

    void setCurrentFragment(BaseFragment<?> fragment);

    //set current fragment, choose one to handle BackPress
    void setBackFragment(BaseFragment<?> fragment);
}
