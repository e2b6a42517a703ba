/*
 * Works out which activation result screen to show after a lost or stolen card has been replaced,
 * and reports analytics for that screen and its buttons. On creation it reads the activation
 * result, product id, card and a skip flag from the saved state, then runs one coroutine. That
 * coroutine loads the screen content and, when allowed, checks whether the card can be remapped
 * and pushed to a wallet. It then passes the outcome to the view state. Fields set during that
 * coroutine are read again later by onUiEvent, so button analytics match what the screen showed.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenresult.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.helix.services.cards.extension.isEligible
import com.fenletra.helix.services.cards.extension.isRemappingEligible
import com.fenletra.helix.services.content.ResultActivationContent
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.card.model.CardlessActivationResult
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.tokenisation.TokenisationManager
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardlessActivationAnalyticsProvider
import com.fenletra.netbank.ui.cards.activatecard.loststolenresult.contract.ResultUiEvent
import com.fenletra.netbank.ui.cards.activatecard.loststolenresult.contract.ResultViewState
import com.fenletra.netbank.ui.cards.activatecard.loststolenresult.mapper.CardlessLostStolenResultContentMapper
import com.fenletra.netbank.ui.cards.di.CardActivationSwitch
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.FlowType

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitFirst

import timber.log.Timber

class CardlessLostStolenResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val model: CardModel,
    private val mapper: CardlessLostStolenResultContentMapper,
    private val tokenisationManager: TokenisationManager,
    private val cardActivationSwitch: CardActivationSwitch,
    private val analyticsProvider: CardlessActivationAnalyticsProvider,
) : BaseStateViewModel<ResultViewState, ResultUiEvent>(ResultViewState.Loading) {
    /**
     * Stays null if the content lookup returns nothing; the mapper receives it as is.
     */
    private var content: ResultActivationContent? = null
    /**
     * Set only in the PartialSuccess branch of displayContent; until then every click event
     * reports false.
     */
    private var isPartialSuccessActivationResult: Boolean = false
    /**
     * Becomes true only when the remapping response passes both eligibility checks; it is never
     * reset to false.
     */
    private var tokenRemappingStatusEligible: Boolean = false
    private var tokenisableCardResponse: TokenisableCardResponse? = null

    /**
     * If no result was saved, the UnknownFailure fallback makes displayContent show the Error
     * state.
     */
    private val activationResult: CardlessActivationResult = savedStateHandle.get<CardlessActivationResult>(
        "activationResult"
    ) ?: CardlessActivationResult.UnknownFailure

    private val productId: String? = savedStateHandle.get<String>("productId")
    /**
     * Throws IllegalArgumentException at construction if no card was saved, so the view model
     * cannot be built without one.
     */
    private val card: Card = requireNotNull(savedStateHandle.get<Card>("card"))
    /**
     * Compared as Any, so only a Boolean true counts. A missing value, or any other type, leaves
     * remapping enabled.
     */
    private val skipTokenRemapping = savedStateHandle.get<Any>("skipTokenRemapping") == true

    /**
     * Any exception from the init coroutine is only logged. If it is thrown before displayContent
     * runs, the state stays Loading.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.w(throwable)
    }

    init {
        viewModelScope.launch(genericExceptionHandler) {
            content = model.getLostStolenScreensContent()?.contentDocument?.successActivationResultContent

            // A skipped remapping still shows the result screen, but never offers the wallet
            // button.
            if (skipTokenRemapping) {
                displayContent(isEligibleForPushProvisioning = false)
                return@launch
            }

            if (cardActivationSwitch.isCardlessActivationReplacementTapAndPayProvisioning) {
                // A null response leaves tokenRemappingStatusEligible false, so provisioning is
                // not queried.
                model.getTokenRemappingStatus(
                    cardNumberHash = card.numberHash,
                    flowType = FlowType.ACTIVATION,
                )?.let { response ->
                    if (response.isEligible() && response.isRemappingEligible()) {
                        tokenRemappingStatusEligible = true
                    }
                }

                // Only check push provisioning for cards eligible for token remapping
                if (tokenRemappingStatusEligible) {
                    // The async block is awaited at once, so this runs in sequence. awaitFirst
                    // takes the first emission, and an empty or failing publisher ends in the
                    // exception handler.
                    tokenisableCardResponse = async {
                        tokenisationManager.canProvisionCard(
                            card.numberHash,
                            FlowType.LOST_OR_STOLEN
                        ).awaitFirst()
                    }.await()
                }

                // Both conditions must hold. For example, remapping eligible but a null
                // provisioning response gives false.
                val isEligibleForPushProvisioning = tokenRemappingStatusEligible && tokenisableCardResponse?.isEligible == true
                displayContent(isEligibleForPushProvisioning)
            } else {
                displayContent(isEligibleForPushProvisioning = false)
            }
        }
    }

    /**
     * Each event only sends analytics; none of them changes the view state.
     */
    override fun onUiEvent(uiEvent: ResultUiEvent) {
        when (uiEvent) {
            ResultUiEvent.AddToWalletClicked -> {
                analyticsProvider.trackResultsActivationPageWalletClicked(
                    isPartialSuccess = isPartialSuccessActivationResult,
                    isCorporateCreditCard = card.isCorporateCreditCard,
                    productId = productId
                )
            }

            ResultUiEvent.AddItLaterClicked -> {
                // Recomputed with the same expression used in init, so the event reports whether
                // the wallet button had been offered. If init has not finished, it reports false.
                val isEligibleForPushProvisioning = tokenRemappingStatusEligible && tokenisableCardResponse?.isEligible == true

                analyticsProvider.trackResultsActivationPageAddLaterOrDoneClicked(
                    isPartialSuccess = isPartialSuccessActivationResult,
                    addItLaterTextButton = isEligibleForPushProvisioning,
                    isCorporateCreditCard = card.isCorporateCreditCard,
                    productId = productId
                )
            }

            ResultUiEvent.CloseClicked -> {
                analyticsProvider.trackResultsActivationPageCloseClicked(
                    isPartialSuccess = isPartialSuccessActivationResult,
                    isCorporateCreditCard = card.isCorporateCreditCard,
                    productId = productId
                )
            }
        }
    }

    /**
     * Only the two success variants produce a Success state, and both attach the provisioning
     * response, which may be null.
     */
    private fun displayContent(isEligibleForPushProvisioning: Boolean) {
        when (activationResult) {
            is CardlessActivationResult.PartialSuccess -> {
                // Set before tracking so that later click events report a partial success.
                isPartialSuccessActivationResult = true
                analyticsProvider.trackResultsActivationPage(
                    hasAdditionalCards = true,
                    isPartialSuccess = true,
                    isCorporateCreditCard = card.isCorporateCreditCard,
                    productId = productId
                )
                updateViewState {
                    ResultViewState.Success(
                        isShowTapAndPay = isEligibleForPushProvisioning,
                        isShowAlertContent = true,
                        content = mapper.getPartialSuccessContent(content),
                        tokenisableCardResponse = tokenisableCardResponse
                    )
                }
            }

            is CardlessActivationResult.Success -> {
                analyticsProvider.trackResultsActivationPage(
                    hasAdditionalCards = card.hasAdditionalHolder(),
                    isPartialSuccess = false,
                    isCorporateCreditCard = card.isCorporateCreditCard,
                    productId = productId
                )

                updateViewState {
                    ResultViewState.Success(
                        isShowTapAndPay = isEligibleForPushProvisioning,
                        isShowAlertContent = false,
                        content = mapper.getSuccessContent(content, card.hasAdditionalHolder()),
                        tokenisableCardResponse = tokenisableCardResponse
                    )
                }
            }

            else -> {
                // Covers UnknownFailure and every other result type; no page-view analytics are
                // sent for it.
                updateViewState { ResultViewState.Error }
            }
        }
    }
}
