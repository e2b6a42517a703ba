/*
 * Turns the outcome of a card activation, read once from saved navigation arguments, into a result
 * screen, analytics events and navigation events. The init block loads the arguments and then both
 * renders and tracks the outcome; rendering first chooses between debit and credit content,
 * fetched asynchronously from the card model, and falls back to locally built content when none is
 * returned. Later user intentions are routed through onIntention, and each one re-derives its
 * result or eligibility from the same stored fields. A provisioning flag is set by a wallet
 * subscription and consumed by a later provisioning-status check.
 */
package com.fenletra.netbank.ui.cards.activatecard.result.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.extension.last4Digits
import com.fenletra.helix.services.content.CardActivationResultContent
import com.fenletra.helix.services.content.CreditCardActivationResultContent
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultViewData
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.card.model.ActivationCard
import com.fenletra.netbank.business.cardsettings.card.model.ActivationStatus
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.tokenisation.TokenisationManager
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics
import com.fenletra.netbank.ui.cards.activatecard.result.event.ResultEvent
import com.fenletra.netbank.ui.cards.activatecard.result.event.ResultIntention
import com.fenletra.netbank.ui.cards.activatecard.result.event.ResultViewState
import com.fenletra.netbank.ui.cards.activatecard.result.mapper.CardActivationResultMapper
import com.fenletra.netbank.ui.cards.activatecard.result.mapper.CardActivationSuccessResultMapper
import com.fenletra.netbank.ui.cards.activatecard.result.mapper.Result
import com.fenletra.netbank.ui.cards.activatecard.result.rules.ActivationResultRules
import com.fenletra.netbank.ui.cards.activatecard.result.successresultdata.CardActivationSuccessData
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenRemappingStatusResponse
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Exposes ResultViewState to the screen and emits one-off ResultEvents through fireEvent; the view
 * state stays Empty until one of the launched content fetches completes.
 */
class CardActivationResultViewModel @Inject constructor(
    state: SavedStateHandle,
    private val model: CardModel,
    private val tokenisationManager: TokenisationManager,
    private val mapper: CardActivationResultMapper,
    private val successResultMapper: CardActivationSuccessResultMapper,
    private val rules: ActivationResultRules,
    private val cardActivationAnalytics: CardActivationAnalytics,
) : BaseViewModel<ResultViewState, ResultEvent, ResultIntention>(ResultViewState.Empty) {
    /**
     * Holds the wallet provisioning subscriptions created on each tap-and-pay click, so they can
     * all be disposed in onCleared.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * These fields are filled once in init from SavedStateHandle and never reassigned, so every
     * later intention works from the same snapshot of the activation outcome.
     */
    private var card: Card?
    private var activationCards: List<ActivationCard>?
    private var activationStatus: ActivationStatus
    private var tokenisableCardResponse: TokenisableCardResponse?
    private var tokenRemappingStatus: TokenRemappingStatusResponse?
    private var isCardTapAndPayProvisioned: Boolean = false

    private var salesProductId: String = ""
    /**
     * Logs failures from the content fetches. A failing fetch throws before updateViewState runs,
     * so the screen keeps its previous state rather than showing partial content.
     */
    private val aemExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.w(throwable)
    }

    init {
        this.card = state.get("card")
        this.activationCards = state.get<Array<ActivationCard>>("activationCards")?.toList()
        // A missing status is treated as FAILED, which sends the screen to the error content and
        // the analytics to trackActivationFailure.
        this.activationStatus =
            state.get("activationStatus") ?: ActivationStatus.FAILED
        this.tokenisableCardResponse = state.get("tokenisableCardResponse")
        this.tokenRemappingStatus = state.get("tokenRemappingStatus")
        // Analytics calls receive this value, which falls back to a default when the argument is
        // absent rather than failing.
        salesProductId = state["productId"] ?: ""
        // Rendering and tracking both need all arguments loaded, so they run only after the
        // assignments above. With a SUCCESS status but a null card or card list, neither draws nor
        // tracks anything, and the state stays Empty.
        showContent(activationStatus, card, activationCards, tokenRemappingStatus)
        trackActivationResult(activationStatus, card, activationCards, tokenRemappingStatus)

    }

    override fun onIntention(intention: ResultIntention) {
        when (intention) {
            ResultIntention.GoBack -> goBack()
            ResultIntention.CompleteActivation -> completeActivation()
            ResultIntention.ProcessPrimaryAction -> processPrimaryAction()
            ResultIntention.CheckForProvisioningStatus -> checkForProvisioningStatus()
            ResultIntention.GoToRegularPayment -> goToRegularPayments()
        }
    }

    private fun checkForProvisioningStatus() {
        // The flag works as a one-shot: it is cleared before completing, so repeated status checks
        // after one matching provisioning fire OnComplete only once.
        if (isCardTapAndPayProvisioned) {
            isCardTapAndPayProvisioned = false
            fireEvent(ResultEvent.OnComplete)
        }
    }

    private fun completeActivation() {
        // Completion is fired before the analytics call, and a null card is treated as a debit
        // card when the result state is derived.
        fireEvent(ResultEvent.OnComplete)
        when (val result = mapper.getResultState(
            activationStatus,
            card?.isCreditCard ?: false,
            activationCards,
            tokenRemappingStatus
        )) {
            Result.CREDIT_SUCCESS_ADDITIONAL_SUCCESS,
            Result.CREDIT_SUCCESS,
            Result.DEBIT_SUCCESS,
            Result.DEBIT_SUCCESS_WITH_WALLET -> {
                // On a success result, the event depends on whether the wallet button was offered;
                // with provisioning eligible, leaving counts as choosing to add later rather than
                // as done.
                if (isProvisioningEligible()) {
                    cardActivationAnalytics.trackAddLaterClicked(salesProductId)
                } else {
                    cardActivationAnalytics.trackDoneClicked(
                        salesProductId,
                        card?.isCreditCard ?: false
                    )
                }
            }

            Result.CREDIT_SUCCESS_ADDITIONAL_FAILED,
            Result.CREDIT_SUCCESS_PIN_FAILED,
            Result.CREDIT_SUCCESS_PIN_FAILED_ADDITIONAL_SUCCESS,
            Result.CREDIT_SUCCESS_PIN_FAILED_ADDITIONAL_FAILED,
            Result.DEBIT_SUCCESS_PIN_FAILED,
            Result.CVC_FAILURE,
            Result.FAILURE -> {
                cardActivationAnalytics.trackBackToCardsClicked(salesProductId, result)
            }

            // UNKNOWN is only logged, so no analytics event is sent for it.
            Result.UNKNOWN -> Timber.d("Unknown result")
        }
    }

    private fun content(
        card: Card,
        activationCards: List<ActivationCard>,
        tokenRemappingStatus: TokenRemappingStatusResponse?,
        aemContent: CardActivationResultContent?
    ): TemplateResultViewData {
        // The return inside the inner let leaves content() directly. If there is no AEM content,
        // or the mapper yields no item for it, execution falls through to the locally built item.
        aemContent?.let {
            mapper.toResultItem(
                aemContent = it,
                card = card,
                activationCards = activationCards,
                canProvisionCard = isProvisioningEligible(),
                tokenRemappingStatus = tokenRemappingStatus
            )
                ?.let { resultItem -> return resultItem }
        }

        return mapper.toLocalResultItem(
            card = card,
            activationCards = activationCards,
            canProvisionCard = isProvisioningEligible(),
            tokenRemappingStatus = tokenRemappingStatus
        )
    }

    private fun getSuccessContent(
        card: Card,
        activationCards: List<ActivationCard>,
        aemContent: CreditCardActivationResultContent?,
        isProvisioningEligible: Boolean
    ): CardActivationSuccessData {
        // Because the elvis applies to the whole chain, the local success result is used whenever
        // the AEM chain yields null, including when aemContent is null.
        return aemContent
            ?.let {
                successResultMapper.aemResult(
                    it,
                    card,
                    activationCards,
                    isProvisioningEligible
                )
            }
            ?: successResultMapper.localResult(card, activationCards, isProvisioningEligible)
    }

    /**
     * Wraps the template content in ShowContent together with the regular-payment flag passed by
     * the caller.
     */
    private fun getViewStateByTemplate(
        currentCard: Card,
        activationCardList: List<ActivationCard>,
        tokenRemappingStatus: TokenRemappingStatusResponse?,
        aemContent: CardActivationResultContent?,
        showRegularPayment: Boolean
    ) = ResultViewState.ShowContent(
        content(currentCard, activationCardList, tokenRemappingStatus, aemContent),
        showRegularPayment
    )

    private fun goBack() {
        fireEvent(ResultEvent.OnComplete)
        // Unlike completeActivation, the result here is always computed and passed to the close
        // event together with the current provisioning eligibility.
        val activationResult = mapper.getResultState(
            activationStatus,
            card?.isCreditCard == true,
            activationCards,
            tokenRemappingStatus
        )
        cardActivationAnalytics.trackCloseClicked(
            salesProductId,
            isProvisioningEligible(),
            activationResult
        )
    }

    private fun goToRegularPayments() {
        val numberHash = card?.numberHash
        val account = card?.linkedAccount
        // Navigation needs both the number hash and the linked account; if either is missing, the
        // intention is silently ignored.
        if (numberHash != null && account != null) {
            fireEvent(ResultEvent.NavigateToRegularPayment(numberHash, account))
        }
    }

    private fun handleErrorActivation() {
        // A null card is routed to the non-credit branch, because null != true.
        if (card?.isCreditCard != true) {
            viewModelScope.launch(aemExceptionHandler) {
                val content = model.getCardActivationResultContent()
                updateViewState {
                    ResultViewState.ShowContent(mapper.getErrorItem(content))
                }
            }
        } else {
            viewModelScope.launch(aemExceptionHandler) {
                val content = model.getCreditCardActivationResultContent()
                updateViewState {
                    // The last argument is false here and true in handleFailedCvc; it is the only
                    // difference between the credit error and the credit CVC-failure screens. No
                    // activation cards are passed in either case.
                    ResultViewState.ShowContent(mapper.toCreditCardResultItem(content,null,false))
                }
            }
        }
    }

    private fun handleFailedCvc() {
        if (card?.isCreditCard != true) {
            viewModelScope.launch(aemExceptionHandler) {
                val content = model.getCardActivationResultContent()
                updateViewState { ResultViewState.ShowContent(mapper.getCvcErrorItem(content)) }
            }
        } else {
            viewModelScope.launch(aemExceptionHandler) {
                val content = model.getCreditCardActivationResultContent()
                updateViewState {
                    ResultViewState.ShowContent(mapper.toCreditCardResultItem(content,null,true))
                }
            }
        }
    }

    private fun handleSuccessfulActivation(
        currentCard: Card,
        activationCardList: List<ActivationCard>,
        tokenRemappingResponse: TokenRemappingStatusResponse?
    ) {
        // The debit and credit paths use different content sources and view-state types. Only the
        // credit path checks whether every activation card succeeded.
        if (!currentCard.isCreditCard) {
            viewModelScope.launch(aemExceptionHandler) {
                val content = model.getCardActivationResultContent()
                updateViewState {
                    getViewStateByTemplate(
                        currentCard,
                        activationCardList,
                        tokenRemappingResponse,
                        content,
                        this@CardActivationResultViewModel.card?.isCreditCard == true
                    )
                }
            }
        } else {
            viewModelScope.launch(aemExceptionHandler) {
                val content = model.getCreditCardActivationResultContent()
                // If any card in the list did not activate, the generic result item is built from
                // the card list instead of the success template.
                if (rules.isSuccessfulActivationForAllCards(activationCardList)) {
                    updateViewState {
                        ResultViewState.ShowCreditCardSuccessContent(
                            getSuccessContent(
                                currentCard,
                                activationCardList,
                                content,
                                isProvisioningEligible()
                            )
                        )
                    }
                } else {
                    updateViewState {
                        ResultViewState.ShowContent(
                            mapper.toCreditCardResultItem(content,activationCardList,false)
                        )
                    }
                }
            }
        }
    }

    /**
     * Eligibility is recomputed on every call from the two stored responses, so all callers agree
     * on the same value.
     */
    private fun isProvisioningEligible() =
        rules.canShowProvisioningButton(tokenisableCardResponse, tokenRemappingStatus)

    private fun onSetPinClicked(additionCardFailed: Boolean) {
        // With no card, nothing happens: no events fire and no analytics are tracked.
        card?.let {
            fireEvent(ResultEvent.OnComplete)
            fireEvent(
                ResultEvent.NavigateToSetPin(
                    accountNumber = it.linkedAccount.accountNumber,
                    cardId = it.id
                )
            )
            // The flag is true only when an additional card was processed but not activated, for
            // example when the main card activated with a PIN failure and the additional card
            // failed.
            cardActivationAnalytics.trackPinFailedSetPinClicked(
                salesProductId,
                additionCardFailed
            )
        }
    }

    private fun onTapAndPayClicked() {
        cardActivationAnalytics.trackAddToWalletClicked(salesProductId)
        // Marks the card as provisioned when the tokenised card matches this card's last four digits
        compositeDisposable.add(tokenisationManager.successfulProvisionEvent().subscribe(
            {
                // This is reassigned on every event rather than only set. For example, a card
                // number ending 1234 and an event reporting 1234 set it true, but a later event
                // reporting 5678 sets it back to false.
                isCardTapAndPayProvisioned = it.lastFourDigits == card?.unformattedNumber?.last4Digits()
            }, { e ->
                Timber.e(e)
            }
        ))
        fireEvent(
            ResultEvent.NavigateToPushProvisioning(
                tokenisableCardResponse = tokenisableCardResponse
            )
        )
    }

    /**
     * Navigation to CVC entry needs a card, but the try-again event is tracked even when the card
     * is null.
     */
    private fun onTryAgainClicked() {
        card?.let {
            fireEvent(ResultEvent.OnComplete)
            fireEvent(ResultEvent.NavigateToSetCvc(it))
        }
        cardActivationAnalytics.trackTryAgainClicked(salesProductId)
    }

    private fun processPrimaryAction() {
        // The branches are checked in order, so provisioning eligibility wins over a PIN failure
        // or a CVC failure. If no branch matches, the primary action does nothing.
        when {
            isProvisioningEligible() -> {
                onTapAndPayClicked()
            }

            rules.isCardActivatedWithPinFailed(activationCards) -> {
                // If this and the wallet case above both hold for a card, the wallet flow is
                // offered first.
                onSetPinClicked(
                    rules.isAdditionalCardProcessed(activationCards) &&
                        !rules.isAdditionalCardActivated(activationCards)
                )
            }

            activationStatus == ActivationStatus.FAILED_CVC -> {
                onTryAgainClicked()
            }
        }
    }

    /**
     * Dispatches on the status: SUCCESS needs both the card and the card list, FAILED_CVC has its
     * own screen, and every other status, including the FAILED default, shows the error screen.
     */
    private fun showContent(
        activationStatus: ActivationStatus,
        card: Card?,
        activationCards: List<ActivationCard>?,
        tokenRemappingStatus: TokenRemappingStatusResponse?
    ) {
        when (activationStatus) {
            ActivationStatus.SUCCESS -> {
                if (card != null && activationCards != null) {
                    handleSuccessfulActivation(card, activationCards, tokenRemappingStatus)
                }
            }

            ActivationStatus.FAILED_CVC -> {
                handleFailedCvc()
            }

            else -> {
                handleErrorActivation()
            }
        }
    }

    /**
     * Mirrors the branch structure of showContent, so each rendered outcome has a matching
     * analytics event and a SUCCESS without a card or card list sends neither.
     */
    private fun trackActivationResult(
        activationStatus: ActivationStatus,
        card: Card?,
        activationCards: List<ActivationCard>?,
        tokenRemappingStatus: TokenRemappingStatusResponse?
    ) {
        when (activationStatus) {
            ActivationStatus.SUCCESS -> {
                if (card != null && activationCards != null) {
                    trackActivationSuccess(card, activationCards, tokenRemappingStatus)
                }
            }

            ActivationStatus.FAILED_CVC -> {
                cardActivationAnalytics.trackCvcError(salesProductId)
            }

            else -> {
                cardActivationAnalytics.trackActivationFailure(salesProductId)
            }
        }
    }

    private fun trackActivationSuccess(
        card: Card,
        activationCards: List<ActivationCard>,
        tokenRemappingStatus: TokenRemappingStatusResponse?
    ) {
        // This is called only from the SUCCESS branch, so the stored activationStatus here equals
        // SUCCESS. Any result outside the two success groups, such as CVC_FAILURE, FAILURE or
        // UNKNOWN, is only logged.
        when (val result = mapper.getResultState(
            activationStatus, card.isCreditCard, activationCards, tokenRemappingStatus
        )) {
            Result.CREDIT_SUCCESS_ADDITIONAL_SUCCESS,
            Result.CREDIT_SUCCESS,
            Result.DEBIT_SUCCESS,
            Result.DEBIT_SUCCESS_WITH_WALLET -> {
                // Plain success results also record whether the wallet button was offered, while
                // PIN-failure results below record only the result.
                cardActivationAnalytics.trackActivationSuccess(
                    salesProductId,
                    result,
                    isProvisioningEligible()
                )
            }

            Result.CREDIT_SUCCESS_ADDITIONAL_FAILED,
            Result.CREDIT_SUCCESS_PIN_FAILED,
            Result.CREDIT_SUCCESS_PIN_FAILED_ADDITIONAL_SUCCESS,
            Result.CREDIT_SUCCESS_PIN_FAILED_ADDITIONAL_FAILED,
            Result.DEBIT_SUCCESS_PIN_FAILED -> {
                cardActivationAnalytics.trackActivationSuccessPinFailed(
                    salesProductId,
                    result
                )
            }

            else -> Timber.d("Unknown result")
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here ends all wallet subscriptions, so no provisioning callback can update the
        // flag after the ViewModel is cleared.
        compositeDisposable.dispose()
    }
}

private const val ARG_ACTIVATION_STATUS = "activationStatus"

private const val ARG_ACTIVATION_CARDS = "activationCards"

private const val ARG_TOKENISABLE_CARD_RESPONSE = "tokenisableCardResponse"

private const val ARG_PRODUCT_ID = "productId"

private const val ARG_TOKEN_REMAPPING_STATUS = "tokenRemappingStatus"

private const val ARG_CARD = "card"
