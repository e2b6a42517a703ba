package com.fenletra.applibrary.business

import com.fenletra.application.AppVersion
import com.fenletra.digitalplatform.services.applibrary.AppDtoV2
import timber.log.Timber

/**
 * Eligible only when a minimum version is set. A max without a min yields false, and any parse
 * failure also yields false.
 */
fun AppDtoV2.isEligibleForAppVersion(installedAppVersion: AppVersion): Boolean {
    return try {
        // An empty max string counts as no max, so the range check is skipped. An empty min is not
        // filtered and goes to fromString.
        val maxAppVersion = this.maxVersion?.takeIf { it.isNotEmpty() }?.let { AppVersion.fromString(it) }
        val minAppVersion = this.minVersion?.let { AppVersion.fromString(it) }

        // Both versions are rebuilt from major, minor and patch alone, so any other fields on
        // AppVersion play no part in the range check.
        if (maxAppVersion != null && minAppVersion != null) {
            val maxAppVersionCopy =
                AppVersion(
                    major = maxAppVersion.major,
                    minor = maxAppVersion.minor,
                    patch = maxAppVersion.patch
                )
            val comparableInstalledAppVersion =
                AppVersion(
                    major = installedAppVersion.major,
                    minor = installedAppVersion.minor,
                    patch = installedAppVersion.patch
                )
            // Both bounds are inclusive. With min 1.0.0 and max 2.0.0, both 1.0.0 and 2.0.0 pass.
            comparableInstalledAppVersion >= minAppVersion && comparableInstalledAppVersion <= maxAppVersionCopy
        } else if (minAppVersion != null) {
            // Compares the full installed version, not a copy trimmed to major, minor and patch.
            installedAppVersion >= minAppVersion
        } else {
            false
        }
    } catch (e: Exception) {
        Timber.d(e)
        false
    }
}
