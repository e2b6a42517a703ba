/*
 * Reports the packages behind enabled accessibility services, with their installer and first
 * install time. It also reports which entries of a supplied list are on the device. Dotted entries
 * are checked as package names. Other entries are matched against SHA-1 hex digests of launcher
 * packages, which are computed once per instance. Matches come back as digests either way. Lookup
 * failures fall back to "unknown", 0, false or the empty string.
 */
package com.fenletra.devicehealth

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.accessibility.AccessibilityManager

import com.fenletra.devicehealth.dto.AccessibilityApp
import com.fenletra.netbank.core.compat.getPackageInfoCompat
import com.fenletra.netbank.core.compat.queryIntentActivitiesCompat

import java.nio.charset.Charset
import java.security.MessageDigest

import timber.log.Timber

private const val SHA_1_ALGORITHM = "SHA-1"
private const val HEX_STRING = "0123456789abcdef"
private const val START_INSTALLER_UNKNOWN = "unknown"
/**
 * Each service id is split at every slash, trailing empty pieces are dropped, and the first piece
 * is used as the package name.
 */
private const val REGEX_SPLITTER_SLASH = "/"

class AppsFinder(private val application: Application) {

    private val hexArray = HEX_STRING.toCharArray()

    /**
     * Writes two characters per byte, high nibble first. For example, byte -81 masks to 175; 175
     * ushr 4 = 10 gives 'a' and 175 and 15 = 15 gives 'f', so the byte becomes "af".
     */
    private fun bytesToHex(bytes: ByteArray): String {
        val hexChars = CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            val v = bytes[j].toInt() and 0xFF
            hexChars[j * 2] = hexArray[v ushr 4]
            hexChars[j * 2 + 1] = hexArray[v and 0xF]
        }
        return String(hexChars)
    }

    /**
     * Hashes the UTF-8 bytes of the name with SHA-1 into 40 lowercase hex characters. Any
     * exception is logged at debug level and gives the empty string.
     */
    private fun hashcode(packageName: String): String = try {
        MessageDigest.getInstance(SHA_1_ALGORITHM).let {
            packageName.toByteArray(Charset.forName("UTF-8")).apply {
                it.update(this, 0, size)
            }
            bytesToHex(it.digest())
        }
    } catch (ex: Exception) {
        Timber.d(ex)
        ""
    }

    /**
     * True only when the lookup returns the same name; a missing package throws
     * NameNotFoundException and gives false.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun isInstalled(packageName: String): Boolean = try {
        application.packageManager.getPackageInfoCompat(packageName, 0).packageName == packageName
    } catch (ex: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * Kept for the life of this instance, so packages installed after first use are not seen.
     */
    private val installedAppHashCodes by lazy {
        application.packageManager.let { packageManager ->
            packageManager
                .queryIntentActivitiesCompat(
                    Intent(Intent.ACTION_MAIN, null)
                        .apply { addCategory(Intent.CATEGORY_LAUNCHER) },
                    0,
                )
                .map { hashcode(it.activityInfo.packageName) }
        }
    }

    /**
     * A null service list or no AccessibilityManager gives an empty list. The installer falls back
     * to "unknown" when it is null or either caught exception is thrown, and the install time
     * falls back to 0 when the package is gone.
     */
    @Suppress("NestedBlockDepth", "TooGenericExceptionCaught")
    fun findAccessibilityApps(): List<AccessibilityApp> {
        val packageManager = application.packageManager
        val accessibilityManager = application.getSystemService(Context.ACCESSIBILITY_SERVICE)

        return if (accessibilityManager is AccessibilityManager) {
            accessibilityManager
                .getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
                ?.map { item ->
                    item
                        .id
                        .split(REGEX_SPLITTER_SLASH.toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()[0]
                }
                ?.map { packageName ->
                    val installerPackage = try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            packageManager.getInstallSourceInfo(packageName).installingPackageName
                        } else {
                            @Suppress("DEPRECATION")
                            packageManager.getInstallerPackageName(
                                packageName,
                            )
                        } ?: START_INSTALLER_UNKNOWN
                    } catch (e: PackageManager.NameNotFoundException) {
                        START_INSTALLER_UNKNOWN
                    } catch (e: IllegalArgumentException) {
                        START_INSTALLER_UNKNOWN
                    }
                    AccessibilityApp(
                        packageName,
                        installerPackage,
                        try {
                            packageManager.getPackageInfoCompat(packageName, 128).firstInstallTime
                        } catch (e: PackageManager.NameNotFoundException) {
                            0L
                        },
                    )
                } ?: listOf()
        } else {
            listOf()
        }
    }

    /**
     * Keeps list order and duplicates. For example, an installed "com.a.b" is returned as its
     * digest, while a digest entry is kept unchanged when some launcher package hashes to it.
     */
    fun findInstalledApps(apps: List<String>): List<String> = apps
        .filter { (it.contains('.') && isInstalled(it)) || installedAppHashCodes.contains(it) }
        .map { if (it.contains('.')) hashcode(it) else it }
}
