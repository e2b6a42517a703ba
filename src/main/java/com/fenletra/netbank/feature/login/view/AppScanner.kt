package com.fenletra.netbank.feature.login.view

import io.reactivex.Single

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.view.accessibility.AccessibilityManager

import com.fenletra.devicehealth.AppsFinder
import com.fenletra.helix.services.content.Blacklist
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.ContentService
import com.fenletra.helix.services.malware.AccessibilityInfo
import com.fenletra.netbank.ui.appscanner.AppScanResult
import com.fenletra.netbank.ui.appscanner.UiAppScanner
import com.fenletra.netbank.utils.ListUtils

/**
 * An [UiAppScanner] that scans the user's phone for accessibility services and malware.
 */
class AppScanner(
    private val context: Context,
    private val contentService: ContentService,
    private val appsFinder: AppsFinder
) : UiAppScanner {

  /**
   * Checks if the "Allow installation from unknown sources" setting is enabled.
   *
   * @return The state of the setting.
   */
  private fun allowUnknownSources(): Boolean {
    return try {
      // Only the value 1 counts as enabled; the default 0 means a missing setting also reads as
      // disabled.
      0x00000001 == Settings.Global.getInt(context.contentResolver, "install_non_market_apps", 0)
    } catch (exception: Settings.SettingNotFoundException) {
      false
    }
  }

  /**
   * Checks for and returns apps that have enabled accessibility services.
   *
   * @return The list of [AccessibilityInfo] for apps with accessibility services.
   */
  private fun getAccessibilityMalware(): List<AccessibilityInfo> {
    val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    val apps = mutableListOf<AccessibilityInfo>()

    if (null != am) {
      // FEEDBACK_ALL_MASK matches every feedback type, so all enabled services are listed; a null
      // list is treated as empty.
      for (info in am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK).orEmpty()) {
        // The serviceId is a string of two elements such as:
        // com.androidapp.quickinstallapk/com.androidapp.quickinstallapk.quickinstallApk
        // and we will cut the second component and just keep:
        // com.androidapp.quickinstallapk
        val serviceId = info.id.split("/".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        // The part before "/" is the package; an id with no "/" is used whole.
        val packageName = serviceId[0]
        val pm = context.packageManager
        try {
          // API 30 and later use getInstallSourceInfo; older versions fall back to the deprecated
          // call. A null installer is stored as "unknown".
          val installedFrom = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            pm.getInstallSourceInfo(packageName).installingPackageName
          } else {
            @Suppress("DEPRECATION") pm.getInstallerPackageName(packageName)
          } ?: "unknown"
          // firstInstallTime is in milliseconds since the epoch.
          val installedAt = pm.getPackageInfo(
              packageName, PackageManager.GET_META_DATA
          ).firstInstallTime
          apps.add(AccessibilityInfo(packageName, installedFrom, installedAt))
        } catch (exception: IllegalArgumentException) {
          // Services whose package can't be resolved are skipped.
        } catch (exception: PackageManager.NameNotFoundException) {
          // Services whose package can't be resolved are skipped.
        }

      }
    }
    return apps
  }

  private fun retrieveMalwareAndServiceScan(): Single<List<String>> {
    val signal = contentService.getBlacklist(
        CmsRequest(MALWARE_BLACK_LIST)
    )
    return signal.map {
      val errors = it.errors
      val malwareList = mutableListOf<String>()

      // Any CMS error yields an empty malware list rather than a failure, so the scan still
      // completes.
      if (!ListUtils.isEmpty(errors)) {
        return@map malwareList
      }

      val contentList = it.contentDocument.content

      if (ListUtils.isEmpty(contentList)) {
        return@map malwareList
      }
      // collect the blacklisted package names
      val malwareListToCheck = mutableListOf<String>()
      // Only the first content item is read, and it must be a Blacklist or the cast throws; a null
      // malware list adds nothing.
      for (malware in (contentList[0] as Blacklist).malware.orEmpty()) {
        malwareListToCheck.add(malware.packageName)
      }
      // The installed-app lookup is skipped when the blacklist has no package names.
      if (!ListUtils.isEmpty(malwareListToCheck)) {
        val scanResult = appsFinder.findInstalledApps(malwareListToCheck)
        malwareList.addAll(scanResult)
      }
      return@map malwareList
    }
  }

  /**
   * @see UiAppScanner.scanApps
   */
  override fun scanApps(): Single<AppScanResult> {
    val caughtException = retrieveMalwareAndServiceScan().onErrorReturn { mutableListOf() }
    // gather results
    return caughtException.map { AppScanResult(getAccessibilityMalware(), it, allowUnknownSources()) }
  }

  companion object {
    /**
     * CMS path of the malware blacklist document requested on every scan.
     */
    private const val MALWARE_BLACK_LIST = "fenletra-app/security-malware/malware-list/v1-0/content.js"
  }
}
