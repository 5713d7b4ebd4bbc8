// Stand-in for XXPermissions' Permission constants (com.hjq.permissions): only the constant this app uses.
package com.hjq.permissions;

import android.Manifest;

public final class Permission {
    private Permission() { }

    public static final String READ_CONTACTS = Manifest.permission.READ_CONTACTS;
}
