/*
 * Holds one payment's beneficiary, account and amount details and records its creation time, so
 * isValid can expire it after a set number of hours.
 */
package com.fenletra.netbank.feature.payments.storage.model

import com.fenletra.core.dateutils.DateUtils
import java.util.Calendar

private const val DEFAULT_CACHED_TIME_LIMIT_HOURS = 24L

data class Payment(
    val beneficiaryId: String, val beneficiaryName: String, val bsb: String, val accountNumber: String,
    val description: String, val amount: String, val fromAccountId: Int, val isNewPayee: Boolean,
    val shouldAddToAddressBook: Boolean,
) {
    /**
     * Declared in the class body, so equals and hashCode ignore it and copy() stamps a fresh time.
     */
    val timestamp = Calendar.getInstance().timeInMillis
    var cacheValidityTimeLimitInHours = DEFAULT_CACHED_TIME_LIMIT_HOURS
        set(hrs) = hrs.let { field = it }

    // Valid while fewer hours than the cache limit have passed since creation.
    val isValid: Boolean
        get() = (0..cacheValidityTimeLimitInHours - 1).contains(DateUtils.calculateHoursDifference(timestamp))
}
