package prirero.hce

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context

/**
 * The tap and pay job: [start] schedules it when tap and pay is turned on, [stop] cancels it when
 * the wallet is closed and reset. The job holds no work of its own.
 */
class TapAndPayJobService : JobService() {

    override fun onStartJob(params: JobParameters?): Boolean = false

    override fun onStopJob(params: JobParameters?): Boolean = false

    companion object {
        /**
         * Shared by start and stop; both must use this same id for stop to reach the job.
         */
        private const val JOB_ID = 997

        /**
         * Scheduling again with the same id replaces the pending job instead of adding a second
         * one. Does nothing if the JobScheduler service is not available.
         */
        @JvmStatic
        fun start(context: Context) {
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler)?.schedule(
                JobInfo.Builder(JOB_ID, ComponentName(context, TapAndPayJobService::class.java)).build()
            )
        }

        /**
         * Does nothing if the JobScheduler service is not available.
         */
        @JvmStatic
        fun stop(context: Context) {
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler)?.cancel(JOB_ID)
        }
    }
}
