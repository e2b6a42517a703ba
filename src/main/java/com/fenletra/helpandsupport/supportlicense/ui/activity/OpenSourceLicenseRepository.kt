/*
 * Loads license text from the app assets off the main thread and keeps each loaded text in memory,
 * keyed by the hash of its file name.
 */
package com.fenletra.helpandsupport.supportlicense.ui.activity

import android.content.res.AssetManager
import android.util.SparseArray
import androidx.annotation.WorkerThread
import com.fenletra.helpandsupport.supportlicense.ui.model.OpenSourceLicense
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class OpenSourceLicenseRepository @Inject constructor(
  private val assetManager: AssetManager
) {

  private val contentCache = SparseArray<String>()

  /**
   * Nothing is read until the Single is subscribed to, and the read then runs on the io scheduler.
   */
  fun getLicenseContent(license: OpenSourceLicense) =
    Single.fromCallable { retrieveLicenseContent(license) }.subscribeOn(Schedulers.io())

  private fun retrieveLicenseContent(openSourceLicense: OpenSourceLicense): String {
    val licenseFileName = openSourceLicense.licenseFileName
    val id = licenseFileName.hashCode()

    return contentCache.get(id) ?: readLicenseContentAsset(licenseFileName)
  }

  @WorkerThread
  private fun readLicenseContentAsset(licenseFileName: String): String {
    // Reads from open_source_licenses/ plus the file name, for example open_source_licenses/a.txt,
    // closes the reader through use, and caches the text.
    return assetManager
      .open(OPEN_SOURCE_LICENSES_SUBFOLDER + licenseFileName)
      .bufferedReader()
      .use { it.readText() }
      .also { contentCache.put(licenseFileName.hashCode(), it) }
  }
}
