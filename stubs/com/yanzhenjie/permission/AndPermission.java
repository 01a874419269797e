// Replaces AndPermission (com.yanzhenjie.permission, not served in a usable form here): start()
// answers from Android's own permission check (ContextCompat.checkSelfPermission), without a
// dialog: onGranted with all permissions when every one is held, else onDenied with those missing.
package com.yanzhenjie.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AndPermission {

    public static Request with(final Context context) {
        return new Request() {
            private final List<String> permissions = new ArrayList<>();
            private Action granted;
            private Action denied;

            @Override
            public Request permission(String... permissions) {
                this.permissions.addAll(Arrays.asList(permissions));
                return this;
            }

            @Override
            public Request onGranted(Action granted) {
                this.granted = granted;
                return this;
            }

            @Override
            public Request onDenied(Action denied) {
                this.denied = denied;
                return this;
            }

            @Override
            public void start() {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    if (granted != null) {
                        granted.onAction(new ArrayList<>(permissions));
                    }
                } else if (denied != null) {
                    denied.onAction(missing);
                }
            }
        };
    }
}
