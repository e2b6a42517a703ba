/*
 * Defines the contract for a cashback screen: a state holding one Content value, the events the
 * view sends, and the data types that the populated Content is built from. Content and Tile are
 * sealed, so a `when` over either can cover every case without an else branch.
 */
package com.fenletra.yello.ui.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.yello.business.models.CashbackAccount

class Cashback {
    data class CashbackUiState(val content: Content) : ViewState

    sealed class CashbackUiEvent : BaseUiEvent {
        /**
         * The analytics string travels with the tap, so whoever handles the event needs no lookup
         * to know what was tapped.
         */
        data class TrackTap(val analytics: String) : CashbackUiEvent()
        data object HandleErrorOk : CashbackUiEvent()
    }

    data class ContentSection(
        val title: String,
        val content: String
    )

    sealed interface Tile {
        data class AccountTile(
            val accountName: String,
            val accountNumber: String,
            val productCode: String,
            val productSubCode: String
        ) : Tile

        data class FailedToLoadAccountTile(
            val content: String
        ) : Tile

        data class InEligibleAccountTile(
            val content: String,
            val buttonTitle: String,
            val deepLink: String,
            val analytics: String
        ) : Tile
    }

    data class Link(
        val title: String,
        val analytics: String,
        val url: String
    )

    sealed interface Content {
        data object Loading : Content
        data object Failed : Content
        data object Empty : Content
        /**
         * Both links and currentAccount may be null, while eligibleAccounts is a list that may be
         * empty.
         */
        data class Default(
            val title: String,
            val topSection: ContentSection,
            val tile: Tile,
            val bottomSection: ContentSection,
            val checkEligibleLink: Link?,
            val getCashbackSupportLink: Link?,
            val currentAccount: CashbackAccount?,
            val eligibleAccounts: List<CashbackAccount>,
            val hasHiddenAccounts: Boolean
        ) : Content
    }
}
