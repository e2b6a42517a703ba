/*
 * Builds the consent screen's state for a card activation flow. It reads the card hash, product id
 * and lifecycle from the saved state, then asks the card model for the activation result content
 * once, in init. Whether that call returns or throws, displayContent decides between Loaded and
 * Failure. The user's agree and close clicks only report analytics.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.helix.services.content.CreditCardActivationResultContent
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.LifecycleType
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.getLifecycleType
import com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.event.NewOriginationConsentUiEvent
import com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.event.NewOriginationConsentViewState
import com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.mapper.NewOriginationConsentContentMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

internal class CardlessNewOriginationConsentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val model: CardModel,
    private val mapper: NewOriginationConsentContentMapper,
    private val analytics: CardActivationAnalytics
) : BaseStateViewModel<NewOriginationConsentViewState, NewOriginationConsentUiEvent>(NewOriginationConsentViewState.Empty) {

    /**
     * Failures while loading content are logged and the screen falls back to the bundled texts,
     * as for a failed response.
     */
    private val aemExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.w(throwable)
        displayContent(null)
    }

    /**
     * When this is null, displayContent always chooses Failure, even if the content loaded.
     */
    private val cardNumberHash: String? = savedStateHandle["cardNumberHash"]
    private val productId: String? = savedStateHandle[PRODUCT_ID]
    /**
     * When LifecycleType.fromType yields INVALID, the screen also ends in Failure, and a warning
     * is logged.
     */
    private val lifecycle: LifecycleType = LifecycleType
        .fromType(savedStateHandle["lifecycle"])

    init {
        // Runs once per view model instance. If getCreditCardActivationResultContent throws,
        // aemExceptionHandler still calls displayContent, so a failed load does not leave the
        // state at Empty.
        viewModelScope.launch(aemExceptionHandler) {
            displayContent(model.getCreditCardActivationResultContent())
        }
    }

    /**
     * These events change no state and do no navigation here. A missing productId is sent to
     * analytics as an empty string.
     */
    override fun onUiEvent(uiEvent: NewOriginationConsentUiEvent) {
        when (uiEvent) {
            NewOriginationConsentUiEvent.AgreeButtonClicked -> {
                analytics.trackNewOriginationConsentAgreeClicked(productId.orEmpty())
            }
            NewOriginationConsentUiEvent.CloseButtonClicked -> {
                analytics.trackNewOriginationConsentBackClicked(productId.orEmpty())
            }
        }
    }

    private fun displayContent(content: CreditCardActivationResultContent?) {
        // Both checks must pass. For example, hash "abc" with an INVALID lifecycle gives Failure
        // plus a log line, and a null hash with a valid lifecycle gives Failure with no log.
        if (cardNumberHash != null && lifecycle != LifecycleType.INVALID) {
            // Only the Loaded path reports the screen as opened, once per displayContent call.
            analytics.trackNewOriginationConsentScreenOpened(productId.orEmpty())
            updateViewState {
                // The null-safe chain hands the mapper null when the content or any nested part is
                // missing. The third argument, passed by position, is the result of
                // getLifecycleType.
                NewOriginationConsentViewState.Loaded(
                    content = mapper
                        .getNewOriginationConsentScreenContent(
                            content = content
                                ?.contentDocument
                                ?.newOriginationConsentScreen
                        ),
                    cardNumberHash = cardNumberHash,
                    getLifecycleType(lifecycle)
                )
            }
        } else {
            if (lifecycle == LifecycleType.INVALID) Timber.w("Lifecycle is invalid")
            updateViewState { NewOriginationConsentViewState.Failure }
        }
    }
}

/**
 * This saved-state key is private to this file, while the other two keys are written inline.
 */
private const val PRODUCT_ID = "productId"
