/*
 * Checks whether an app is installed by scanning the package manager's installed-application list
 * for an exact package-name match.
 */
package com.fenletra.profile.ui.legacy.util

import android.annotation.SuppressLint
import android.content.Context
import com.fenletra.netbank.core.compat.getInstalledApplicationsCompat

@SuppressLint("QueryPermissionsNeeded")
fun packageExists(context: Context, targetPackage: String): Boolean {
    context.packageManager.getInstalledApplicationsCompat(0)
        .forEach { if (it.packageName == targetPackage) return true }
    return false
}
