package com.fenletra.netbank.business.homebuyingcompanion.dto.application

import android.os.Parcelable

import java.time.LocalDateTime

import kotlinx.parcelize.Parcelize

/**
 * A data object used to hold the expiry timestamp both as a [LocalDateTime]
 * and in string format.
 *
 * @property date The expiry timestamp in [LocalDateTime] format.
 * @property dateString The expiry timestamp in string format.
 * @property remainingDays The estimated days left until expiry.
 * */
@Parcelize
class Expiry(
    val date: LocalDateTime?,
    val dateString: String?,
    val remainingDays: Int
) : Parcelable {

    /**
     * Calculates the expiry status depending on the number of remaining days.
     *
     * @param maxDaysToExpiry The number of days for the application to be considered 'about to expire'.
     *
     * @return The [ExpiryStatus] to which the application fits into.
     * */
    private fun calculateExpiryStatus(maxDaysToExpiry: Int): ExpiryStatus = when (remainingDays) {
        in Int.MIN_VALUE..0 -> ExpiryStatus.EXPIRED
        // Exactly one day left maps here; zero or fewer days is already caught as expired above.
        EXPIRY_NUMBER_MIN -> ExpiryStatus.ABOUT_TO_EXPIRE_SOON
        in (EXPIRY_NUMBER_MIN + 1)..maxDaysToExpiry -> ExpiryStatus.ABOUT_TO_EXPIRE
        else -> ExpiryStatus.VALID
    }

    /**
     * Throws NumberFormatException if the string is not a plain integer, e.g. "7" gives 7 days.
     */
    fun getExpiryStatus(maxDaysToExpiry: String): ExpiryStatus =
        calculateExpiryStatus(maxDaysToExpiry.toInt())

    enum class ExpiryStatus {
        VALID,
        EXPIRED,
        ABOUT_TO_EXPIRE_SOON,
        ABOUT_TO_EXPIRE
    }

    companion object {
        const val EXPIRY_NUMBER_MIN = 1
    }
}
