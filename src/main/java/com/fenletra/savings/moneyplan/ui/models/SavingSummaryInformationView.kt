/*
 * Sealed family of information tiles; each member overrides tilePosition itself because the
 * interface gives no default.
 */
package com.fenletra.savings.moneyplan.ui.models

sealed interface SavingSummaryInformationView : SavingSummaryUiTile {

    data object ErrorLoadingGoalsInformation : SavingSummaryInformationView {
        override val tilePosition: SavingSummaryTilePosition
            get() = SavingSummaryTilePosition.INFORMATION_VIEW
    }
}
