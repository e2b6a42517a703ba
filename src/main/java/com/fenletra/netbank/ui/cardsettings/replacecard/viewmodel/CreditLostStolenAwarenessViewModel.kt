/*
 * Runs the credit card lost-or-stolen awareness screen and the cancellation that follows it.
 * Creation loads token status and remote awareness copy in parallel, then shows one content
 * variant, or a local fallback on error. Continue either navigates to the address page or, for
 * secondary holders, checks lost-card details to choose empty-address navigation, an overseas fee
 * dialog, a confirm dialog or call-us. Confirming cancels the card, invalidates balances and the
 * card cache on a successful call, then navigates to success or call-us. Each user action also
 * logs analytics with a freshly looked-up wallet flag.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel

import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusResponse
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.cardreplace.CardReplaceModel
import com.fenletra.netbank.business.cardsettings.cardreplace.model.CreditAwarenessContent
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedContent
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.domain.isSecondaryCreditCardHolder
import com.fenletra.netbank.ui.cardsettings.analytics.CardLostStolenAnalytics
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CreditUiEvent
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CreditViewState
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.DialogState
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.NavigationEvent
import com.fenletra.netbank.ui.cardsettings.replacecard.provider.ContentProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * True only when token status is supported and lists at least one requestor; null requestors count
 * as zero. Example: isSupported true with an empty list gives false.
 */
internal fun TokenStatusResponse.hasWallet() =
    isSupported && (tokenRequestors?.size ?: 0) > 0

class CreditLostStolenAwarenessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val provider: ContentProvider,
    private val cardReplaceModel: CardReplaceModel,
    private val cardModel: CardModel,
    private val analytics: CardLostStolenAnalytics,
    private val accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime
) : BaseStateViewModel<CreditViewState, BaseUiEvent>(CreditViewState.Loading) {

    /**
     * Set once in init from the cardObject argument; requireNotNull throws when it is absent, so
     * construction fails.
     */
    private var card: Card

    init {
        card = requireNotNull(savedStateHandle.get<Card>("cardObject"))
        // Content loading starts as soon as the card is known.
        getTokensAndAemContent(card)
    }

    /**
     * Casts the base event; any event that is not a CreditUiEvent throws ClassCastException.
     */
    override fun onUiEvent(event: BaseUiEvent) = onUiEvent(
        uiEvent = event as CreditUiEvent
    )

    fun onUiEvent(uiEvent: CreditUiEvent) {
        // Handlers that cast the state to AwarenessDescriptions expect content to have loaded;
        // while the state is still Loading, the cast throws.
        when (uiEvent) {
            is CreditUiEvent.ResetNavigate -> updateViewState {
                (viewState.value as CreditViewState.AwarenessDescriptions)
                    .copy(
                        navigationEvent = NavigationEvent.Reset
                    )
            }

            is CreditUiEvent.OnContinueClicked -> onContinueClicked()
            is CreditUiEvent.ResetDialog -> updateViewState {
                (viewState.value as CreditViewState.AwarenessDescriptions)
                    .copy(
                        dialogState = DialogState.DialogReset
                    )
            }

            is CreditUiEvent.ConfirmLostStolenOKClicked -> {
                // The cancellation and the analytics call run as separate coroutines, so the
                // analytics lookup neither waits for the cancellation nor affects it.
                cancelLostCard()
                // If the wallet lookup fails, the handler still logs the event with hasWallet
                // false; each tracked action below uses the same pattern.
                viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
                    analytics.trackInfoConfirmCancellationOk(
                        card = card,
                        hasWallet = false
                    )
                }) {
                    analytics.trackInfoConfirmCancellationOk(
                        card = card,
                        hasWallet = hasWallet()
                    )
                }
            }

            is CreditUiEvent.OnCloseClicked -> onCloseClicked()
            is CreditUiEvent.ResetOverseasFeeDialog -> {
                // Declining the overseas fee only closes the dialog and keeps the awareness
                // content.
                updateViewState {
                    (viewState.value as CreditViewState.AwarenessDescriptions)
                        .copy(dialogState = DialogState.DialogReset)
                }
                viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
                    analytics.trackInfoOverseasFeeDecline(
                        card = card,
                        hasWallet = false
                    )
                }) {
                    analytics.trackInfoOverseasFeeDecline(
                        card = card,
                        hasWallet = hasWallet()
                    )
                }
            }

            is CreditUiEvent.OverseasAddressOKClicked -> {
                // Accepting the overseas fee moves straight on to the confirm dialog.
                updateViewState {
                    (viewState.value as CreditViewState.AwarenessDescriptions)
                        .copy(dialogState = DialogState.ShowConfirmDialog)
                }
                viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
                    analytics.trackInfoOverseasFeeOk(card = card, hasWallet = false)
                }) {
                    analytics.trackInfoOverseasFeeOk(card = card, hasWallet = hasWallet())
                }
            }

            is CreditUiEvent.ResetConfirmCancellationDialog -> {
                // Declining the confirm dialog only resets it; no cancellation is sent.
                updateViewState {
                    (viewState.value as CreditViewState.AwarenessDescriptions)
                        .copy(dialogState = DialogState.DialogReset)
                }
                viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
                    analytics.trackInfoConfirmCancellationDecline(
                        card = card,
                        hasWallet = false
                    )
                }) {
                    analytics.trackInfoConfirmCancellationDecline(
                        card = card, hasWallet = hasWallet()
                    )
                }
            }
        }
    }

    private fun cancelLostCard() {
        // Any exception, including a failed cast, ends in the generic error dialog. Loading is
        // cleared there.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            showGenericError()
            Timber.e(exception)
        }) {
            // If content never loaded, this cast throws and the handler turns the exception into
            // the generic error.
            updateViewState {
                (viewState.value as CreditViewState.AwarenessDescriptions)
                    .copy(actionInProgress = true, dialogState = DialogState.DialogReset)
            }
            // Start cancel lost card
            val cancelLostCardResult = cardReplaceModel.cancelLostCard(
                cardNumberHash = card.numberHash
            )
            // Notify that the card got cancelled and drop the cached cards
            if (cancelLostCardResult.isSuccessful) {
                // Runs on any successful call, before cancelLostCardSuccess is checked, so caches
                // are dropped even when the outcome below is call-us.
                accountsBalanceChangeLifetime.notifyInvalidationEvent(AccountsBalanceChangeEvent.CardCancelled)
                cardModel.clearCardCache()
            }

            // Handle result
            when {
                !cancelLostCardResult.isSuccessful -> showGenericError()
                // A successful call whose data is null or reports no success falls to the else
                // branch and navigates to call-us.
                cancelLostCardResult.data?.cancelLostCardSuccess == true -> updateViewState {
                    (viewState.value as CreditViewState.AwarenessDescriptions)
                        .copy(actionInProgress = false, navigationEvent = NavigationEvent.NavigateToSuccess)
                }

                // Otherwise
                else -> updateViewState {
                    (viewState.value as CreditViewState.AwarenessDescriptions)
                        .copy(
                            actionInProgress = false,
                            navigationEvent = NavigationEvent.NavigateToCallUs
                        )
                }
            }
        }
    }

    /**
     * Reached only from onContinueClicked, for secondary holders.
     */
    private fun getLostStolenCardDetails() {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            showGenericError()
            Timber.e(exception)
        }) {
            // Snapshot of the state taken once; every later update copies from it, so changes
            // other handlers make meanwhile are overwritten.
            val state = (viewState.value as CreditViewState.AwarenessDescriptions)

            updateViewState { state.copy(actionInProgress = true) }
            // Progress stays on for the request; every branch below clears it.
            val lostStolenCardResult = cardReplaceModel.getLostCardDetails(card.numberHash)
            // Handle result
            when {
                !lostStolenCardResult.isSuccessful -> showGenericError()
                // Availability is checked before the address. Unavailable or null data goes to
                // call-us; otherwise a missing address navigates to empty-address, an overseas one
                // opens the fee dialog, and any other address opens the confirm dialog.
                lostStolenCardResult.data?.isLostAndStolenAvailable == true ->
                    when {
                        // If there is no mailing address
                        lostStolenCardResult.data?.mailingAddress == null ->
                            updateViewState { state.copy(actionInProgress = false, navigationEvent =
                                NavigationEvent.NavigateToEmptyAddress) }

                        // If mailing address is an overseas address
                        lostStolenCardResult.data?.mailingAddress?.isOverseasAddress() == true ->
                            updateViewState {
                                state.copy(actionInProgress = false, dialogState = DialogState.ShowOverseasAddressDialog)
                            }

                        // Otherwise confirming cancellation due to lost or stolen
                        else -> updateViewState {
                            state.copy(actionInProgress = false, dialogState = DialogState.ShowConfirmDialog)
                        }
                    }
                else -> updateViewState { state.copy(actionInProgress = false, navigationEvent =
                    NavigationEvent.NavigateToCallUs) }
            }
        }
    }

    private fun getTokensAndAemContent(card: Card) {
        // A throw from either async child cancels the block and lands here: local descriptions are
        // shown and the page is tracked with hasWallet false.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
            updateContent(provider.providesLocalAwarenessDescriptions())
            analytics.trackAwarenessPage(card = card, hasWallet = false)
        }) {
            val tokens = async {
                cardReplaceModel.getCreditCardTokenStatus(
                    CardSettingsChangeFlow.LOSTORSTOLEN, card.numberHash
                )
            }
            // Runs in parallel with the token request; both are awaited before any content is
            // shown.
            val aemContent = async { cardReplaceModel.getCreditAwarenessContent() }
            val availableTokens = tokens.await()
            val awarenessDescriptionList = aemContent.await()

            // A null or unsupported token status uses the remote backupContent instead of a
            // variant.
            if (availableTokens?.isSupported == true) {
                showAEMContent(card, availableTokens, awarenessDescriptionList)
                analytics.trackAwarenessPage(card = card, hasWallet = availableTokens.hasWallet())
            } else {
                updateContent(awarenessDescriptionList.backupContent)
                analytics.trackAwarenessPage(card = card, hasWallet = false)
            }
        }
    }

    /**
     * Issues a new token status request on each call; a null response gives false.
     */
    private suspend fun hasWallet(): Boolean{
        return cardReplaceModel.getCreditCardTokenStatus(
            CardSettingsChangeFlow.LOSTORSTOLEN, card.numberHash
        )?.hasWallet() == true
    }

    /**
     * Only tracks analytics; the state is not changed here.
     */
    private fun onCloseClicked() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            analytics.trackAwarenessCloseButton(card = card, hasWallet = false)
        }) {
            analytics.trackAwarenessCloseButton(card = card, hasWallet = hasWallet())
        }
    }

    private fun onContinueClicked() {
        // Primary holders go straight to the address page; the analytics below runs either way.
        if (card.isSecondaryCreditCardHolder()) {
            getLostStolenCardDetails()
        } else {
            val state = (viewState.value as CreditViewState.AwarenessDescriptions)
            updateViewState { state.copy(navigationEvent = NavigationEvent.NavigateToAddressPage) }
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            analytics.trackContinueButton(card = card, hasWallet = false)
        }) {
            analytics.trackContinueButton(card = card, hasWallet = hasWallet())
        }
    }

    private fun showAEMContent(
        card: Card, tokens: TokenStatusResponse, aemContent: CreditAwarenessContent
    ) {
        // First match wins. Example: a wallet and a secondary holder give achContentWithWallet
        // even if additional holders exist; no wallet and only additional holders give
        // pchAndAchNoWallet.
        when {
            tokens.hasWallet() && card.isSecondaryCreditCardHolder() -> updateContent(
                aemContent.achContentWithWallet
            )

            tokens.hasWallet() && card.hasAdditionalHolder() -> updateContent(
                aemContent.pchAndAchWithWallet
            )

            tokens.hasWallet() -> updateContent(aemContent.pchContentWithWallet)
            !tokens.hasWallet() && card.isSecondaryCreditCardHolder() -> updateContent(
                aemContent.achContentNoWallet
            )

            !tokens.hasWallet() && card.hasAdditionalHolder() -> updateContent(
                aemContent.pchAndAchNoWallet
            )

            !tokens.hasWallet() -> updateContent(aemContent.pchContentNoWallet)

            else -> updateContent(aemContent.backupContent)
        }
    }

    // region Generics
    private fun showGenericError() {
        // Clears progress while showing the error dialog, so each failure path ends with loading
        // off.
        updateViewState {
            (viewState.value as CreditViewState.AwarenessDescriptions)
                .copy(actionInProgress = false, dialogState = DialogState.ShowGeneralErrorDialog)
        }
    }

    /**
     * Builds a fresh state with progress off and navigation and dialog reset, replacing Loading or
     * any earlier descriptions.
     */
    private fun updateContent(lostDamagedContent: LostDamagedContent) {
        updateViewState {
            CreditViewState.AwarenessDescriptions(
                content = lostDamagedContent,
                actionInProgress = false,
                navigationEvent = NavigationEvent.Reset,
                dialogState = DialogState.DialogReset
            )
        }
    }
    // endregion
}
