/*
 * Loads the lost/stolen screen content in viewModelScope as soon as the view model is created.
 * When a card was passed in saved state, it records a page view and moves the state from Empty to
 * Loaded, holding the mapped benefits content, that card and the skipTokenRemapping flag. Each
 * user action only sends an analytics event, tagged with the card's corporate-credit flag and the
 * product id. The three saved-state values are read once, at construction.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.helix.services.content.BenefitsScreenContent
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardlessActivationAnalyticsProvider
import com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.event.LostStolenBenefitsUiEvent
import com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.event.LostStolenBenefitsViewState
import com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.mapper.LostStolenContentMapper
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class CardlessLostStolenBenefitsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val model: CardModel,
    private val mapper: LostStolenContentMapper,
    private val analyticsProvider: CardlessActivationAnalyticsProvider
) : BaseStateViewModel<LostStolenBenefitsViewState, BaseUiEvent>(LostStolenBenefitsViewState.Empty) {

    /**
     * Null when the key is absent; passed to analytics unchanged.
     */
    private val productId: String? = savedStateHandle.get<String>("productId")
    /**
     * Without this card, displayContent does nothing, so the state stays Empty.
     */
    private val card: Card? = savedStateHandle.get<Card>("card")
    /**
     * Comparing to true makes a missing or null entry count as false.
     */
    private val skipTokenRemapping: Boolean = savedStateHandle.get<Boolean>("skipTokenRemapping") == true

    init {
        viewModelScope.launch {
            val screensContent = model.getLostStolenScreensContent()
            // If the screens content or its document is null, null reaches the mapper instead of
            // stopping here.
            displayContent(screensContent?.contentDocument?.benefitsScreenContent)
        }
    }

    override fun onUiEvent(event: BaseUiEvent) {
        // An event of any other BaseUiEvent type makes this cast throw ClassCastException.
        onUiEvent(event as LostStolenBenefitsUiEvent)
    }

    fun onUiEvent(uiEvent: LostStolenBenefitsUiEvent) {
        when (uiEvent) {
            LostStolenBenefitsUiEvent.CloseButtonClicked -> {
                // A missing card is reported as not corporate (false) rather than skipping the
                // event.
                analyticsProvider.trackBenefitsScreenCloseClicked(card?.isCorporateCreditCard() == true, productId)
            }
            LostStolenBenefitsUiEvent.CardlessActivationSelected -> {
                analyticsProvider.trackBenefitsScreenActivateWithoutCardClicked(
                    card?.isCorporateCreditCard() == true,
                    productId
                )
            }
            LostStolenBenefitsUiEvent.CvcActivationSelected -> {
                analyticsProvider.trackBenefitsScreenCardHasArrivedClicked(
                    card?.isCorporateCreditCard() == true,
                    productId
                )
            }
        }
    }

    private fun displayContent(content: BenefitsScreenContent?) {
        // The page view is tracked only when a card is present, the same condition that decides
        // whether the state is ever updated.
        card?.let {
            analyticsProvider.trackBenefitsPage(it.isCorporateCreditCard(), productId)
            updateViewState {
                LostStolenBenefitsViewState.Loaded(
                    mapper.getBenefitsScreenContent(content),
                    card,
                    skipTokenRemapping
                )
            }
        }
    }

}
