/*
 * Backs the countdown with an Android CountDownTimer ticking each second, whose callbacks write a
 * flag that isTimePassed reads.
 */
package com.fenletra.cards.clicktopay.business.timer.impl

import android.os.CountDownTimer
import androidx.annotation.VisibleForTesting
import com.fenletra.cards.clicktopay.business.timer.CountdownTimer
import javax.inject.Inject

private const val ONE_SECOND_IN_MILLIS = 1000L // 1 second

class CountdownTimerImpl @Inject constructor() : CountdownTimer {
    /**
     * Starts true, so before any setTimer call the time counts as passed.
     */
    @VisibleForTesting
    var hasTimePasses = true
    override fun isTimePassed() = hasTimePasses
    private var timer: CountDownTimer? = null

    override fun setTimer(period: Long) {
        // Cancel first so an older timer's onFinish cannot mark the new period as passed.
        timer?.cancel()
        hasTimePasses = false
        timer = object : CountDownTimer(period, ONE_SECOND_IN_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {
                hasTimePasses = false
            }

            override fun onFinish() {
                hasTimePasses = true
            }
        }.start()
    }
}
