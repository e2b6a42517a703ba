/*
 * Drives ScreenShareProtectUseCaseImpl with a fixed clock and a flag read from flagOn. Proxies
 * keep the end time in storedEndTime and record each toggle event. The end time is in epoch
 * seconds, and 0 means none. The scope and the io dispatcher are Unconfined, so work the use case
 * starts runs at once on the test thread until it first suspends. That lets each test check
 * remainingSecondsObserver right after the call.
 */
package com.fenletra.screenshareprotect.business

import android.app.Application
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.utils.CurrentTimeUtilsProvider
import com.fenletra.screenshareprotect.business.api.flag.ScreenShareProtectionControlFlag
import com.fenletra.screenshareprotect.business.model.ScreenShareControlModel
import com.fenletra.screenshareprotect.data.repository.ScreenShareProtectRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The screen-share countdown: 15 minutes from switching on, its end time kept so it resumes after a restart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenShareProtectUseCaseImplTest {

    private val nowMillis = 1_700_000_000_000L
    private var storedEndTime = 0L
    private var flagOn = true
    /**
     * Each toggle event as the enabled flag paired with the seconds reported.
     */
    private val events = mutableListOf<Pair<Boolean, Int>>()

    /**
     * Any repository call other than the two end-time methods fails the test.
     */
    private val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScreenShareProtectRepository::class.java)) { _, m, args ->
        when (m.name) {
            "getScreenShareEndTime" -> storedEndTime
            "setScreenShareEndTime" -> { storedEndTime = args[0] as Long; null }
            else -> throw UnsupportedOperationException(m.name) }
    } as ScreenShareProtectRepository

    private val useCase = ScreenShareProtectUseCaseImpl(
        repository,
        object : ScreenShareProtectionControlFlag {
            // Both members read flagOn at call time, so a test can switch the flag before calling
            // the use case.
            override fun variation() = flagOn
            override suspend fun variationFlow() = flowOf(flagOn) },
        object : CurrentTimeUtilsProvider { override fun currentTimeMillis() = nowMillis },
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScreenShareControlModel::class.java)) { _, m, args ->
            if (m.name != "sendScreenShareToggleRteEvent") throw UnsupportedOperationException(m.name)
            // Records the toggle event; any other model call fails the test.
            events += (args[0] as Boolean) to (args[1] as Int); Unit
        } as ScreenShareControlModel,
        CoroutineScope(Dispatchers.Unconfined),
        CoroutinesDispatcherProvider(io = Dispatchers.Unconfined),
    )

    @Test
    fun `switching on stores the end time fifteen minutes ahead and counts down from it`() {
        useCase.updateEndTimeAndStartTimerIfNeeded(isToggleEnabled = true)
        // 900 seconds, the 15 minutes, is added to the current time in seconds.
        assertEquals(nowMillis / 1000 + 900, storedEndTime)
        assertEquals(900, useCase.remainingSecondsObserver.value)
        assertEquals(listOf(true to 900), events)
    }

    @Test
    fun `switching off clears the end time and reports no duration`() {
        storedEndTime = nowMillis / 1000 + 300
        useCase.updateEndTimeAndStartTimerIfNeeded(isToggleEnabled = false)
        // Switching off stores 0, not the old end time.
        assertEquals(0L, storedEndTime)
        assertEquals(0, useCase.remainingSecondsObserver.value)
        assertEquals(listOf(false to 0), events)
    }

    @Test
    fun `a stored end time resumes the countdown with the seconds left`() {
        // The 120 seconds left become the countdown's starting value.
        storedEndTime = nowMillis / 1000 + 120
        useCase.startTimerIfNeeded()
        assertEquals(120, useCase.remainingSecondsObserver.value)
    }

    @Test
    fun `a past end time is cleared`() {
        // An end time already in the past is cleared instead of counted down.
        storedEndTime = nowMillis / 1000 - 5
        useCase.startTimerIfNeeded()
        assertEquals(0L, storedEndTime)
    }

    @Test
    fun `with the control switched off nothing resumes`() {
        flagOn = false
        storedEndTime = nowMillis / 1000 + 120
        useCase.startTimerIfNeeded()
        // With the flag off, the countdown stays at 0 and the stored end time is left as it was,
        // not cleared.
        assertEquals(0 to nowMillis / 1000 + 120, useCase.remainingSecondsObserver.value to storedEndTime)
    }
}
