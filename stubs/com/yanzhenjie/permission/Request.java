// Replaces AndPermission's Request (com.yanzhenjie.permission, not served in a usable form here):
// a permission request built by AndPermission.with(...).
package com.yanzhenjie.permission;

public interface Request {
    Request permission(String... permissions);

    Request onGranted(Action granted);

    Request onDenied(Action denied);

    void start();
}
