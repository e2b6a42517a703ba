/*
 * Builds the numbers and text for a three-part spend tracker. calculateTotalAmount sums spend
 * since last statement, total owing and credit limit. calculateFractionAmount turns one part into
 * a percentage of that total. toMapSpendTrackerModel combines amounts, percentages and string
 * resources into a SpendTrackerModel. toMapSpendTrackerModel takes the percentages as parameters
 * and does not call the calculators itself.
 */
package com.fenletra.managecreditcard.statements.ui.mapper

import androidx.annotation.VisibleForTesting
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.toDateString
import com.fenletra.managecreditcard.statements.ui.R
import com.fenletra.managecreditcard.statements.ui.model.SpendTrackerColor
import com.fenletra.managecreditcard.statements.ui.model.SpendTrackerModel
import com.fenletra.managecreditcard.statements.ui.model.SpendTrackerSectionModel
import com.fenletra.managecreditcard.statements.ui.view.TextContent
import kotlinx.collections.immutable.toImmutableList
import java.time.ZoneId
import java.util.Date

// Non-positive amounts map to the smallest positive fraction.
internal fun calculateFractionAmount(amount: Double, totalAmount: Double): Float = if (amount <= 0) {
    // Positive amounts yield a percentage on a 0 to 100 scale: 250 of 1000 gives 25.0. With a
    // negative-infinity total from calculateTotalAmount, a positive amount divides to -0.0.
    Float.MIN_VALUE
} else {
    ((amount / totalAmount) * 100).toFloat()
}

// Any negative input yields negative infinity.
internal fun calculateTotalAmount(
    spendSinceLastStatement: Double,
    totalOwingAmount: Double,
    creditLimitAmount: Double
): Double {
    return if (
        spendSinceLastStatement < 0 ||
        totalOwingAmount < 0 ||
        creditLimitAmount < 0
    ) {
        Double.NEGATIVE_INFINITY
    } else {
        // For example, 200 spent, 300 owing and a 500 limit give a total of 1000, which
        // calculateFractionAmount turns into 20, 30 and 50.
        spendSinceLastStatement + totalOwingAmount + creditLimitAmount
    }
}

/**
 * Converts through the device's default time zone, so one Date can show a different day on devices
 * set to other zones.
 */
private fun DateFormat.toDisplay(date: Date): String? {
    return date.toInstant()
        ?.atZone(ZoneId.systemDefault())
        ?.toLocalDate()
        ?.toDateString(this)
}

@VisibleForTesting
internal fun toMapSpendTrackerModel(
    lastStatementDate: Date,
    spendSinceLastStatement: Double,
    totalOwingAmount: Double,
    creditLimitAmount: Double,
    spendSinceLastStatementFraction: Float,
    totalOwingAmountFraction: Float,
    creditLimitAmountFraction: Float
): SpendTrackerModel {
    // The d_MMM-formatted last statement date goes in as a raw argument to the header string
    // resource.
    val spendTrackerHeader = TextContent.Resource(
        R.string.statement_summary_spend_tracker_header,
        TextContent.Raw(
            DateFormat.d_MMM.toDisplay(lastStatementDate).toString()
        )
    )
    // Section order is fixed: spend since last statement, total owing, then the credit limit
    // amount labelled as available to spend.
    val spendTrackerSections = listOf(
        SpendTrackerSectionModel(
            SpendTrackerColor.SPEND_SINCE_LAST_STATEMENT,
            TextContent.Resource(R.string.statement_summary_spend_tracker_since_last_statement),
            spendSinceLastStatement,
            spendSinceLastStatementFraction
        ),
        SpendTrackerSectionModel(
            SpendTrackerColor.TOTAL_OWING_AMOUNT,
            TextContent.Resource(R.string.statement_summary_spend_tracker_total_owing),
            totalOwingAmount,
            totalOwingAmountFraction
        ),
        SpendTrackerSectionModel(
            SpendTrackerColor.CREDIT_LIMIT_AMOUNT,
            TextContent.Resource(R.string.statement_summary_spend_tracker_available_to_spend),
            creditLimitAmount,
            creditLimitAmountFraction
        )
    ).toImmutableList()
    return SpendTrackerModel(spendTrackerHeader, spendTrackerSections)
}
