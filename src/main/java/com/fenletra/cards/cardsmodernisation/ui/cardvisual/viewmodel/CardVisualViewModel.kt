package com.fenletra.cards.cardsmodernisation.ui.cardvisual.viewmodel

import androidx.lifecycle.viewModelScope

import com.fenletra.business.dto.Result
import com.fenletra.cards.cardsmodernisation.businessapi.model.DomainCardVisual
import com.fenletra.cards.cardsmodernisation.businessapi.usecase.GetCardVisualUseCase
import com.fenletra.cards.cardsmodernisation.ui.cardvisual.contract.CardVisualUiData
import com.fenletra.cards.cardsmodernisation.ui.cardvisual.contract.CardVisualUiEvent
import com.fenletra.cards.cardsmodernisation.ui.cardvisual.contract.CardVisualUiState
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.business.cardsettings.card.model.CardDetailsResult
import com.fenletra.netbank.business.cardsettings.credentials.GetCardCredentialsUseCase

import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A [BaseStateViewModel] class that handles the [CardVisualUiEvent] emitted from UI layer and responds
 * with updating the [CardVisualUiState]
 *
 * @param getCardVisualUseCase - use case for getting required domain data for card visual
 * @param getCardCredentialsUseCase - use case for getting card credentials
 */
class CardVisualViewModel @Inject constructor(
    private val getCardVisualUseCase: GetCardVisualUseCase,
    private val getCardCredentialsUseCase: GetCardCredentialsUseCase
) : BaseStateViewModel<CardVisualUiState, CardVisualUiEvent>(
    initialState = CardVisualUiState.Empty
) {

    /**
     * Entry point for UI layer events to the [CardVisualViewModel]
     */
    override fun onUiEvent(uiEvent: CardVisualUiEvent) {
        // The when is exhaustive over the event type, so a new event subtype will not compile
        // until it is handled here.
        when (uiEvent) {
            is CardVisualUiEvent.LoadCardVisual -> displayCardVisual(uiEvent.productId)
            is CardVisualUiEvent.OnShowCredentials -> displayCardCredentials(uiEvent.cardDeviceId)
        }
    }

    /**
     * Update the existing [CardVisualUiState.Loaded] to include card fields : expiry and cvc
     * [CardVisualUiState.Loaded] object remains unchanged if failure is received from the repository
     */
    private fun displayCardCredentials(cardDeviceId: String) {
        viewModelScope.launch {
            // Hardcoded values
            val accountName = ""
            val isPolling = false
            val forceRefresh = false
            val crn = ""
            val locked = false

            // The account name, CRN, polling, refresh and lock arguments are fixed here; only the
            // card device ID varies from call to call.
            val cardDetails = getCardCredentialsUseCase(accountName, isPolling, forceRefresh, crn, cardDeviceId, locked)
            // A failure leaves the current state untouched, so any expiry and cvc already shown
            // stay on screen.
            when (cardDetails) {
                is CardDetailsResult.Failure -> {
                    // do nothing
                }
                is CardDetailsResult.Success -> {
                    // Only a Loaded state can take credentials; while the state is still Empty they
                    // are ignored.
                    updateViewState {
                        (it as? CardVisualUiState.Loaded)?.copy(
                            expiry = cardDetails.cardDetails.expiry,
                            cvc = cardDetails.cardDetails.cvc
                        ) ?: it
                    }
                }
            }
        }
    }

    /**
     * Update the [CardVisualUiState.Loaded] to display the requested card visuals
     * [CardVisualUiState.Empty] state is displayed if [Result] contains error or is empty
     */
    private fun displayCardVisual(productId: String) {
        // Each event launches its own coroutine with no cancellation, so overlapping loads apply
        // their updates in whichever order they complete.
        viewModelScope.launch {
            val result = getCardVisualUseCase(productId)
            val data = result.data
            // A successful result with null data is treated the same as an error and falls back to
            // Empty.
            if (result.isSuccessful && data != null) {
                val cardVisual = mapDomainToUiCardVisual(data)
                // This replaces the whole state, so any expiry and cvc from an earlier credentials
                // load are dropped until they are requested again.
                updateViewState { CardVisualUiState.Loaded(cardVisual) }
            } else {
                updateViewState { CardVisualUiState.Empty }
            }
        }
    }

    /**
     * Map the [DomainCardVisual] to [CardVisualUiData]
     */
    private fun mapDomainToUiCardVisual(domainCardVisual: DomainCardVisual): CardVisualUiData =
        CardVisualUiData(
            cardColor = domainCardVisual.cardColor,
            pattern = domainCardVisual.pattern,
            fontColor = domainCardVisual.fontColor,
            productLogo = domainCardVisual.productLogo,
            fenleTraLogo = domainCardVisual.fenleTraLogo,
            worldLogo = domainCardVisual.worldLogo,
            accessibilityText = domainCardVisual.accessibilityText
        )
}
