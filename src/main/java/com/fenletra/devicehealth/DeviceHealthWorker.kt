/*
 * Runs the authenticated DeviceHealthModel as WorkManager background work, obtained through a Hilt
 * entry point, and maps its outcome to retry, success or failure.
 */
package com.fenletra.devicehealth

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters

import java.util.concurrent.TimeUnit
import javax.inject.Named

import com.fenletra.business.BusinessModule

import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Attempts numbered 3 or higher fail instead of retrying.
 */
private const val WORK_RETRY = 3

class DeviceHealthWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    @dagger.hilt.EntryPoint
    @InstallIn(SingletonComponent::class)
    interface EntryPoint {
        @get:Named(BusinessModule.DEVICE_HEALTH_MODEL_WITH_AUTH)
        val deviceHealthModelWithAuth: DeviceHealthModel
    }

    companion object {
        /**
         * Runs only with a network connection; retries back off exponentially from the given delay
         * in seconds.
         */
        @JvmStatic
        fun createWorkRequest(backoffDelaySeconds: Long) = OneTimeWorkRequestBuilder<DeviceHealthWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                backoffDelaySeconds,
                TimeUnit.SECONDS,
            ).build()
    }

    override fun doWork() = EntryPoints.get(
        applicationContext,
        EntryPoint::class.java,
    ).deviceHealthModelWithAuth.run {
        // Only the first attempt may skip reporting to show a Play services notification. Without
        // that skip, failures at attempts 0, 1 and 2 retry and attempt 3 ends in failure, so
        // report() runs at most four times.
        if (runAttemptCount == 0 && resolvePlayServicesErrors()) {
            Result.retry()
        } else if (report()) {
            Result.success()
        } else if (runAttemptCount < WORK_RETRY) {
            Result.retry()
        } else {
            Result.failure()
        }
    }
}
