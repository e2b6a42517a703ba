/*
 * Checks HandlerScheduler on the Robolectric main looper. Direct work goes through the
 * RxJavaPlugins schedule hook and runs only when the looper is idled. A disposed worker never runs
 * its delayed work. The After step resets the plugins so a hook set in one test cannot reach the
 * next.
 */
package app.schedulers

import android.os.Handler
import android.os.Looper
import io.reactivex.plugins.RxJavaPlugins
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HandlerSchedulerTest {

    @After
    fun resetPlugins() = RxJavaPlugins.reset()

    @Test
    fun scheduledWorkPassesTheRxScheduleHookAndRunsOnTheHandler() {
        val calls = mutableListOf<String>()
        // The wrapper records "hook" before running the work, so the order in calls shows that the
        // wrapped runnable is what executes.
        RxJavaPlugins.setScheduleHandler { work -> Runnable { calls += "hook"; work.run() } }
        val scheduler = HandlerScheduler(Handler(Looper.getMainLooper()), false)

        scheduler.scheduleDirect({ calls += "run" }, 0, TimeUnit.MILLISECONDS)
        // Even with zero delay, nothing runs until the paused main looper is idled.
        assertTrue(calls.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("hook", "run"), calls)
    }

    @Test
    fun aDisposedWorkerDropsItsPendingWork() {
        val worker = HandlerScheduler(Handler(Looper.getMainLooper()), false).createWorker()
        var ran = false

        worker.schedule({ ran = true }, 10, TimeUnit.MILLISECONDS)
        worker.dispose()
        // Idling for 20 ms passes the 10 ms delay, so the work would have run had dispose not
        // dropped it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

        assertFalse(ran)
    }
}
