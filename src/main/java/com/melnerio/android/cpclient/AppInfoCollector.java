/*
 * Reads the host app's own package record once, at construction, and later turns it into a flat
 * JSON object of string values. The values are the package name, version code, version name, first
 * install and last update times, the device SDK level, and the app's minimum and target SDK
 * levels. Each key is produced by StringDecryptor.decrypt from a fixed key array and number, then
 * read as UTF-8. When no package record was found, each package-derived value is an empty string,
 * while the device SDK level is always filled.
 */
package com.melnerio.android.cpclient;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import org.json.JSONObject;

public final class AppInfoCollector {

    /**
     * Stays null when the context is null or the package manager cannot find the app's own name,
     * so collectAppInfo checks it before each read.
     */
    public PackageInfo packageInfo = null;

    public AppInfoCollector(Context context) {
        Objects.toString(context);

        if (context != null) {
            String packageName = context.getPackageName();

            try {
                packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.getMessage();
            }
        }
    }

    public final JSONObject collectAppInfo() {
        final JSONObject jsonObject = new JSONObject();

        JsonUtils.putValueOrEmpty(jsonObject, new String(StringDecryptor.decrypt(StringDecryptor.packageNameKey, -1085437278), StandardCharsets.UTF_8), packageInfo != null ? packageInfo.packageName : "");

        // On API 28 (P) and later the long version code is read; older devices fall back to the
        // int versionCode field.
        JsonUtils.putValueOrEmpty(jsonObject, new String(StringDecryptor.decrypt(StringDecryptor.versionCodeKey, -1131686928), StandardCharsets.UTF_8), packageInfo != null

                ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? String.valueOf(packageInfo.getLongVersionCode()) : String.valueOf(packageInfo.versionCode) : "");

        JsonUtils.putValueOrEmpty(jsonObject, new String(StringDecryptor.decrypt(StringDecryptor.versionNameKey, -230562480), StandardCharsets.UTF_8), packageInfo != null ? packageInfo.versionName : "");

        JsonUtils.putValueOrEmpty(jsonObject, new String(StringDecryptor.decrypt(StringDecryptor.firstInstallTimeKey, -494961272), StandardCharsets.UTF_8), packageInfo != null ? String.valueOf(packageInfo.firstInstallTime) : "");

        JsonUtils.putValueOrEmpty(jsonObject, new String(StringDecryptor.decrypt(StringDecryptor.lastUpdateTimeKey, 339542667), StandardCharsets.UTF_8), packageInfo != null ? String.valueOf(packageInfo.lastUpdateTime) : "");

        JsonUtils.putValueOrEmpty(jsonObject, new String(StringDecryptor.decrypt(StringDecryptor.sdkVersionKey, -238121113), StandardCharsets.UTF_8), String.valueOf(Build.VERSION.SDK_INT));

        // applicationInfo can itself be null, so the minimum and target SDK values each need their
        // own check on top of the packageInfo one.
        final ApplicationInfo ai1 = packageInfo != null ? packageInfo.applicationInfo : null;
        JsonUtils.putValueOrEmpty(jsonObject, new String(StringDecryptor.decrypt(StringDecryptor.minSdkVersionKey, -1993235981), StandardCharsets.UTF_8), ai1 != null ? String.valueOf(ai1.minSdkVersion) : "");

        final ApplicationInfo ai2 = packageInfo != null ? packageInfo.applicationInfo : null;
        JsonUtils.putValueOrEmpty(jsonObject, new String(StringDecryptor.decrypt(StringDecryptor.targetSdkVersionKey, -1197770756), StandardCharsets.UTF_8), ai2 != null ? String.valueOf(ai2.targetSdkVersion) : "");
        return jsonObject;
    }
}
