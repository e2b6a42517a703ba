/*
 * Tracks a screen-share session with a stored end time in epoch seconds and a countdown that
 * publishes the remaining seconds through a StateFlow. Turning the toggle on sends a real-time
 * event, stores now plus the configured minutes in seconds, and restarts a CountDownTimer that
 * ticks each second. Turning it off, or the timer finishing, clears the stored time, zeroes the
 * flow and cancels the timer. When the control flag is on, startTimerIfNeeded resumes a countdown
 * from the stored end time, or clears the state once that time has passed.
 */
package com.fenletra.screenshareprotect.business

import android.os.CountDownTimer

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.utils.CurrentTimeUtilsProvider
import com.fenletra.screenshareprotect.business.api.flag.ScreenShareProtectionControlFlag
import com.fenletra.screenshareprotect.business.api.usecase.ScreenShareProtectUseCase
import com.fenletra.screenshareprotect.business.api.utils.Constants.SCREEN_SHARE_TIME_DURATION_MINUTES
import com.fenletra.screenshareprotect.business.model.ScreenShareControlModel
import com.fenletra.screenshareprotect.data.repository.ScreenShareProtectRepository

import java.io.IOException
import java.util.concurrent.TimeoutException

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import retrofit2.HttpException

import timber.log.Timber

class ScreenShareProtectUseCaseImpl
@Inject constructor(
    private val screenShareProtectRepository: ScreenShareProtectRepository,
    private val screenShareProtectionControlFlag: ScreenShareProtectionControlFlag,
    private val currentTimeUtilsProvider: CurrentTimeUtilsProvider,
    private val screenShareControlModel: ScreenShareControlModel,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : ScreenShareProtectUseCase {

    // The single active timer; it is replaced on each start, so cancel it before starting a new
    // one.
    private var countDownTimer: CountDownTimer? = null

    companion object {
        const val DEFAULT_END_TIME = 0L
        const val SECONDS_IN_ONE_MINUTE = 60
        const val MILLI_SECONDS = 1000
        private const val TAG = "ScreenShareProtectUseCaseImpl"
    }

    // Zero means no countdown is in progress; startTimerIfNeeded reads it to avoid starting a
    // second timer.
    private val _remainingSecondsObserver = MutableStateFlow(0)

    override val remainingSecondsObserver: StateFlow<Int> = _remainingSecondsObserver

    private fun cancelTimer() {
        countDownTimer?.cancel()
    }

    /**
     * Returns the left over time from [ScreenShareProtectRepository] by deducting current time to the saved end time.
     */
    private val remainingTime: Long
        get() = if (screenShareProtectRepository.getScreenShareEndTime() != DEFAULT_END_TIME) {
            // The stored time is in seconds, so the current millis are divided by 1000; e.g. end
            // 1_000_900 and now 1_000_000_000 ms gives 900. The result is negative once the end
            // has passed.
            screenShareProtectRepository.getScreenShareEndTime() - (
                currentTimeUtilsProvider.currentTimeMillis() /
                    MILLI_SECONDS
                )
        } else {
            // No stored session, so there is no time left.
            DEFAULT_END_TIME
        }

    private fun reset() {
        // Clearing the stored time stops a later startTimerIfNeeded from resuming this session.
        screenShareProtectRepository.setScreenShareEndTime(DEFAULT_END_TIME)
        _remainingSecondsObserver.value = 0
        countDownTimer?.cancel()
    }

    private fun sendRte(isToggleEnabled: Boolean) {
        // Enabling sends 60 * 15 = 900 seconds; disabling sends 0.
        val screenSharingDuration =
            if (isToggleEnabled) (SECONDS_IN_ONE_MINUTE * SCREEN_SHARE_TIME_DURATION_MINUTES) else DEFAULT_END_TIME.toInt()
        // Runs off the caller's thread on the application scope; only timeout, HTTP and I/O
        // failures are caught and logged.
        coroutineScope.launch(dispatcherProvider.io) {
            try {
                screenShareControlModel.sendScreenShareToggleRteEvent(
                    isScreenShareEnabled = isToggleEnabled,
                    duration = screenSharingDuration,
                )
            } catch (e: TimeoutException) {
                Timber.tag(TAG).w(e, "Failed to send the real time event")
            } catch (e: HttpException) {
                Timber.tag(TAG).w(e, "Failed to send the real time event")
            } catch (e: IOException) {
                Timber.tag(TAG).w(e, "Failed to send the real time event")
            }
        }
    }

    private fun startTimer(remainingTime: Long) {
        // Publishes the starting value before the timer runs, so observers see the full count at
        // once.
        _remainingSecondsObserver.value = remainingTime.toInt()

        // The total length is converted to milliseconds, with a one-second tick interval.
        countDownTimer = object : CountDownTimer(
            remainingTime * MILLI_SECONDS,
            MILLI_SECONDS.toLong(),
        ) {
            // Expiry is handled like a manual toggle-off: a disable event is sent, then the state
            // is cleared.
            override fun onFinish() {
                sendRte(isToggleEnabled = false)
                reset()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 899_600 ms shows as 899.
                val readySeconds = millisUntilFinished / MILLI_SECONDS
                _remainingSecondsObserver.value = readySeconds.toInt()
            }
        }.apply {
            start()
        }
    }

    override fun startTimerIfNeeded() {
        // With the flag off, nothing is resumed or cleared.
        if (screenShareProtectionControlFlag.variation()) {
            if (remainingTime > 0L) {
                // A positive flow value means a countdown is already running, so none is added.
                if (remainingSecondsObserver.value <= 0) {
                    startTimer(remainingTime)
                }
            } else {
                // The end time has passed or was never set, so any stored time and the shown count
                // are cleared.
                reset()
            }
        }
    }

    override fun updateEndTimeAndStartTimerIfNeeded(isToggleEnabled: Boolean) {
        sendRte(isToggleEnabled)
        if (isToggleEnabled) {
            // the end timestamp is calculated by the current time (in seconds)
            // plus the duration of the screen share (in minutes * 60 seconds)

            screenShareProtectRepository.setScreenShareEndTime(
                (currentTimeUtilsProvider.currentTimeMillis() / MILLI_SECONDS) +
                (SCREEN_SHARE_TIME_DURATION_MINUTES * SECONDS_IN_ONE_MINUTE)
            )
            // Stops any earlier timer so that two timers never write to the flow.
            cancelTimer()
            // Always restarts from the full 900 seconds, matching the end time just stored.
            startTimer((SCREEN_SHARE_TIME_DURATION_MINUTES * SECONDS_IN_ONE_MINUTE).toLong())
        } else {
            reset()
        }
    }

}
