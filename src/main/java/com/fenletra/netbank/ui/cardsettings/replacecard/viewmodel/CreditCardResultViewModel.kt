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
import com.fenletra.netbank.ui.cardsettings.replacecard.provider.ContentProvider
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * This screen reads the card from "lost_stolen_card", not "card".
 */
private const val CARD = "lost_stolen_card"

private const val ENTRY_POINT = "entry_point"

class CreditCardResultViewModel(
    private val contentProvider: ContentProvider,
    private val cardReplaceModel: CardReplaceModel,
    private val savedStateHandle: SavedStateHandle,
    private val analytics: CardLostStolenAnalytics
) : BaseViewModel<CreditCardResultState>(initialState = CreditCardResultState.Loading) {

    /**
     * The card must be in saved state under this key; if it is absent, this throws
     * IllegalArgumentException, which in init fails construction.
     */
    private fun creditCard(): Card = requireNotNull(savedStateHandle.get<Card>("lost_stolen_card"))

    /**
     * A missing entry point defaults to WALLET.
     */
    private fun entryPoint(): EntryPoint = savedStateHandle.get<EntryPoint>("entry_point") ?: EntryPoint.WALLET

    init {
        getTokensAndAemContent(creditCard())
    }

    override fun onIntention(intention: Intention) {
        // Only CreditCardUserIntention is accepted; any other Intention throws ClassCastException.
        this.onIntention(intention as CreditCardUserIntention)
    }

    fun onIntention(intention: CreditCardUserIntention) {
        when (intention) {
            CreditCardUserIntention.DialogOKClick -> {
                // If the wallet lookup throws, the click is still tracked, with the wallet flag
                // set to false.
                viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
                    analytics.trackSuccessDialogOkButton(creditCard(), false)
                }) { analytics.trackSuccessDialogOkButton(creditCard(), hasWallet()) }
            }
            is CreditCardUserIntention.CheckRegularPayments -> {
                // The cast assumes content has already loaded; this intention arriving while the
                // state is still Loading throws ClassCastException.
                val currentState = viewState.value as CreditCardResultState.CreditCardLoadedState
                // Order matters: a secondary holder is checked before an additional holder, so a
                // card matching both gets only the secondary dialog.
                val newState = when {
                    isSecondaryCreditCardHolder(creditCard()) -> {
                        currentState.copy(showSecondaryDialog = true)
                    }
                    creditCard().hasAdditionalHolder() -> {
                        currentState.copy(showPCHDialog = true)
                    }
                    else -> {
                        // Only this branch clears the other two flags; the first two copy them
                        // over from the current state unchanged.
                        currentState.copy(
                            showPCHDialog = false,
                            showSecondaryDialog = false,
                            showPrimaryDialog = true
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

    private suspend fun hasWallet(): Boolean {
        val isSupportedWallet = cardReplaceModel.getCreditCardTokenStatus(
            CardSettingsChangeFlow.LOSTORSTOLEN,
            creditCard().numberHash
        )
        // The stored card's token status is fetched again on every tracked click, not reused from
        // the load in init; a null response counts as no wallet.
        return isSupportedWallet != null && hasWallet(isSupportedWallet)
    }

    private fun getTokensAndAemContent(creditCard: Card) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            // Fallback copy comes from the local content provider, since the fetched content may
            // be what failed.
            updateContent(contentProvider.getCreditCardResultViewCopy())
            analytics.trackSuccessPage(creditCard, false)
        }) {
            // Token status and result copy are fetched concurrently; if either call throws, the
            // exception handler shows the local fallback copy and tracks the page without a
            // wallet.
            val deferredTokens = async {
                cardReplaceModel.getCreditCardTokenStatus(
                    CardSettingsChangeFlow.LOSTORSTOLEN,
                    creditCard.numberHash
                )
            }
            val deferredCreditAwarenessContent = async { cardReplaceModel.getCreditLoststolenResultContent() }
            val isSupportedWallet = deferredTokens.await()
            val aemContent = deferredCreditAwarenessContent.await()
            // Only a non-null, supported token status picks wallet-specific copy; null or
            // unsupported falls back to the CMS backup content.
            if (isSupportedWallet != null && isSupportedWallet.isSupported()) {
                showAEMContent(creditCard, isSupportedWallet, aemContent)
                analytics.trackSuccessPage(creditCard, hasWallet(isSupportedWallet))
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
        // Cases run top to bottom, so a secondary holder wins over an additional holder in both
        // the wallet and no-wallet groups. The two unconditional wallet checks cover every case,
        // so the else branch is never taken.
        when {
            hasWallet(isSupportedWallet) && isSecondaryCreditCardHolder(creditCard) -> {
                updateContent(aemContent.achContentWithWallet)
            }
            hasWallet(isSupportedWallet) && creditCard.hasAdditionalHolder() -> {
                updateContent(aemContent.pchAndAchWithWallet)
            }
            hasWallet(isSupportedWallet) -> {
                updateContent(aemContent.pchContentWithWallet)
            }
            !hasWallet(isSupportedWallet) && isSecondaryCreditCardHolder(creditCard) -> {
                updateContent(aemContent.achContentNoWallet)
            }
            !hasWallet(isSupportedWallet) && creditCard.hasAdditionalHolder() -> {
                updateContent(aemContent.pchAndAchNoWallet)
            }
            !hasWallet(isSupportedWallet) -> {
                updateContent(aemContent.pchContentNoWallet)
            }
            else -> {
                updateContent(aemContent.backupContent)
            }
        }
    }

    private fun updateContent(lostDamagedContent: LostDamagedContent) {
        // Every content update rebuilds the loaded state with all dialog flags cleared, dropping
        // any dialog shown before.
        updateViewState {
            CreditCardResultState.CreditCardLoadedState(
                creditCard = creditCard(),
                content = lostDamagedContent,
                entryPoint = entryPoint(),
                showPrimaryDialog = false,
                showPCHDialog = false,
                showSecondaryDialog = false
            )
        }
    }
}
