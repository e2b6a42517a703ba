/*
 * Drives the credit card result screen after a lost or stolen cancellation. On creation it fetches
 * the card's token status and the remote result copy in parallel. It then picks one content
 * variant by wallet presence and holder role, falling back to the backup copy or the local copy.
 * User intentions either open a notify dialog or flag navigation to regular payments, and every
 * intention logs analytics with a freshly looked-up wallet flag, or false when that lookup fails.
 * The card and entry point are read from the SavedStateHandle on each use rather than cached.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.netbank.business.cardsettings.cardreplace.CardReplaceModel
import com.fenletra.netbank.business.cardsettings.cardreplace.model.CreditAwarenessContent
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedContent
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.domain.isSecondaryCreditCardHolder
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.ui.cardsettings.analytics.CardLostStolenAnalytics
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CreditCardResultState
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CreditCardUserIntention
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CreditCardViewModelEvent
import com.fenletra.netbank.ui.cardsettings.replacecard.provider.ContentProvider
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

private const val CARD = "lost_stolen_card"

private const val ENTRY_POINT = "entry_point"

class CreditCardResultViewModel @Inject constructor(
    private val contentProvider: ContentProvider,
    private val cardReplaceModel: CardReplaceModel,
    private val savedStateHandle: SavedStateHandle,
    private val analytics: CardLostStolenAnalytics
) : BaseViewModel<CreditCardResultState, CreditCardViewModelEvent, CreditCardUserIntention>(defaultViewState = CreditCardResultState.Loading) {

    /**
     * Throws IllegalArgumentException when the argument is missing; since init calls it, a missing
     * card fails construction.
     */
    private fun creditCard(): Card = requireNotNull(savedStateHandle.get<Card>("lost_stolen_card"))

    /**
     * Defaults to WALLET when no entry point was passed.
     */
    private fun entryPoint(): EntryPoint = savedStateHandle.get<EntryPoint>("entry_point") ?: EntryPoint.WALLET

    init {
        getTokensAndAemContent(creditCard())
    }

    /**
     * Bridge for callers holding the general Intention type; the cast throws ClassCastException
     * for any other Intention subtype.
     */
    fun onIntention(intention: Intention) {
        this.onIntention(intention as CreditCardUserIntention)
    }

    override fun onIntention(intention: CreditCardUserIntention) {
        when (intention) {
            CreditCardUserIntention.DialogOKClick -> {
                // If the wallet lookup throws, the handler logs the same event with hasWallet
                // false, so the click is still recorded.
                viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
                    analytics.trackSuccessDialogOkButton(creditCard(), false)
                }) { analytics.trackSuccessDialogOkButton(creditCard(), hasWallet()) }
            }
            is CreditCardUserIntention.CheckRegularPayments -> {
                // Expects the loaded state; while the screen is still Loading the cast throws.
                val currentState = viewState.value as CreditCardResultState.CreditCardLoadedState
                // Order matters: a secondary holder gets the Pch dialog even if additional holders
                // also exist. Only a card with neither flag goes to regular payments, and both
                // dialog flags are cleared for it.
                val newState = when {
                    creditCard().isSecondaryCreditCardHolder() -> {
                        currentState.copy(showNotifyPchDialog = true)
                    }
                    creditCard().hasAdditionalHolder() -> {
                        currentState.copy(showNotifyAchDialog = true)
                    }
                    else -> {
                        currentState.copy(
                            showNotifyAchDialog = false,
                            showNotifyPchDialog = false,
                            navigationToRegularPayments = true
                        )
                    }
                }
                updateViewState { newState }
                viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
                    analytics.trackCheckRegularPaymentsButton(creditCard(), false)
                }) { analytics.trackCheckRegularPaymentsButton(creditCard(), hasWallet()) }
            }
            is CreditCardUserIntention.Close -> {
                viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
                    analytics.trackSuccessCloseButton(creditCard(), false)
                }) { analytics.trackSuccessCloseButton(creditCard(), hasWallet()) }
            }
        }
    }

    /**
     * Makes a new getCreditCardTokenStatus call each time, and a null response counts as no
     * wallet. hasWallet also requires isSupported and at least one token requestor.
     */
    private suspend fun hasWallet(): Boolean {
        val isSupportedWallet = cardReplaceModel.getCreditCardTokenStatus(
            CardSettingsChangeFlow.LOSTORSTOLEN,
            creditCard().numberHash
        )
        return isSupportedWallet != null && isSupportedWallet.hasWallet()
    }

    private fun getTokensAndAemContent(creditCard: Card) {
        // Any failure in either request, including a throw from an async child, lands here: the
        // local copy is shown and the page is tracked without a wallet.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            updateContent(contentProvider.getCreditCardResultViewCopy())
            analytics.trackSuccessPage(creditCard, false)
        }) {
            val deferredTokens = async {
                cardReplaceModel.getCreditCardTokenStatus(
                    CardSettingsChangeFlow.LOSTORSTOLEN,
                    creditCard.numberHash
                )
            }
            val deferredCreditAwarenessContent = async { cardReplaceModel.getCreditLoststolenResultContent() }
            val isSupportedWallet = deferredTokens.await()
            val aemContent = deferredCreditAwarenessContent.await()
            // A null or unsupported token status skips the variant choice and uses the remote
            // backupContent. Example: isSupported false with two requestors still gives
            // backupContent and tracks hasWallet false.
            if (isSupportedWallet != null && isSupportedWallet.isSupported) {
                showAEMContent(creditCard, isSupportedWallet, aemContent)
                analytics.trackSuccessPage(creditCard, isSupportedWallet.hasWallet())
            } else {
                updateContent(aemContent.backupContent)
                analytics.trackSuccessPage(creditCard, false)
            }
        }
    }

    private fun showAEMContent(
        creditCard: Card,
        isSupportedWallet: TokenStatusResponse,
        aemContent: CreditAwarenessContent
    ) {
        // First match wins. With a wallet, a secondary holder gets achContentWithWallet, then a
        // card with an additional holder gets pchAndAchWithWallet, and any other card gets
        // pchContentWithWallet; the no-wallet branches follow the same order.
        when {
            isSupportedWallet.hasWallet() && creditCard.isSecondaryCreditCardHolder() -> {
                updateContent(aemContent.achContentWithWallet)
            }
            isSupportedWallet.hasWallet() && creditCard.hasAdditionalHolder() -> {
                updateContent(aemContent.pchAndAchWithWallet)
            }
            isSupportedWallet.hasWallet() -> {
                updateContent(aemContent.pchContentWithWallet)
            }
            !isSupportedWallet.hasWallet() && creditCard.isSecondaryCreditCardHolder() -> {
                updateContent(aemContent.achContentNoWallet)
            }
            !isSupportedWallet.hasWallet() && creditCard.hasAdditionalHolder() -> {
                updateContent(aemContent.pchAndAchNoWallet)
            }
            !isSupportedWallet.hasWallet() -> {
                updateContent(aemContent.pchContentNoWallet)
            }
            else -> {
                updateContent(aemContent.backupContent)
            }
        }
    }

    /**
     * Replaces the whole state, so dialog and navigation flags are cleared each time content is
     * set.
     */
    private fun updateContent(lostDamagedContent: LostDamagedContent) {
        updateViewState {
            CreditCardResultState.CreditCardLoadedState(
                card = creditCard(),
                lostDamagedResultContent = lostDamagedContent,
                entryPoint = entryPoint(),
                showNotifyAchDialog = false,
                showNotifyPchDialog = false,
                navigationToRegularPayments = false
            )
        }
    }
}
