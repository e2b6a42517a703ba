/*
 * Drives the product switch document screen in card activation. On creation it fetches document
 * content from CardModel once, then publishes either a Loaded or a Failure view state. Route
 * arguments from SavedStateHandle feed both the Loaded state and the analytics calls. UI events
 * never change the state; they only report continue and close clicks.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.card.mapper.content.ProductSwitchDocumentDomainContent
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.LifecycleType
import com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.event.ProductSwitchDocumentUiEvent
import com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.event.ProductSwitchDocumentViewState
import com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.mapper.ProductSwitchDocumentContentMapper
import com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.provider.ProductSwitchDocumentLocalContentProvider
import javax.inject.Inject
import kotlinx.coroutines.launch

class CardlessProductSwitchDocumentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val model: CardModel,
    private val mapper: ProductSwitchDocumentContentMapper,
    private val provider: ProductSwitchDocumentLocalContentProvider,
    private val analytics: CardActivationAnalytics
) : BaseStateViewModel<ProductSwitchDocumentViewState, ProductSwitchDocumentUiEvent>(
    initialState = ProductSwitchDocumentViewState.Empty
) {
    /**
     * This is null when the "cardNumberHash" argument is absent, and displayContent branches on
     * it.
     */
    private val cardNumberHash: String? = savedStateHandle["cardNumberHash"]
    /**
     * Analytics receives this through orEmpty, so a missing id is sent as an empty string, not
     * null.
     */
    private val productId: String? = savedStateHandle["productId"]
    /**
     * This is parsed from the "lifecycle" string argument, which may be null, and is passed
     * unchanged into the Loaded state.
     */
    private val lifecycle = LifecycleType.fromType(
        savedStateHandle.get<String>("lifecycle")
    )

    /**
     * Content is requested once per ViewModel instance, and the viewModelScope job is cancelled
     * when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            displayContent(model.getProductSwitchDocumentScreenContent())
        }
    }

    override fun onUiEvent(uiEvent: ProductSwitchDocumentUiEvent) {
        when (uiEvent) {
            ProductSwitchDocumentUiEvent.ContinueButtonClicked ->
                analytics.trackMigrationDocumentContinueClicked(productId.orEmpty())

            ProductSwitchDocumentUiEvent.CloseButtonClicked ->
                analytics.trackMigrationDocumentBackClicked(productId.orEmpty())
        }
    }

    /**
     * A null content is still handed to the mapper with the local provider, because the outcome
     * depends only on cardNumberHash and not on whether content arrived.
     */
    private fun displayContent(content: ProductSwitchDocumentDomainContent?) {
        if (cardNumberHash != null) {
            // The screen view is tracked only on the Loaded path, before the state is updated.
            analytics.trackMigrationDocumentScreen(productId.orEmpty())
            updateViewState {
                ProductSwitchDocumentViewState.Loaded(
                    content = mapper.getDocumentScreenContent(content, provider),
                    cardNumberHash = cardNumberHash,
                    lifecycle = lifecycle
                )
            }
        } else {
            // Without a card number hash the screen cannot be shown
            updateViewState { ProductSwitchDocumentViewState.Failure }
        }
    }
}
