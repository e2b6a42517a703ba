/*
 * Drives TapAndPayJobService's static start and stop against the JobScheduler that Robolectric
 * provides for the application. It reads the scheduler's pending jobs to see what each call left
 * behind.
 */
package prirero.hce

import android.app.Application
import android.app.job.JobScheduler
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Tap and pay start schedules the job service and closing the wallet cancels it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TapAndPayJobServiceTest {

    @Test
    fun startSchedulesTheJobOnceAndStopCancelsIt() {
        val context = RuntimeEnvironment.getApplication()
        val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

        TapAndPayJobService.start(context)
        // A second start must leave a single pending job, as the count below requires.
        TapAndPayJobService.start(context)

        val jobs = scheduler.allPendingJobs
        assertEquals(1, jobs.size)
        // The one pending job targets this service class by its fully qualified name.
        assertEquals(TapAndPayJobService::class.java.name, jobs.single().service.className)

        TapAndPayJobService.stop(context)

        assertTrue(scheduler.allPendingJobs.isEmpty())
    }
}
