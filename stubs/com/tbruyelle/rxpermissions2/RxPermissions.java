// Replaces RxPermissions (com.tbruyelle.rxpermissions2, not served by any registry here): answers
// from Android's own permission check (ContextCompat.checkSelfPermission); it shows no dialog.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Emits true when every permission is held, else false. */
    public Observable<Boolean> request(final String... permissions) {
        // Only checks current grants; RxPermissions would also show the system dialog for any
        // missing permission.
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        });
    }
}
