/*
 * Converts an API amount-change object into a domain AmountChange. Every field is required.
 */
package com.fenletra.repository.investmenttrading.model

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.dto.investmenttrading.dto.AmountChange as ApiAmountChange

data class AmountChange(
    val change: CurrencyAmount,
    val percentage: Double,
    val direction: ChangeDirection,
) {
    companion object {
        /**
         * checkNotNull throws IllegalStateException when a field is null. valueOf needs the exact
         * enum name, so "Up" matches but "UP" throws IllegalArgumentException.
         */
        fun from(amountChange: ApiAmountChange): AmountChange {
            return AmountChange(
                change = checkNotNull(amountChange.changeAmount).toCurrencyAmount(),
                percentage = checkNotNull(amountChange.changePercentage).toDouble(),
                direction = ChangeDirection.valueOf(checkNotNull(amountChange.changeDirection)),
            )
        }
    }
}
