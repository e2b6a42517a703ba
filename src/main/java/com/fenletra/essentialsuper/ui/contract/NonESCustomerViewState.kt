/*
 * Sealed view states for a screen: Loading, Error, or Loaded. The only shown Loaded subtype
 * carries domain details.
 */
package com.fenletra.essentialsuper.ui.contract

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.essentialsuper.model.NonESDomainModel

sealed class NonESCustomerViewState: ViewState {
    data object Loading : NonESCustomerViewState()
    sealed class Loaded : NonESCustomerViewState() {
        data class FullDetails(
            val details: NonESDomainModel,
            var showAlertButton: Boolean = false) : Loaded()
    }
    data object Error : NonESCustomerViewState()
}
