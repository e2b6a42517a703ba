/*
 * Holds the transactions screen's state for the screen to collect, starting at Loading. No event
 * is handled, so nothing in this class moves the state on.
 */
package com.fenletra.merchants.merchanttransactions.ui.screens.transactions.viewmodel

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.merchants.merchanttransactions.ui.screens.transactions.contract.MerchantTransactionsContract.MerchantTransactionsViewState
import javax.inject.Inject

class MerchantTransactionsViewModel @Inject constructor() : BaseStateViewModel<MerchantTransactionsViewState, BaseUiEvent>(
    initialState = MerchantTransactionsViewState.Loading
) {
    override fun onUiEvent(uiEvent: BaseUiEvent) {
        // No events are handled
    }
}
