/*
 * Fixed slot indices from 0 to 3 for summary tiles.
 */
package com.fenletra.savings.moneyplan.ui.models

enum class SavingSummaryTilePosition(
    val position: Int,
) {
    INFORMATION_VIEW(0),
    SUMMARY_VIEW(1),
    ACCOUNT_SUMMARY(2),
    GOAL_INFORMATION_VIEW(3),
}
