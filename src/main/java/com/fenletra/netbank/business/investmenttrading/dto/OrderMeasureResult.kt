/*
 * Turns an ApproximateMeasure into a calculation result that pairs an asset price with a resolved
 * order value. Each subclass's companion from function builds the AssetPrice from the measure's
 * symbol, price and timestamp. The shares variant always resolves to an amount. The pocket variant
 * picks a quantity or an amount by order type, and also keeps the minimum investment and the value
 * the caller requested.
 */
package com.fenletra.netbank.business.investmenttrading.dto

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.repository.investmenttrading.model.ApproximateMeasure

sealed class OrderMeasureResult(
    val price: AssetPrice,
    val orderValue: OrderValue
) {

    class OrderCalculationShares(
        price: AssetPrice,
        orderValue: OrderValue.AmountValue
    ) : OrderMeasureResult(price, orderValue) {

        companion object {
            /**
             * A null amount throws IllegalStateException, and an amount of 12 is stored as the
             * string "12.0".
             */
            fun from(approximateMeasure: ApproximateMeasure): OrderCalculationShares {
                return OrderCalculationShares(
                    AssetPrice(
                        approximateMeasure.assetSymbol,
                        approximateMeasure.assetPrice,
                        approximateMeasure.timestamp
                    ),
                    OrderValue.AmountValue(checkNotNull(approximateMeasure.amount).toDouble().toString())
                )
            }
        }
    }

    class OrderCalculationPocket(
        price: AssetPrice,
        orderValue: OrderValue,
        val minimumInvestmentValue: CurrencyAmount?,
        val requestedOrderValue: OrderValue
    ) : OrderMeasureResult(price, orderValue) {

        companion object {
            fun from(
                approximateMeasure: ApproximateMeasure,
                orderType: String,
                requestedOrderValue: OrderValue
            ): OrderCalculationPocket {
                return OrderCalculationPocket(
                    AssetPrice(
                        approximateMeasure.assetSymbol,
                        approximateMeasure.assetPrice,
                        approximateMeasure.timestamp
                    ),
                    // Buy orders resolve to a unit quantity, all others to an amount
                    if (orderType.lowercase() == "buy") {
                        // "BUY" also matches because of the lowercase step; null units throw, and
                        // toInt cuts a fractional count such as 3.7 down to "3".
                        OrderValue.QuantityValue(checkNotNull(approximateMeasure.units).toInt().toString())
                    } else {
                        OrderValue.AmountValue(checkNotNull(approximateMeasure.amount).toDouble().toString())
                    },
                    approximateMeasure.minimumInvestmentValue,
                    requestedOrderValue
                )
            }
        }
    }
}
