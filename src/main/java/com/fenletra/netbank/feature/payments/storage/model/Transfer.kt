/*
 * Holds one account-to-account transfer and its creation time, letting isValid expire it after the
 * hour limit.
 */
package com.fenletra.netbank.feature.payments.storage.model

import com.fenletra.core.dateutils.DateUtils
import java.util.Calendar

private const val DEFAULT_CACHED_TIME_LIMIT_HOURS = 24L

data class Transfer(val fromAccountId: Int, val toAccountId: Int, val amount: String, val description: String) {

    val timestamp = Calendar.getInstance().timeInMillis
    /**
     * With 24 the check accepts 0..23 hours; a limit of 0 or less leaves the range empty, so
     * isValid is then false.
     */
    var cacheValidityTimeLimitInHours = DEFAULT_CACHED_TIME_LIMIT_HOURS
        set(hrs) = hrs.let { field = it }

    // Valid while fewer hours than the cache limit have passed since creation.
    val isValid: Boolean
        get() = (0..cacheValidityTimeLimitInHours - 1).contains(DateUtils.calculateHoursDifference(timestamp))
}
