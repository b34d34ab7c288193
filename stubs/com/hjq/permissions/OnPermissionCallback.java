// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served here): the outcome of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions were granted; all is true when every requested one was. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions were refused; never is true when the user asked not to be asked again. */
    void onDenied(List<String> permissions, boolean never);
}
