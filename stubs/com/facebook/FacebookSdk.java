// Stand-in for the Facebook SDK's FacebookSdk (com.facebook.android:facebook-core), whose
// dependencies Maven Central does not serve whole: holds the application context the SDK was
// initialized with.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        if (applicationContext == null) {
            throw new IllegalStateException("The SDK has not been initialized, call sdkInitialize");
        }
        return applicationContext;
    }
}
