/*
 * Enumerates the three spend-tracker amounts that a color can be tied to.
 */
package com.fenletra.managecreditcard.statements.ui.model

internal enum class SpendTrackerColor {
    SPEND_SINCE_LAST_STATEMENT, TOTAL_OWING_AMOUNT, CREDIT_LIMIT_AMOUNT
}
