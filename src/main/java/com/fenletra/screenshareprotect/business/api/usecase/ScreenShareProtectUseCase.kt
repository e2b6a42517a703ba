package com.fenletra.screenshareprotect.business.api.usecase

import kotlinx.coroutines.flow.StateFlow

/**
 * ScreenShareProtectUseCase manages the countdown timer
 * of the 15-minute sharing period
 */
interface ScreenShareProtectUseCase {

    /**
     * The StateFlow to observe remaining time during the 15-minute sharing period.
     */
    val remainingSecondsObserver: StateFlow<Int>

    /**
     * Start timer only if the feature flag is on and if there were remaining time saved
     * in the repository
     */
    fun startTimerIfNeeded()

    /**
     * Update the end time in the repository and start timer.
     */
    fun updateEndTimeAndStartTimerIfNeeded(isToggleEnabled: Boolean)

}
