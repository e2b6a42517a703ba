/*
 * Sealed family of goal tiles that share position 3; CreateNewGoalsView holds no data.
 */
package com.fenletra.savings.moneyplan.ui.models

sealed interface GoalsInformationView : SavingSummaryUiTile {

    override val tilePosition: SavingSummaryTilePosition
        get() = SavingSummaryTilePosition.GOAL_INFORMATION_VIEW

    data object CreateNewGoalsView : GoalsInformationView
}
