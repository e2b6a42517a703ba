package com.fenletra.dashboard.business.model

import android.annotation.SuppressLint
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.ContentService
import com.fenletra.helix.services.malware.MalwareService
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.netbank.utils.ListUtils
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Handles all business logic of when to load malware and send them to the back end.
 */
class DashboardModelImpl @Inject constructor(private val contentService: ContentService, private val malwareService: MalwareService) :
        DashboardModel {

    companion object {
        /**
         * The item responsible for delivering the malware list to request.
         */
        private const val MALWARE_PATH = "fenletra-app/security-malware/malware-list/v1-0/content.js"

        /**
         * 8 hours in milliseconds.
         */
        private const val EIGHT_HOURS_IN_MILLIS = 8 * 60 * 60 * 1000
    }

    private val dateFormat: SimpleDateFormat =
        SimpleDateFormat(DateFormat.yyyy_MM_dd_T_HH_mm_ss.pattern, Locale.US).also {
            // Pins the formatter to GMT so formatted times do not depend on the device time zone.
            it.timeZone = TimeZone.getTimeZone("GMT")
        }

    /**
     * Checks if the malware list is expired by calculating the time in milliseconds
     * and returning true if it must be re-fetched.
     *
     * @param lastSyncMillis the time of the last fetch in milliseconds
     */
    private fun isExpired(lastSyncMillis: Long): Boolean {
        // Expiry is inclusive, so a last sync exactly eight hours ago already counts as expired
        // and is re-fetched.
        return System.currentTimeMillis() - lastSyncMillis >= EIGHT_HOURS_IN_MILLIS
    }

    /**
     * Loads all of the malwares from HELIX.
     *
     * @param lastSyncMillis the time of the last sync in milliseconds
     */
    @SuppressLint("CheckResult")
    override fun loadMalwares(lastSyncMillis: Long, callback: (List<String>) -> Unit) {
        // Don't fetch unless malware info is expired.
        if (!isExpired(lastSyncMillis)) return

        contentService.getBlacklist(CmsRequest(MALWARE_PATH))
                .observeOn(AndroidSchedulers.mainThread())
                .map { response ->
                    val packageList = arrayListOf<String>()

                    // Any response errors, an empty content list or an empty malware list all
                    // yield an empty package list rather than a failure.
                    if (ListUtils.isEmpty(response.errors)) {
                        val content = response.contentDocument.content

                        if (!ListUtils.isEmpty(content)) {
                            // Only the first content entry is read, and any later entries are
                            // ignored.
                            val malwares = content[0].malware

                            if (!ListUtils.isEmpty(malwares)) {
                                for (malware in malwares) {
                                    packageList.add(malware.packageName)
                                }
                            }
                        }
                    }

                    packageList
                }
                .subscribe(Consumer {
                    callback(it)
                }, Consumer {

                })
    }

    @SuppressLint("CheckResult")
    override fun sendMaliciousApps(malware: List<String>, allowUnknownSources: Boolean) {
        val builder = StringBuilder()

        malware.forEach {
            // Builds a comma-separated list with no trailing comma, for example ["a","b"] becomes
            // "a,b", and an empty list becomes "".
            if (builder.isNotEmpty()) {
                builder.append(",")
            }

            builder.append(it)
        }

        malwareService.sendMaliciousApps(builder.toString(), allowUnknownSources)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
            }, Consumer {

            })
    }
}
