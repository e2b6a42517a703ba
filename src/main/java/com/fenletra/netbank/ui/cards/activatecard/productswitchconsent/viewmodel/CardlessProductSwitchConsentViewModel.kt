/*
 * Drives the cardless product switch consent screen: it starts in Empty and, once constructed,
 * fetches the consent content from CardModel in viewModelScope. displayContent then checks the
 * navigation arguments read from SavedStateHandle and sets either Loaded or Failure. If the fetch
 * throws, the handler only logs it, so the state stays Empty. onUiEvent sends each button click to
 * analytics, tagged with the product id.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.card.mapper.content.ProductSwitchConsentDomainContent
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.LifecycleType
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.LifecycleType.INVALID
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.getLifecycleType
import com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.event.ProductSwitchConsentUiEvent
import com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.event.ProductSwitchConsentUiEvent.AgreeButtonClicked
import com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.event.ProductSwitchConsentUiEvent.CloseButtonClicked
import com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.event.ProductSwitchConsentViewState
import com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.event.ProductSwitchConsentViewState.Empty
import com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.event.ProductSwitchConsentViewState.Failure
import com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.event.ProductSwitchConsentViewState.Loaded
import com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.mapper.ProductSwitchConsentContentMapper
import com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.provider.ProductSwitchConsentLocalContentProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class CardlessProductSwitchConsentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val model: CardModel,
    private val mapper: ProductSwitchConsentContentMapper,
    private val provider: ProductSwitchConsentLocalContentProvider,
    private val analytics: CardActivationAnalytics,
) : BaseStateViewModel<ProductSwitchConsentViewState, ProductSwitchConsentUiEvent>(
        initialState = Empty,
    ) {

    /**
     * A null hash makes displayContent choose Failure. A non-null hash is passed into Loaded
     * unchanged.
     */
    private val cardNumberHash: String? = savedStateHandle["cardNumberHash"]

    /**
     * Used only for analytics. A missing id is sent as an empty string through orEmpty.
     */
    private val productId: String? = savedStateHandle["productId"]

    /**
     * Parsed once at construction. INVALID leads to Failure even when a card hash is present.
     */
    private val lifecycle: LifecycleType = LifecycleType.fromType(savedStateHandle["lifecycle"])

    // Failures while loading the screen content are only logged
    private val aemExceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.w(exception)
    }

    init {
        // Runs during construction. An exception from the content call ends here in the handler,
        // and displayContent is never reached.
        viewModelScope.launch(context = aemExceptionHandler) {
            // The fetched content is passed on as-is. displayContent takes it as nullable and
            // never checks it, so the mapper receives it unchecked.
            with(receiver = model.getProductSwitchConsentScreenContent()) {
                displayContent(content = this)
            }
        }
    }

    /**
     * Receive events from UI.
     */
    override fun onUiEvent(uiEvent: ProductSwitchConsentUiEvent) {
        // Exhaustive over both event objects. Neither branch changes the view state.
        when (uiEvent) {
            AgreeButtonClicked -> analytics.trackMigrationConsentContinueClicked(salesProductId = productId.orEmpty())
            CloseButtonClicked -> analytics.trackMigrationConsentBackClicked(salesProductId = productId.orEmpty())
        }
    }

    /**
     * Generate all product switch consent screen content as view state.
     */
    private fun displayContent(
        content: ProductSwitchConsentDomainContent?,
    ) {
        // Both arguments must be usable. The null check also smart-casts cardNumberHash so it fits
        // Loaded's non-null String field.
        if (cardNumberHash != null && lifecycle != INVALID) {
            // The screen view is tracked only on the Loaded path, never on Failure.
            analytics.trackMigrationConsentScreen(salesProductId = productId.orEmpty())
            updateViewState {
                Loaded(
                    content = mapper.getConsentScreenContent(content, provider),
                    cardNumberHash = cardNumberHash,
                    lifecycle = getLifecycleType(lifecycle),
                )
            }
        } else {
            // Only the lifecycle case is logged. Example: hash "abc" with INVALID logs a warning
            // and fails, while a null hash with a valid lifecycle fails without logging.
            if (lifecycle == INVALID) Timber.w("Lifecycle is invalid")
            updateViewState { Failure }
        }
    }
}
