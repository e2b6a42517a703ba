/*
 * Schedules and cancels the wallet background job through the system JobScheduler, with both calls
 * keyed by one job ID.
 */
package com.fenletra.digitalwallet.tapandpay.ui.provider.impl

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context

import com.fenletra.digitalwallet.tapandpay.business.provider.WalletBackgroundServiceProvider
import com.fenletra.digitalwallet.tapandpay.ui.service.WalletBackgroundService
import javax.inject.Inject

class WalletBackgroundServiceProviderImpl @Inject constructor(private val context: Context) : WalletBackgroundServiceProvider {

    private fun getJobInfo(context: Context): JobInfo =
        JobInfo.Builder(
            JOB_SERVICE_ID,
            ComponentName(context, WalletBackgroundService::class.java),
        )
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .build()

    /**
     * If the system returns no JobScheduler, the safe cast yields null and the call is silently
     * skipped.
     */
    override fun cancelJob() {
        (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler)?.cancel(JOB_SERVICE_ID)
    }

    /**
     * Scheduling again with the same ID replaces any pending job rather than adding a second one.
     */
    override fun scheduleJob() {
        (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler)?.schedule(getJobInfo(context))
    }
}

/**
 * Shared by scheduleJob and cancelJob; cancel reaches the job only because both use this ID.
 */
private const val JOB_SERVICE_ID = 998
