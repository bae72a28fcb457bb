package com.obnolia.wb25sh.verificationCode;

import android.content.Context;
import android.content.pm.PackageManager;

public class VerificationCode {
    /**
     * The versionName that the manifest gives, or "" if the package cannot be read.
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
