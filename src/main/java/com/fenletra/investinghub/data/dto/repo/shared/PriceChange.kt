/*
 * Holds a price movement as a numeric amount, percentage and direction, built by converting either
 * the watchlist wire PriceChange or a Movement model.
 */
package com.fenletra.investinghub.data.dto.repo.shared

import com.fenletra.investinghub.data.models.Movement

data class PriceChange(val amount: Double, val percentage: Double, val direction: ChangeDirection) {

    companion object {
        fun from(directionChange: com.fenletra.investinghub.data.dto.watchlist.PriceChange) =
            PriceChange(
                directionChange.value.toDouble(),
                directionChange.percentage.toDouble(),
                ChangeDirection.fromValue(directionChange.direction)
            )

        /**
         * Each nullable Movement field passes through checkNotNull, so any null throws
         * IllegalStateException before conversion.
         */
        fun from(directionChange: Movement) =
            PriceChange(
                checkNotNull(directionChange.amount).toDouble(),
                checkNotNull(directionChange.percentage).toDouble(),
                ChangeDirection.fromValue(checkNotNull(directionChange.direction).value)
            )
    }
}
