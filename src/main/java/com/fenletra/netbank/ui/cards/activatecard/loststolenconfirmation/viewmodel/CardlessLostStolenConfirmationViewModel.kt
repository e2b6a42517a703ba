/*
 * Runs the confirmation screen shown before a lost or stolen replacement card is activated. At
 * creation a coroutine loads the screen content from the model, maps it into page and modal
 * content, then publishes a Loaded state and records a page-view event. Pressing activate first
 * shows a loading state, then calls the model with the card's number hash and publishes the
 * result. The other UI events only record analytics. Every state and event reads the card, product
 * id and skip flag captured from the saved state handle.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardlessActivationAnalyticsProvider
import com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.content.ConfirmationContent
import com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.content.ModalContent
import com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.event.LostStolenConfirmationUiEvent
import com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.event.LostStolenConfirmationViewState
import com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.mapper.ConfirmationScreenContentMapper
import javax.inject.Inject
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class CardlessLostStolenConfirmationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val model: CardModel,
    private val mapper: ConfirmationScreenContentMapper,
    private val analyticsProvider: CardlessActivationAnalyticsProvider
) : BaseStateViewModel<LostStolenConfirmationViewState, LostStolenConfirmationUiEvent>(
    LostStolenConfirmationViewState.Loading
) {

    private val productId: String? = savedStateHandle.get<String>(PRODUCT_ID_KEY)
    private val card = savedStateHandle.get<Card>(CARD_KEY)
    /**
     * This is true only when the stored value is exactly true, so a missing key or a stored false
     * both give false.
     */
    private val skipTokenRemapping = savedStateHandle.get<Boolean>(
        TOKEN_REMAPPING_KEY
    ) == true

    /**
     * This and modalContent are first assigned inside the init coroutine, so any read before that
     * coroutine assigns them throws UninitializedPropertyAccessException.
     */
    private lateinit var pageContent: ConfirmationContent

    private lateinit var modalContent: ModalContent

    init {
        viewModelScope.launch {
            with(model.getLostStolenScreensContent()) {
                // If the model returns null, or any link in the chain is null, the mapper receives
                // null and produces both contents from that.
                val confirmActivationContent = this?.contentDocument?.confirmActivationContent
                pageContent = mapper.getConfirmationScreenContent(confirmActivationContent)
                modalContent = mapper.getModalContent(confirmActivationContent)
            }
            // This runs after both lateinit fields are assigned, so the first Loaded state always
            // carries the mapped content.
            displayContent()
        }
    }

    /**
     * The corporate flag becomes false when no card was passed in, so analytics still fire without
     * a card.
     */
    override fun onUiEvent(uiEvent: LostStolenConfirmationUiEvent) = when (uiEvent) {
        LostStolenConfirmationUiEvent.activateCardPressed -> activateCard()
        LostStolenConfirmationUiEvent.laterClicked -> analyticsProvider.trackConfirmationPageLaterClicked(
            card?.isCorporateCreditCard() == true,
            productId
        )
        LostStolenConfirmationUiEvent.BackButtonClicked -> analyticsProvider.trackConfirmationPageBackClicked(
            card?.isCorporateCreditCard() == true,
            productId
        )
        LostStolenConfirmationUiEvent.InfoModalPressed -> analyticsProvider.trackAchTooltip(
            card?.isCorporateCreditCard() == true,
            productId
        )
    }

    private fun activateCard() {
        viewModelScope.launch {

            // The page and modal content stay on screen while isLoading is true during the
            // activation call.
            updateViewState {
                LostStolenConfirmationViewState.Loaded(
                    showInfoContent = card?.hasAdditionalHolder() == true,
                    pageContent = pageContent,
                    modalContent = modalContent,
                    card = card,
                    isLoading = true,
                    skipTokenRemapping = skipTokenRemapping
                )
            }
            // A missing card passes a null hash to the model.
            val activationResponse =
                model.activateDigitalLostStolenReplacementCard(card?.numberHash)

            // This rebuilds the same Loaded state with isLoading cleared and the activation result
            // attached, so the view can react to success or failure.
            updateViewState {
                LostStolenConfirmationViewState.Loaded(
                    showInfoContent = card?.hasAdditionalHolder() == true,
                    pageContent = pageContent,
                    modalContent = modalContent,
                    card = card,
                    isLoading = false,
                    skipTokenRemapping = skipTokenRemapping,
                    activationResult = activationResponse
                )
            }
            // The activate click is recorded only after the activation call returns, whatever its
            // result.
            analyticsProvider
                .trackConfirmationPageActivateNowClicked(
                    card?.isCorporateCreditCard() == true,
                    productId
                )

        }
    }

    /**
     * showInfoContent is true only when a card exists and reports an additional holder.
     */
    private fun displayContent() {
        updateViewState {
            LostStolenConfirmationViewState.Loaded(
                showInfoContent = card?.hasAdditionalHolder() == true,
                pageContent = pageContent,
                modalContent = modalContent,
                card = card,
                isLoading = false,
                skipTokenRemapping = skipTokenRemapping
            )
        }
        analyticsProvider.trackConfirmationPage(
            isCorporateCreditCard = card?.isCorporateCreditCard() == true,
            productId = productId,
            hasAdditionalHolder = card?.hasAdditionalHolder() == true
        )
    }

    companion object {

        /**
         * These keys have to match the argument names the caller stores in the saved state.
         */
        private const val PRODUCT_ID_KEY = "productId"
        private const val CARD_KEY = "card"
        private const val TOKEN_REMAPPING_KEY = "skipTokenRemapping"
    }
}
