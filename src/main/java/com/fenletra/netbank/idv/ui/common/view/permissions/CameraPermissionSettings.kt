/*
 * Two Context helpers: hasPermission compares checkSelfPermission with PERMISSION_GRANTED, and
 * openAppSettings starts the system app-details screen for this package through a package: URI.
 */
package com.fenletra.netbank.idv.ui.common.view.permissions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri.fromParts
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.core.content.ContextCompat

fun Context.hasPermission(permission: String): Boolean = ContextCompat.checkSelfPermission(
    this, permission
) == PERMISSION_GRANTED

fun Context.openAppSettings() = startActivity(
    Intent(ACTION_APPLICATION_DETAILS_SETTINGS, fromParts(
        "package",packageName,null
    ))
)
