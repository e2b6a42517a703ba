/*
 * Background job that refreshes the cached app-link map. It returns failure without downloading
 * when the user is not at least partly authenticated, and success once the model's conditional
 * download-and-cache call has returned.
 */
package com.fenletra.applinkmap.ui.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.fenletra.deeplink.business.applinkmap.AppLinkMapModel
import com.fenletra.netbank.utils.UiAuthTools

class AppLinksCacheUpdateWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val appLinkMapModel: AppLinkMapModel,
    private val authTools: UiAuthTools
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        if (!authTools.isUserPartlyAuthenticated()) {
            return Result.failure()
        }

        appLinkMapModel.downloadAndCacheAppLinksIfNeeded()
        return Result.success()
    }
}
