/*
 * Groups the terms-and-conditions screen's view states and user events under sealed interfaces, so
 * a when over either can cover every case. A state is Loading, Error, Success carrying the built
 * ui items, or NavigateToHomeScreen carrying an account number hash; events are a confirm carrying
 * an attestation version, or a cancel.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.termsconditions

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

object MerchantsTermsConditionsContract {

    sealed interface MerchantsTermsConditionsViewState: ViewState {
        data object Loading: MerchantsTermsConditionsViewState
        data object Error: MerchantsTermsConditionsViewState
        data class Success(val uiItems: List<MerchantsTermsConditionsUiItem>): MerchantsTermsConditionsViewState
        data class NavigateToHomeScreen(val accountNumberHash: String): MerchantsTermsConditionsViewState
    }

    sealed interface MerchantsTermsConditionsUiEvent: BaseUiEvent {
        data class ConfirmClick(val attestationVersion: String): MerchantsTermsConditionsUiEvent
        data object CancelClick: MerchantsTermsConditionsUiEvent
    }
}
