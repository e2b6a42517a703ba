/*
 * Reports whether an ISO-8601 instant string lies in the past. java.time needs API 26.
 */
package com.fenletra.authorize3dsecure.payments.ui.helper

import android.os.Build
import androidx.annotation.RequiresApi
import java.time.Instant

@RequiresApi(Build.VERSION_CODES.O)
internal fun transactionExpired(transactionExpiryTime: String): Boolean {
    // Text that is not in ISO instant form throws DateTimeParseException.
    val transactionExpiredInstant = Instant.parse(transactionExpiryTime)
    val currentInstant = Instant.now()

    // An expiry exactly equal to now counts as not expired.
    return currentInstant.isAfter(transactionExpiredInstant)
}
