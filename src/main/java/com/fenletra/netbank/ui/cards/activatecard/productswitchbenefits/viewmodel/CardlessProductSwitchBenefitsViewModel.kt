/*
 * Chooses which benefits screen state to show for a card in account migration, and sends the
 * user's choices to analytics. On creation it reads the card hash, product id and lifecycle from
 * saved state. Anything other than an account migration with a known hash fails at once; otherwise
 * it loads the card and then the screen content. displayContent gives Active for an already active
 * card, Loaded with mapped content for an inactive one, and Failure when there is no card. Any
 * exception in the loading coroutine goes to the handler, which calls displayContent with null
 * content, so a card loaded before the error still yields Active or Loaded.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.card.mapper.content.ProductSwitchBenefitsDomainContent
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.LifecycleType
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.getLifecycleType
import com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.event.ProductSwitchBenefitsUiEvent
import com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.event.ProductSwitchBenefitsViewState
import com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.mapper.ProductSwitchBenefitsContentMapper
import com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.provider.ProductSwitchBenefitsLocalContentProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class CardlessProductSwitchBenefitsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val model: CardModel,
    private val mapper: ProductSwitchBenefitsContentMapper,
    private val provider: ProductSwitchBenefitsLocalContentProvider,
    private val analytics: CardActivationAnalytics
) : BaseStateViewModel<ProductSwitchBenefitsViewState, ProductSwitchBenefitsUiEvent>(ProductSwitchBenefitsViewState.Empty) {

    private val cardNumberHash: String? = savedStateHandle.get<String>("cardNumberHash")
    private val productId: String? = savedStateHandle.get<String>("productId")
    private val lifecycle = LifecycleType.fromType(savedStateHandle.get<String>("lifecycle"))
    /**
     * Only the init coroutine sets this, and displayContent reads it, so the card must be assigned
     * before content is shown.
     */
    private var card: Card? = null

    @Suppress("MaxLineLength")
    private val aemExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.w(throwable)
        displayContent(null)
    }

    init {
        viewModelScope.launch(aemExceptionHandler) {
            // A missing hash or any lifecycle other than ACCOUNT_MIGRATION ends in Failure without
            // calling the model; an INVALID lifecycle is also logged.
            if (cardNumberHash == null || lifecycle != LifecycleType.ACCOUNT_MIGRATION) {
                if (lifecycle == LifecycleType.INVALID) Timber.w("Lifecycle is invalid")
                updateViewState { ProductSwitchBenefitsViewState.Failure }
                return@launch
            }
            // The card is stored before the content is fetched so that displayContent, including
            // the one on the error path, can see it.
            card = model.getCardByHash(cardNumberHash)
            displayContent(model.getProductSwitchBenefitsScreenContent())
        }
    }

    override fun onUiEvent(uiEvent: ProductSwitchBenefitsUiEvent) {
        when (uiEvent) {
            // A missing productId is tracked as an empty string for each of these events.
            ProductSwitchBenefitsUiEvent.CardlessActivationSelected ->
                analytics.trackMigrationBenefitsScreenActivateWithoutCardClicked(productId ?: "")
            ProductSwitchBenefitsUiEvent.CvcActivationSelected ->
                analytics.trackMigrationBenefitsScreenCardHasArrivedClicked(productId ?: "")
            ProductSwitchBenefitsUiEvent.CloseButtonClicked ->
                analytics.trackMigrationBenefitsScreenCloseClicked(productId ?: "")
        }
    }

    private fun displayContent(content: ProductSwitchBenefitsDomainContent?) {
        // A null card, left by a failed lookup, falls through to Failure.
        card?.let { card ->
            if (card.isActive) {
                updateViewState { ProductSwitchBenefitsViewState.Active(getLifecycleType(lifecycle)) }
                return
            } else {
                // The screen-view event is tracked only when the card is inactive and the benefits
                // are actually shown.
                analytics.trackMigrationBenefitsScreen(productId ?: "")
                updateViewState {
                    ProductSwitchBenefitsViewState.Loaded(
                        mapper.getBenefitsScreenContent(content, provider),
                        card.numberHash,
                        card,
                        getLifecycleType(lifecycle)
                    )
                }
            }
        } ?: updateViewState { ProductSwitchBenefitsViewState.Failure }
    }
}
