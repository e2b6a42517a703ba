/*
 * Finds the package that installed the calling app and picks the API by platform version. On API
 * 30 and above it asks InstallSourceInfo for the initiating package; below that it uses the older
 * getInstallerPackageName call. A null at any point on either path falls through to the
 * empty-string return.
 */
package com.melnerio.android.cpclient;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class CPAppInstallerHelper {
    /**
     * @return the package name of the app that installed this app, or an empty string if unknown
     */
    public static String getInstallerPackageName( Context activityContext ) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = activityContext.getPackageManager();

        String packageName = activityContext.getPackageName();

        String installerPackageName = "";
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ) {
            InstallSourceInfo installSourceInfo = packageManager.getInstallSourceInfo( packageName );

            if( installSourceInfo != null ) {

                // The initiating package is the one that asked for the install, which need not be
                // the package that carried it out.
                installerPackageName = installSourceInfo.getInitiatingPackageName();

                if( installerPackageName != null ) {
                    return installerPackageName;
                }
            }
        // Legacy API
        } else {
            installerPackageName = packageManager.getInstallerPackageName( packageName );

            if( installerPackageName != null ) {
                return installerPackageName;
            }
        }
        return "";
    }
}
