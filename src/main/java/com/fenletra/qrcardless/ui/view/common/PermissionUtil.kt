/*
 * Runtime permission helpers: hasPermission compares ContextCompat's check result with
 * PERMISSION_GRANTED, and openAppSettings opens this app's system details screen.
 */
package com.fenletra.qrcardless.ui.view.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.core.content.ContextCompat

/**
 * Check the permission
 */
fun hasPermission(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(
        context,
        permission
    ) == PackageManager.PERMISSION_GRANTED

/**
 * Open the app settings
 */
fun Activity.openAppSettings() {
    // The package URI is built from the activity's own package name, so it targets this app's
    // settings page.
    startActivity(
        Intent(
            ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null)
        )
    )
}
