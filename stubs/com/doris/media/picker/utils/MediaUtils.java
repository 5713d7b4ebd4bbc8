// Stand-in for the media picker's MediaUtils (com.doris.media.picker): asks the media store to scan a saved file.
package com.doris.media.picker.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public final class MediaUtils {
    private MediaUtils() { }

    public static void refreshSystemMedia(Context context, String path) {
        Context app = context.getApplicationContext();
        MediaScannerConnection.scanFile(app != null ? app : context, new String[]{path}, null, null);
    }
}
