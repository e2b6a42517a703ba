/*
 * Turns raw deep-link query values into the points boost screen model, or null when any value is
 * missing or malformed. The public mapper parses the numbers, formats them for display and builds
 * the transaction through the private helper, whose exceptions rise into the mapper's single try
 * block, where both kinds are logged and become null.
 */
package com.fenletra.creditcardawards.pointsboost.ui.mapper

import com.fenletra.creditcardawards.pointsboost.ui.model.PointsBoostModel
import com.fenletra.creditcardawards.pointsboost.ui.model.TransactionModel
import com.fenletra.netbank.business.Format
import javax.inject.Inject
import timber.log.Timber

class PointsBoostViewMapper @Inject constructor() {

    private fun formatPointsAmount(parsedPoints: Int): String = Format.formatIntegerWithComma(
        parsedPoints
    )

    @Throws(IllegalArgumentException::class, NumberFormatException::class)
    private fun mapTransactionModel(
        transactionDesc: String?,
        transactionAmount: String?
    ): TransactionModel {
        val amount = requireNotNull(transactionAmount?.toDouble()) { "transactionAmount cannot be null" }
        return TransactionModel(
            description = requireNotNull(transactionDesc) { "transactionDesc cannot be null" },
            amount = amount,
            amountFormatted = Format.formatCurrency(
                amount
            )
        )
    }

    fun mapDeepLinkArgsToPointsBoostModel(
        firstName: String?,
        points: String?,
        pointsRate: String?,
        pointsCap: String?,
        productName: String?,
        last4Digits: String?,
        transactionDesc: String?,
        transactionAmount: String?
    ): PointsBoostModel? {

        return try {
            // For example, "1500" parses to 1500 and is kept beside its formatted text, while
            // "1,500" makes toInt throw.
            val parsedPoints = requireNotNull(points?.toInt()) { "points cannot be null" }
            val parsedPointsCap = requireNotNull(pointsCap?.toInt()) { "pointsCap cannot be null" }
            PointsBoostModel(
                firstName = requireNotNull(firstName) { "firstName cannot be null" },
                boostedPoints = parsedPoints,
                boostedPointsFormatted = formatPointsAmount(parsedPoints),
                pointsRate = requireNotNull(pointsRate) { "pointsRate cannot be null" },
                pointsCap = parsedPointsCap,
                pointsCapFormatted = formatPointsAmount(parsedPointsCap),
                productName = requireNotNull(productName) { "productName cannot be null" },
                last4Digits = requireNotNull(last4Digits) { "last4Digits cannot be null" },
                transaction = mapTransactionModel(transactionDesc, transactionAmount)
            )
        } catch (e: NumberFormatException) {
            // This catch must stay first: NumberFormatException is a subclass of
            // IllegalArgumentException, so the second catch would otherwise take it.
            Timber.w(e, "Query parameter not valid number format")
            null
        } catch (e: IllegalArgumentException) {
            Timber.w(e, "Query parameter missing")
            null
        }
    }
}
