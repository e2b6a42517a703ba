/*
 * Holds the screen state for a self-deposit flow as one immutable ViewState value. Account lists
 * and the current selection, the description text, dialog choices and navigation markers all live
 * together in a single data class.
 */
package com.fenletra.qrcardless.ui.contract.deposit

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.lumen.accountselector.AccountSelectorItemData
import com.fenletra.qrcardless.business.data.AccountData
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.contract.common.LocationErrorDialogType
import com.fenletra.qrcardless.ui.contract.common.ProfaneCheckDialogType

/**
 * Every property has a default, so SelfDepositUiState() gives a starting state with null lists,
 * false flags and selectedAccountIndex 0. As a data class, equals compares every field, so two
 * states that differ only in one flag are unequal, and copy can change single fields.
 */
data class SelfDepositUiState(
    val isEditPage: Boolean = false,
    val isNewDepositScreen: Boolean = false,
    val description: String? = null,
    val accountsList: List<AccountData>? = null,
    val accountTileData: AccountTileData? = null,
    val isLinkedAccountsPage: Boolean = false,
    val pendingNavigationToConfirmPage: HandoverInfo? = null,
    val linkageIndicator: String? = null,
    val pendingNavigationToLendingPage: Boolean = false,
    val pendingNavigationToLocationError: Boolean = false,
    val showLocationDialog: LocationErrorDialogType? = null,
    val productCode: String? = null,
    val accountNumberHash: String? = null,
    val selectedAccountNumberWithBsb: String? = null,
    val selectedFormattedAccountNumber: String? = null,
    val showProfaneDialog: ProfaneCheckDialogType? = null,
    val accountsItems: List<AccountSelectorItemData>? = null,
    val selectedAccountIndex: Int = 0
) : ViewState
