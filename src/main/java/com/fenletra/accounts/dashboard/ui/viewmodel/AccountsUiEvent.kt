/*
 * Lists every event the accounts dashboard UI can send, as cases of one sealed interface extending
 * BaseUiEvent. Cases needing data are data classes holding an id, account hash or model item, and
 * the rest are singleton data objects.
 */
package com.fenletra.accounts.dashboard.ui.viewmodel

import com.fenletra.accounts.dashboard.ui.models.AccountAction
import com.fenletra.accounts.dashboard.ui.models.EntryPointItem
import com.fenletra.accounts.dashboard.ui.models.MoneyManagementItem
import com.fenletra.core.viewmodel.BaseUiEvent

/**
 * Because it is sealed, a `when` over these cases can be exhaustive without else, and adding a
 * case breaks any such `when` until it handles it.
 */
sealed interface AccountsUiEvent : BaseUiEvent {
    data class ClickMenuOption(val accountHash: String, val action: AccountAction) : AccountsUiEvent
    data object ClickSettings : AccountsUiEvent
    /**
     * Notifications are identified by an Int id, and two events with equal ids are equal.
     */
    data class ClickNotificationAction(val id: Int) : AccountsUiEvent
    data class ClickNotificationDelete(val id: Int) : AccountsUiEvent
    data class ClickNotificationRemindLater(val id: Int) : AccountsUiEvent
    data class OpenArrears(val id: Int) : AccountsUiEvent
    data class TrackMoneyManagementTileClick(val item: MoneyManagementItem) : AccountsUiEvent

    data class OnClickBottomEntryPointPanel(val entryPointItem: EntryPointItem) : AccountsUiEvent
    data object TrackProfileClick : AccountsUiEvent
    data object TrackMenuClick : AccountsUiEvent
    data object TrackHelpClick : AccountsUiEvent
    data object TrackSearchClick : AccountsUiEvent
    data object TrackViewMoreClick : AccountsUiEvent
    data class TrackNotificationDismissMenuOpen(val id: Int) : AccountsUiEvent
    data class TrackNotificationImpression(val id: Int) : AccountsUiEvent

    /**
     * Holds a plain String product id, not a model item.
     */
    data class TrackPartnershipServiceTileClick(val analyticsProductId: String) : AccountsUiEvent

    data object TrackProfileSwitchClick : AccountsUiEvent
    data object TrackBillHubClick : AccountsUiEvent
    data object PullToRefresh : AccountsUiEvent
    /**
     * Accounts are addressed by hash, as in ClickMenuOption.
     */
    data class OnClickAccountTile(val accountHash: String) : AccountsUiEvent
    data object OnClickUnHideAccounts : AccountsUiEvent
    data object OnOpenNewPage : AccountsUiEvent
    /**
     * No payload, so one shared instance serves every pause.
     */
    data object PagePause : AccountsUiEvent
    data object PageResume : AccountsUiEvent
    data object OnClickOpenAccount : AccountsUiEvent
    data object DismissErrorDialog : AccountsUiEvent
    data object DismissPayCreditCardDialog : AccountsUiEvent
}
