/*
 * Drives the cardless activation failure screen. It reads the card, product id, failure type and
 * lifecycle from saved state, loads the activation result content from the card model when
 * created, and turns it into one Loaded view state chosen by failure type. The failure type also
 * decides analytics: a page event fires when content is shown, and click events come later from
 * onUiEvent. Both paths share the isGenericErrorScreen flag, which is set during display.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.helix.services.content.CreditCardActivationResultContent
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardlessActivationAnalyticsProvider
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.content.ScreenContent
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.event.CardlessFailureUiEvent
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.event.CardlessFailureUiEvent.AlreadyActiveBackToCardsClicked
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.event.CardlessFailureUiEvent.AlreadyActiveCloseClicked
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.event.CardlessFailureUiEvent.BackToCardsClicked
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.event.CardlessFailureUiEvent.CloseClicked
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.event.CardlessFailureViewState
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.mapper.CardlessFailureContentMapper
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.reason.CardlessFailureType
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.reason.CardlessFailureType.ActivationFailure
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.reason.CardlessFailureType.AlreadyActiveFailure
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.reason.CardlessFailureType.BlockReclassFailure
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.reason.CardlessFailureType.UnknownFailure
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.LifecycleType
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.getLifecycleType
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * View Model for the Creditcard Cardless Failure UI
 */
@Suppress("TooManyFunctions")
class CardlessFailureViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val model: CardModel,
    private val mapper: CardlessFailureContentMapper,
    private val analyticsProvider: CardlessActivationAnalyticsProvider
) : BaseStateViewModel<CardlessFailureViewState, CardlessFailureUiEvent>(CardlessFailureViewState.Empty) {

    private val card: Card? = savedStateHandle["card"]
    private val productId: String? = savedStateHandle["productId"]
    /**
     * A missing failureType entry falls back to UnknownFailure, which is shown like
     * ActivationFailure but with content that does not depend on lifecycle.
     */
    private val failureType: CardlessFailureType =
        savedStateHandle["failureType"] ?: UnknownFailure
    /**
     * Stays true for every failure type except BlockReclassFailure. It is set only inside the
     * launched load, so a close or back click handled before content arrives reports it as true.
     */
    private var isGenericErrorScreen = true
    private val lifecycle = LifecycleType.fromType(savedStateHandle["lifecycle"])

    /**
     * Loading runs in viewModelScope, so it is cancelled with the view model; until it completes,
     * the state is the Empty one given to the base class.
     */
    init {
        viewModelScope.launch {
            model.getCreditCardActivationResultContent().let { content ->
                displayContent(content)
            }
        }
    }

    /**
     * Only records analytics, with no state change here. A null card counts as non-corporate,
     * because the safe call yields null and null == true is false.
     */
    override fun onUiEvent(uiEvent: CardlessFailureUiEvent) = when (uiEvent) {
        CloseClicked -> {
            analyticsProvider.trackErrorScreenCloseClicked(
                isGenericErrorScreen,
                card?.isCorporateCreditCard() == true,
                productId
            )
        }

        BackToCardsClicked -> {
            analyticsProvider.trackErrorScreensBackToCardsClicked(
                isGenericErrorScreen,
                card?.isCorporateCreditCard() == true,
                productId
            )
        }

        AlreadyActiveCloseClicked -> {
            // The already-active events take a non-null id, so a missing productId is sent as an
            // empty string.
            analyticsProvider.trackAlreadyActiveCloseClicked(productId.orEmpty())
        }

        AlreadyActiveBackToCardsClicked -> {
            analyticsProvider.trackAlreadyActiveBackToCardsClicked(productId.orEmpty())
        }
    }

    /**
     * Each branch ends in one updateViewState call that builds a Loaded state, and only the
     * block/reclass and already-active branches set isShowAlertContent to true. Content may be
     * null, and every mapper call then receives a null errorScreenCardless document.
     */
    private fun displayContent(content: CreditCardActivationResultContent?) = when (failureType) {
        ActivationFailure,
        UnknownFailure -> {
            analyticsProvider.trackErrorFailedPage(
                failureType,
                card?.isCorporateCreditCard() == true,
                productId
            )
            updateViewState {
                CardlessFailureViewState.Loaded(
                    content = getFailureViewStateContent(failureType, content),
                    isShowAlertContent = false,
                    failureType = failureType,
                    lifecycle = getLifecycleType(lifecycle)
                )
            }
        }

        BlockReclassFailure -> {
            // Marks this as the specific block/reclass screen, so later click analytics report it
            // as non-generic.
            isGenericErrorScreen = false
            analyticsProvider.trackErrorZQPage(
                card?.isCorporateCreditCard() == true,
                productId
            )
            updateViewState {
                CardlessFailureViewState.Loaded(
                    content = mapper.getBlockReclassErrorContent(
                        aemContent = content?.contentDocument?.errorScreenCardless,
                        lifecycleType = lifecycle
                    ),
                    isShowAlertContent = true,
                    failureType = failureType,
                    lifecycle = getLifecycleType(lifecycle)
                )
            }
        }

        AlreadyActiveFailure -> {
            updateViewState {
                // Unlike the other branches, this tracking call sits inside the updateViewState
                // lambda, so it runs when that lambda runs.
                analyticsProvider.trackMigrationAlreadyActiveErrorScreen(productId.orEmpty())
                CardlessFailureViewState.Loaded(
                    content = mapper.getAlreadyActiveErrorContent(
                        aemContent = content?.contentDocument?.errorScreenCardless,
                        lifecycleType = lifecycle
                    ),
                    isShowAlertContent = true,
                    failureType = failureType,
                    lifecycle = getLifecycleType(lifecycle)
                )
            }
        }
    }

    /**
     * Uses let without a safe call, so a null document still reaches the mapper; for example,
     * UnknownFailure with null content calls getLifeCycleErrorContent(null). Only
     * ActivationFailure gets lifecycle-specific text.
     */
    private fun getFailureViewStateContent(
        failureType: CardlessFailureType,
        content: CreditCardActivationResultContent?
    ): ScreenContent = content?.contentDocument?.errorScreenCardless.let {
        when (failureType) {
            is ActivationFailure -> {
                mapper.getErrorContent(it, lifecycleType = lifecycle)
            }

            else -> {
                mapper.getLifeCycleErrorContent(it)
            }
        }
    }
}
