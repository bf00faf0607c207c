/*
 * Answers permission questions for a context. Each check compares checkSelfPermission against 0,
 * the PERMISSION_GRANTED value.
 */
package app.settings;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

public final class PermissionHelper {
    public static final PermissionHelper instance = new PermissionHelper();

    private PermissionHelper() {
    }

    public final boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0;
    }

    public final boolean hasNotificationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0;
    }

    public final boolean canDrawOverlays(Context context) {
        // Before API 23, overlay permission is granted at install time, so there is no runtime
        // check to make.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        return Settings.canDrawOverlays(context);
    }

    public final boolean hasStoragePermission(Context context) {
        // Access is granted when both legacy storage permissions are held, or, on API 33 and
        // above, when READ_MEDIA_IMAGES alone is held. For example, API 34 with only
        // READ_MEDIA_IMAGES returns true, and API 30 with only READ returns false.
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            return ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == 0;
        }
        return false;
    }
}
