/*
 * Drives the card activation CVC screen by turning view intentions into view-state updates,
 * one-off events and analytics calls. The card is read from the saved state under the CARD key.
 * Its linked account's sales product code is looked up once, at construction, and is sent with
 * every analytics call and with the navigation and error outcomes.
 */
package com.fenletra.netbank.ui.cards.activatecard.setnumber.viewmodel

import androidx.lifecycle.SavedStateHandle

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.domain.isCreditCardWithAdditionalHolders
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics
import com.fenletra.netbank.ui.cards.activatecard.setnumber.event.SetNumberEvent
import com.fenletra.netbank.ui.cards.activatecard.setnumber.event.SetNumberIntention
import com.fenletra.netbank.ui.cards.activatecard.setnumber.event.SetNumberViewState
import com.fenletra.netbank.ui.cards.activatecard.setnumber.rules.SetNumberRules
import javax.inject.Inject

class CardActivationSetCvcViewModel @Inject constructor(
    private val rules: SetNumberRules,
    private val savedStateHandle: SavedStateHandle,
    private val cardActivationAnalytics: CardActivationAnalytics,
    private val accountsModel: AccountsModel
) : BaseViewModel<SetNumberViewState, SetNumberEvent, SetNumberIntention>(
    defaultViewState = SetNumberViewState.LoadContent(false)
) {
    private val card = savedStateHandle.get<Card>(CARD)
    /**
     * Falls back to an empty string when the card, its linked account, the account number or the
     * matching account's sales product code is missing.
     */
    private val salesProductId: String =
        savedStateHandle.get<Card>(CARD)?.linkedAccount?.accountNumber?.let {
            accountsModel.getAccountByNumber(it)?.salesProductCode
        }.orEmpty()

    override fun onIntention(intention: SetNumberIntention) {
        when (intention) {
            // A null card gives false, so the additional-card copy stays hidden.
            SetNumberIntention.Load -> updateViewState {
                SetNumberViewState.LoadContent(showAdditionalCardCopy = card?.isCreditCardWithAdditionalHolders() == true)
            }
            // hasAdditionalCards is null rather than false when no card was saved.
            SetNumberIntention.Loaded -> cardActivationAnalytics.trackActivateCard(
                salesProductId = salesProductId,
                hasAdditionalCards = card?.isCreditCardWithAdditionalHolders()
            )
            is SetNumberIntention.SetCardNumber -> {
                setCardNumber(intention.cvcNumber)
            }
            is SetNumberIntention.ActivateCard -> {
                // The click is tracked after validation and navigation, and it is tracked whether
                // or not the CVC passes.
                setCardNumber(cvcNumber = intention.cvcNumber)
                cardActivationAnalytics.trackActivateClicked(salesProductId)
            }
            SetNumberIntention.BackPressed -> cardActivationAnalytics.trackActivationExitClicked(salesProductId)
        }
    }

    /**
     * A CVC that fails the length rule fires InvalidCvc and leaves the view state unchanged. A
     * valid CVC sets Loaded first, then either navigates to PIN entry with the saved card or
     * switches to Error when no card is stored.
     */
    private fun setCardNumber(cvcNumber: String) {
        if (!rules.isValidCvcLength(cvcNumber)) {
            fireEvent(SetNumberEvent.InvalidCvc)
        } else {
            updateViewState { SetNumberViewState.Loaded }
            val card = savedStateHandle.get<Card>(CARD)
            if (card != null) {
                fireEvent(
                    SetNumberEvent.NavigateToPinEntry(
                        card = card,
                        cvc = cvcNumber,
                        productId = salesProductId
                    )
                )
            } else {
                updateViewState { SetNumberViewState.Error(productId = salesProductId) }
            }
        }
    }
}
