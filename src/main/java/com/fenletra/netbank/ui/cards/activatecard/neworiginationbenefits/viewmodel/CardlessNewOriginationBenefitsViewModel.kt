/*
 * Runs the new-origination benefits step of card activation. It reads a card hash, a product id
 * and a lifecycle from saved state. It then loads the card and the activation result content, and
 * publishes one view state. Both the init block and the exception handler end in displayContent.
 * That method picks Failure, Active or Loaded based on the stored card. UI events only record
 * analytics.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.helix.services.content.CreditCardActivationResultContent
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.LifecycleType
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.getLifecycleType
import com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.event.NewOriginationBenefitsUiEvent
import com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.event.NewOriginationBenefitsViewState
import com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.mapper.NewOriginationBenefitsContentMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class CardlessNewOriginationBenefitsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val model: CardModel,
    private val mapper: NewOriginationBenefitsContentMapper,
    private val analytics: CardActivationAnalytics,
) : BaseStateViewModel<NewOriginationBenefitsViewState, NewOriginationBenefitsUiEvent>(NewOriginationBenefitsViewState.Empty) {

    /**
     * Stays null until getCardByHash returns, so any failure before or during that call makes
     * displayContent show Failure.
     */
    private var card: Card? = null
    private val cardNumberHash: String? = savedStateHandle["cardNumberHash"]
    private val productId: String? = savedStateHandle["productId"]
    /**
     * Any lifecycle other than NEW_ORIGINATION makes init show Failure without loading anything.
     */
    private val lifecycle = LifecycleType.fromType(savedStateHandle["lifecycle"])

    /**
     * Failures in the launched work are logged and then shown without content: Failure if the card
     * was not loaded, otherwise Active or Loaded with the fallback strings.
     */
    private val aemExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.w(throwable)
        displayContent(null)
    }

    init {
        viewModelScope.launch(context = aemExceptionHandler) {
            // A missing hash or a wrong lifecycle ends here before any loading, but only INVALID
            // is logged.
            if (cardNumberHash == null || lifecycle != LifecycleType.NEW_ORIGINATION) {
                if (lifecycle == LifecycleType.INVALID) Timber.w("Lifecycle is invalid")
                updateViewState { NewOriginationBenefitsViewState.Failure }
                return@launch
            }

            card = model.getCardByHash(cardNumberHash)

            // The deferred is awaited right away, so the content load runs after the card load,
            // not alongside it. If it throws, the handler calls displayContent(null).
            val cardActivationResultContentAemDeferred = async { model.getCreditCardActivationResultContent() }

            displayContent(
                cardActivationResultContentAemDeferred.await()
            )
        }
    }

    /**
     * A null productId is sent to analytics as an empty string.
     */
    override fun onUiEvent(uiEvent: NewOriginationBenefitsUiEvent) {
        when (uiEvent) {
            NewOriginationBenefitsUiEvent.CardlessActivationSelected -> {
                analytics.trackNewOriginationBenefitsScreenActivateWithoutCardClicked(productId.orEmpty())
            }
            NewOriginationBenefitsUiEvent.CloseButtonClicked -> {
                analytics.trackNewOriginationBenefitsScreenCloseClicked(productId.orEmpty())
            }
            NewOriginationBenefitsUiEvent.CvcActivationSelected -> {
                analytics.trackNewOriginationBenefitsScreenCardHasArrivedClicked(productId.orEmpty())
            }
        }
    }

    private fun displayContent(
        cardActivationResultContentAem: CreditCardActivationResultContent?,
    ) {
        // A missing card gives Failure, and an active card gives Active with no content. Otherwise
        // the page-opened event is tracked and Loaded is built. The mapper receives null when the
        // content or its benefits screen is absent.
        card
            ?.let { card ->
                if (card.isActive) {
                    Timber.d("Card already active - $cardNumberHash")
                    updateViewState { NewOriginationBenefitsViewState.Active(getLifecycleType(lifecycle)) }
                } else {
                    // Tracked only for cards that are not active, so the Active and Failure
                    // outcomes are never counted as page opens.
                    analytics.trackNewOriginationBenefitsPageOpened(productId.orEmpty())

                    updateViewState {
                        NewOriginationBenefitsViewState.Loaded(
                            content = mapper.getNewOriginationBenefitsContent(
                                cardActivationResultContentAem?.contentDocument
                                    ?.newOriginationBenefitsScreen
                            ),
                            cardNumberHash = card.numberHash,
                            card = card,
                            lifecycle = getLifecycleType(lifecycle),
                        )
                    }
                }
            }
            ?: updateViewState { NewOriginationBenefitsViewState.Failure }
    }
}
