/*
 * Arms a countdown via setTimer; isTimePassed reports whether it has elapsed.
 */
package com.fenletra.cards.clicktopay.business.timer

interface CountdownTimer {
    fun isTimePassed(): Boolean

    fun setTimer(period: Long)
}
