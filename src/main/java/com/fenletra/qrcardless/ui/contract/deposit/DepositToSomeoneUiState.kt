/*
 * Immutable view state for the deposit-to-someone screen; every field has a default, so a fresh
 * instance means not loading, no error and nothing selected.
 */
package com.fenletra.qrcardless.ui.contract.deposit

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.qrcardless.business.data.Account
import com.fenletra.qrcardless.ui.contract.common.FirstTimePaymentDialogType

data class DepositToSomeoneUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isAccountListEmpty: Boolean = false,
    val searchQuery: String? = null,
    val accountsMap: Map<Char, List<Account>>? = null,
    val showFirstTimePaymentDialog: FirstTimePaymentDialogType? = null,
    val selectedAccountTileData: AccountTileData? = null,
    val uiUpliftEnable: Boolean = false
) : ViewState
