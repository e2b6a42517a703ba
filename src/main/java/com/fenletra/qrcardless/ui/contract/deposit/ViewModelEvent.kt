/*
 * Lists the events a deposit screen sends to its view model as one sealed hierarchy of
 * BaseUiEvent; only SearchAccount and AccountSelected carry data, and the rest are data objects.
 */
package com.fenletra.qrcardless.ui.contract.deposit

import androidx.compose.runtime.Stable
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData

/**
 * Because the class is sealed, a when over these events can be exhaustive with no else branch.
 */
sealed class ViewModelEvent: BaseUiEvent {
    @Stable
    data class SearchAccount(val searchFor: String): ViewModelEvent()

    data class AccountSelected(val accountTileData: AccountTileData) : ViewModelEvent()

    @Stable
    data object ClearSearch : ViewModelEvent()

    @Stable
    data object TapToSavedAccount : ViewModelEvent()

    @Stable
    data object AddressBookPageLoad : ViewModelEvent()

    @Stable
    data object NewDeposit : ViewModelEvent()

    @Stable
    data object DismissDialog : ViewModelEvent()

    @Stable
    data object ResetNavigation: ViewModelEvent()

    @Stable
    data object UpdateUiUpliftFlag : ViewModelEvent()
}
