/*
 * Holds, as one immutable value, what the withdraw screen shows and acts on: account lists and
 * selector items, the chosen account's number forms, the description, the amount input, the
 * location dialog, and the flags and handover data for pending navigation.
 */
package com.fenletra.qrcardless.ui.contract.withdraw

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.lumen.accountselector.AccountSelectorItemData
import com.fenletra.qrcardless.business.data.AccountData
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.contract.common.LocationErrorDialogType

/**
 * Every property has a default, so the no-argument constructor gives an empty starting state; as a
 * data class, each change is made by copy with the changed fields, and instances compare by value.
 */
data class NewWithdrawUiState(
    val isEditPage: Boolean = false,
    val isNewWithdrawScreen: Boolean = false,
    val accountsList: List<AccountData>? = null,
    val accountTileData: AccountTileData? = null,
    val description: String? = null,
    val isLinkedAccountsPage: Boolean = false,
    val amountState: InputState? = null,
    val pendingNavigationToConfirmation: HandoverInfo? = null,
    val pendingNavigateToLocationSecurity: Boolean = false,
    val pendingNavigationToLending: Boolean = false,
    val showLocationDialog: LocationErrorDialogType? = null,
    val productCode: String? = null,
    val accountNumberHash: String? = null,
    val accountNumberWithBsb: String? = null,
    val formattedAccountNumber: String? = null,
    val visibleDescription: Boolean = false,
    val isQRCardLessLumenUplift: Boolean = false,
    val accountsItems: List<AccountSelectorItemData>? = null,
    val selectedAccountIndex: Int = 0,
) : ViewState
