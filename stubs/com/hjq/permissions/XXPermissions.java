// Stand-in for XXPermissions (com.hjq.permissions): only the permission check this app calls.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class XXPermissions {
    private XXPermissions() { }

    /** True when every given permission is granted. */
    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
