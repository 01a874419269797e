// Replaces AndPermission's Action (com.yanzhenjie.permission, not served in a usable form here):
// the callback for granted or denied permissions.
package com.yanzhenjie.permission;

import java.util.List;

public interface Action {
    void onAction(List<String> permissions);
}
