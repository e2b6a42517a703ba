/*
 * Account summary tile that carries a list of account info entries and sits at position 2.
 */
package com.fenletra.savings.moneyplan.ui.models

interface AccountSummaryInfoViews : SavingSummaryUiTile {

    /**
     * Default getter, so implementers need not override it.
     */
    override val tilePosition: SavingSummaryTilePosition
        get() = SavingSummaryTilePosition.ACCOUNT_SUMMARY

    data class AccountSummary(
        val accountInfoList: List<UiAccountInfo>,
    ) : AccountSummaryInfoViews
}
