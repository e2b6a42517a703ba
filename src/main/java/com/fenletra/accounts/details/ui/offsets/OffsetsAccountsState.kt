/*
 * Screen states: Loading shows a progress dialog; OffsetsAccountsLoaded hands its items to the
 * adapter.
 */
package com.fenletra.accounts.details.ui.offsets

import com.fenletra.core.viewmodel.ViewState

sealed class OffsetsAccountsState : ViewState {
    object Loading : OffsetsAccountsState()
    data class OffsetsAccountsLoaded(
        val items: List<OffsetsInfoItem>,
    ) : OffsetsAccountsState()
}
