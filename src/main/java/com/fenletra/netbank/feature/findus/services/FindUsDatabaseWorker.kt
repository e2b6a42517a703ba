/*
 * Keeps the ATM and branch data stored on the device current as a WorkManager job, and shows a
 * progress notification while it works. doWork decodes the requested update types and picks one of
 * two paths. When FindUsSwitch enables it, FindUsDatabaseWorkerBusiness does the fetching and
 * reports progress through updateProgress. Otherwise the legacy path downloads each changed feed
 * to a JSON file, streams it into the ATM or branch callbacks, and stores ATM closure status in
 * app preferences. Both paths edit one shared notification builder and publish LATEST_UPDATED_KEY
 * progress, and doWork cancels the notification when it ends.
 */
package com.fenletra.netbank.feature.findus.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import androidx.work.Worker
import androidx.work.workDataOf

import com.fenletra.honeycomb.R
import com.fenletra.netbank.FindUsConfig
import com.fenletra.netbank.business.findus.FindUsSwitch
import com.fenletra.netbank.business.findus.FindUsUpdatePreferences
import com.fenletra.netbank.business.findus.model.ATMObject
import com.fenletra.netbank.business.findus.model.BranchObject
import com.fenletra.netbank.business.findus.model.UpdateType
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.fcm.ShowNotificationHelper
import com.fenletra.netbank.feature.findus.json.ATMJSONStreamCallback
import com.fenletra.netbank.feature.findus.json.BranchJSONStreamCallback
import com.fenletra.netbank.feature.findus.json.JSONHelper
import com.fenletra.netbank.feature.findus.view.FindUsActivity
import com.fenletra.netbank.ui.findus.R as FindUsResources
import com.fenletra.storage.DataStorage
import com.google.gson.stream.JsonReader

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import kotlinx.coroutines.runBlocking

import network.RequestBuilderDecorator

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class FindUsDatabaseWorker @Inject constructor(
    appContext: Context,
    workerParams: WorkerParameters,
    @AppPreferencesStorage val appPreferences: DataStorage,
    private val switch: FindUsSwitch,
    private val okHttpClient: OkHttpClient,
    private val prefs: FindUsUpdatePreferences,
    private val business: FindUsDatabaseWorkerBusiness
) : Worker(appContext, workerParams) {

    /**
     * Formats the last update time to minute precision as twelve digits with no separators. Each
     * worker instance has its own copy, because SimpleDateFormat keeps mutable state.
     */
    private val dateFormat = SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH)

    private val notificationManager =
        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

    /**
     * One builder is shared and re-configured by every notification update, so each call
     * overwrites the title, text and progress set by the one before.
     */
    private val builder = ShowNotificationHelper.createBuilder(
        appContext,
        "cba_notification_other"
    )

    /**
     * Created only when a notification is first built. FLAG_IMMUTABLE is required on current
     * Android versions, and FLAG_UPDATE_CURRENT reuses request code 0 for every notification.
     */
    private val contentIntent by lazy {
        PendingIntent.getActivity(
            applicationContext,
            0,
            Intent(applicationContext, FindUsActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Copies the response body to filesDir/<fileName>.json, overwriting any earlier file, and
     * returns it. It returns null when any exception occurs during the copy.
     */
    private fun download(
        fileName: String,
        response: Response
    ): File? {

        var output: FileOutputStream? = null

        var input: InputStream? = null

        return try {

            input = BufferedInputStream(response.body?.byteStream(), 8192)

            val outputFile = File(applicationContext.filesDir, "$fileName.json")

            output = FileOutputStream(outputFile)

            // Reads 1024-byte chunks from an 8 KB buffered stream until read returns -1.
            val data = ByteArray(1024)

            var count = input.read(data)

            while (count != -1) {

                output.write(data, 0, count)

                count = input.read(data)
            }

            outputFile
        } catch (ex: Exception) {

            Timber.w("exception = ${ex.message}")

            null
        } finally {

            // Runs on success and on failure, so the streams are closed either way, and a partly
            // written file can stay on disk after an error.
            output?.flush()

            output?.close()

            input?.close()
        }
    }

    /**
     * Runs synchronously on the worker thread. The caller owns the returned Response and must
     * close it, as retrieveBranchOrAtmDataLegacy does with use.
     */
    private fun getResponse(stringUrl: String): Response {

        val request = Request.Builder()
            .url(stringUrl)
            .also { RequestBuilderDecorator.decorate(it) }
            .build()

        return okHttpClient.newCall(request).execute()
    }

    /**
     * Configures a pre-exiting [NotificationCompat.Builder] to use a progress indicator
     */
    private fun modifyProgressNotificationBuilder(

        title: String,

        content: String,

        progress: Int? = null,

        max: Int = 100,

        smallIcon: Int = R.drawable.icon_control_file_download_greyscale24
    ) {

        // With progress null the bar is indeterminate at 0. Otherwise max is raised to at least
        // progress, so progress 150 with max 100 shows as 150 of 150.
        builder.setDefaults(NotificationCompat.DEFAULT_LIGHTS)
            .setVibrate(longArrayOf(0))
            .setSilent(true)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setAutoCancel(true)
            .setSubText(content)
            .setContentText(content)
            .setContentIntent(contentIntent)
            .setProgress(max.coerceAtLeast(progress ?: 0), progress ?: 0, progress == null)
    }

    /**
     * Passed to the ATM stream callback, so observers of this work learn that the ATM table
     * changed.
     */
    private fun onAtmsUpdatedLegacy() {

        Timber.d("ATM DB table updated")

        val progress = workDataOf(LATEST_UPDATED_KEY to ATMS_UPDATED)

        setProgressAsync(progress)
    }

    private fun onBranchesUpdatedLegacy() {

        Timber.d("Branch DB table updated")

        val progress = workDataOf(LATEST_UPDATED_KEY to BRANCHES_UPDATED)

        setProgressAsync(progress)
    }

    /**
     * Takes one timestamp for the whole run, so every type checked and updated here gets the same
     * check time and the same stored time.
     */
    private fun performUpdateLegacy(types: Set<UpdateType>) {

        val updatedTime = System.currentTimeMillis()

        types.forEach { type ->

            if (prefs.needsUpdate(type, updatedTime)) {

                // The URL carries the previous update time, which asks the server for changes
                // since then. ATM_STATUS gets an empty URL, because its retrieval builds its own
                // request.
                val url = when (type) {

                    UpdateType.ATM -> {

                        val date = dateFormat.format(Date(prefs.lastUpdateTime(type)))

                        FindUsConfig.getFindUsAtmsUrl(date)
                    }

                    UpdateType.BRANCH -> {

                        val date = dateFormat.format(Date(prefs.lastUpdateTime(type)))

                        FindUsConfig.getFindUsBranchesUrl(date)
                    }

                    UpdateType.ATM_STATUS -> ""
                }

                when (type) {

                    UpdateType.ATM, UpdateType.BRANCH -> {

                        updateNotification(type.toString())

                        retrieveBranchOrAtmDataLegacy(url, type)
                    }

                    UpdateType.ATM_STATUS -> {

                        retrieveAtmStatusDataLegacy()
                    }
                }

                // Reached only when retrieval returns without throwing. An HTTP error in the ATM
                // or branch fetch skips this, so the old time is kept.
                prefs.setUpdatedTime(type, updatedTime)
            }
        }
    }

    /**
     * Unlike the legacy path, this does not check needsUpdate and does not store update times.
     * Every requested type is processed, in set order.
     */
    private suspend fun performUpdateUplift(types: Set<UpdateType>) = types.forEach { type ->

        updateNotification(type.toString())

        when (type) {

            UpdateType.ATM -> {

                business.updateATMData(::updateProgress)

                // Published after the business call returns, matching the key and value that the
                // legacy callbacks use.
                val progress = workDataOf(LATEST_UPDATED_KEY to ATMS_UPDATED)

                setProgressAsync(progress)
            }

            UpdateType.BRANCH -> {

                business.updateBranchData(::updateProgress)

                val progress = workDataOf(LATEST_UPDATED_KEY to BRANCHES_UPDATED)

                setProgressAsync(progress)
            }

            UpdateType.ATM_STATUS -> {

                business.retrieveAtmStatusData()
            }
        }
    }

    private fun retrieveAtmStatusDataLegacy() {

        val request = Request.Builder()
            .url("https://www.fenletra.com.au/digital/cbalocateusedge/api/atms/closedStatus")
            .also { RequestBuilderDecorator.decorate(it) }
            .build()

        // Stays 0 when the request throws, and statusResponse stays null, so nothing is stored.
        var statusCode = 0

        var statusResponse: JSONObject? = null

        try {

            val response = okHttpClient.newCall(request).execute()

            statusCode = response.code

            val resultString = response.body?.string()

            statusResponse = resultString?.let(::JSONObject)
        } catch (e: JSONException) {

            Timber.w(e)

        } catch (e: IOException) {

            Timber.w(e)
        }

        // A 304 means the closure list is unchanged, so the stored array is kept. A missing "data"
        // or "closed" field throws a JSONException outside the try, which makes doWork return
        // failure.
        if (statusCode != STATUS_CODE_NO_CHANGES) {

            val atmStatuses = statusResponse?.getJSONObject("data")

            val result = atmStatuses?.getString("closed")

            if (result != null) {

                appPreferences["ATMsStatusArray"] = result
            }
        }
    }

    /**
     * A 304 skips both the download and the parse.
     */
    private fun retrieveBranchOrAtmDataLegacy(url: String, type: UpdateType) {

        try {

            getResponse(url).use { response ->

                if (response.code != STATUS_CODE_NO_CHANGES) {

                    // An error status is rejected before its body is saved or parsed. The
                    // exception reaches doWork before the update time is stored, so the next run
                    // asks again for the changes since the old time.
                    if (!response.isSuccessful) {
                        throw IOException("Unexpected HTTP status ${response.code} for $type")
                    }

                    // The file name is the type's name, so ATM and BRANCH data each reuse their
                    // own file.
                    val file = download(type.toString(), response)

                    val reader = JsonReader(FileReader(file))

                    updateDataLegacy(type, reader)
                }
            }
        } catch (e: OutOfMemoryError) {

            // The out-of-memory error is logged and swallowed here, so performUpdateLegacy still
            // stores the new update time.
            Timber.w(e)
        }
    }

    private fun updateAtmDataLegacy(reader: JsonReader) {

        JSONHelper.getResult(
            reader,
            ATMJSONStreamCallback(applicationContext, ::onAtmsUpdatedLegacy),
            ATMObject::class.java
        )
    }

    private fun updateBranchDataLegacy(reader: JsonReader) {

        JSONHelper.getResult(
            reader,
            BranchJSONStreamCallback(applicationContext, ::onBranchesUpdatedLegacy),
            BranchObject::class.java
        )
    }

    private fun updateDataLegacy(type: UpdateType, reader: JsonReader) {

        when (type) {

            UpdateType.ATM -> updateAtmDataLegacy(reader)

            UpdateType.BRANCH -> updateBranchDataLegacy(reader)

            UpdateType.ATM_STATUS -> Unit
        }
    }

    private fun updateNotification(type: String) {

        val title = applicationContext.getString(FindUsResources.string.find_us_download_update, type)

        val content = applicationContext.getString(FindUsResources.string.find_us_download_in_progress)

        modifyProgressNotificationBuilder(title, content)

        notificationManager?.notify(NOTIFICATION_ID, builder.build())
    }

    /**
     * Returns early when progress and max are both 0, to avoid dividing by zero. Integer division
     * gives progress 30 of max 120 as 25%. With max 0 and progress 5, the divisor becomes 5, so
     * the result is 100%.
     */
    private fun updateProgress(title: Int, progress: Int, max: Int) {

        if (progress == 0 && max == 0) return

        val percentage = 100 * progress / max.coerceAtLeast(progress)

        val content = "Update $percentage% complete."

        val titleText = applicationContext.getString(title)

        modifyProgressNotificationBuilder(titleText, content, progress, max)

        notificationManager?.notify(NOTIFICATION_ID, builder.build())
    }

    /**
     * The static running flag makes an overlapping run return success at once without doing any
     * work. Types arrive as enum ordinals, so reordering UpdateType changes the meaning of
     * requests that are already queued.
     */
    override fun doWork(): Result {

        if (running) return Result.success()

        val types = inputData.getIntArray(KEY_TYPES)

        val typeValues = types?.map { UpdateType.values()[it] }?.toSet() ?: emptySet()

        running = true

        return try {

            if (switch.isFindUsRetrofitEnabled()) {

                runBlocking { performUpdateUplift(typeValues) }
            } else {

                performUpdateLegacy(typeValues)
            }

            Result.success()
        } catch (e: Exception) {
            Timber.w(e)
            Result.failure()
        } finally {
            // Cleared in finally so a thrown exception cannot leave later runs blocked, and the
            // single notification is removed however the run ends.
            running = false

            notificationManager?.cancel(NOTIFICATION_ID)
        }
    }

    companion object {
        /**
         * Shared by the whole process, because it lives in the companion rather than in a worker
         * instance.
         */
        @JvmStatic
        var running = false

        /**
         * Every notification update reuses this ID, so it replaces one notification instead of
         * stacking new ones.
         */
        private const val NOTIFICATION_ID = 0

        private const val STATUS_CODE_NO_CHANGES = 304

        private const val KEY_TYPES = "KEY_TYPES"

        const val LATEST_UPDATED_KEY = "latestUpdated"

        const val BRANCHES_UPDATED = "branchesUpdated"

        const val ATMS_UPDATED = "atmsUpdated"

        /**
         * Stores the types as ordinals under KEY_TYPES, which doWork maps back through
         * UpdateType.values(). The work starts after the given delay, in seconds.
         */
        @JvmStatic
        fun createWorkRequest(
            delayInSeconds: Long,
            vararg types: UpdateType
        ): WorkRequest = OneTimeWorkRequestBuilder<FindUsDatabaseWorker>()
            .setInitialDelay(delayInSeconds, TimeUnit.SECONDS)
            .setInputData(workDataOf(KEY_TYPES to types.map { it.ordinal }.toTypedArray()))
            .build()
    }
}
