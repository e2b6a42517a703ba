/*
 * Maps each auto-logoff choice to a delay in milliseconds, held as an Int.
 */
package com.fenletra.netbank.business.login.model

private const val TIME_TWO_SECONDS_IN_MILLISECONDS = 2 * 1000

private const val TIME_TWO_MINUTES_IN_MILLISECONDS = 2 * 60 * 1000

private const val TIME_FIVE_MINUTES_IN_MILLISECONDS = 5 * 60 * 1000

private const val TIME_FIFTEEN_MINUTES_IN_MILLECONDS = 15 * 60 * 1000

enum class AutoLogoffTimeout(val timeoutMilliseconds: Int) {
    /**
     * Immediately still waits 2000 ms; the largest, After15Minutes, is 15*60*1000 = 900000 ms,
     * well within Int range.
     */
    Immediately(TIME_TWO_SECONDS_IN_MILLISECONDS),
    After2Minutes(TIME_TWO_MINUTES_IN_MILLISECONDS),
    After5Minutes(TIME_FIVE_MINUTES_IN_MILLISECONDS),
    After15Minutes(TIME_FIFTEEN_MINUTES_IN_MILLECONDS);
}
