/*
 * Models screen state as Loading, Error or Loaded.FullDetails, which holds the domain model plus
 * two flags that both default to false.
 */
package com.fenletra.essentialsuper.ui.contract

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.essentialsuper.model.ESDomainModel

sealed class ESCustomerViewState: ViewState {
    sealed class Loaded(): ESCustomerViewState() {
        data class FullDetails(
            val details: ESDomainModel,
            val showAlertButton: Boolean = false,
            val showBalanceInfoScreen:Boolean = false
        ): Loaded()
    }

    data object Error: ESCustomerViewState()

    data object Loading: ESCustomerViewState()
}
