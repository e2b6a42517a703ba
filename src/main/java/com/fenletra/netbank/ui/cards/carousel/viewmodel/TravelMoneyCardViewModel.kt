/*
 * Builds the view state for a travel money card taken from the saved state, once, at construction.
 * It formats the first fund entry with its currency, then picks the inactive, expired or active
 * state in that priority order. Only the active state carries artwork, chosen by the card's image
 * name. Intentions are ignored.
 */
package com.fenletra.netbank.ui.cards.carousel.viewmodel

import androidx.annotation.DrawableRes
import androidx.lifecycle.SavedStateHandle
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.R
import com.fenletra.netbank.ui.cards.carousel.contract.TravelMoneyCardEvent
import com.fenletra.netbank.ui.cards.carousel.contract.TravelMoneyCardIntention
import com.fenletra.netbank.ui.cards.carousel.contract.TravelMoneyCardViewState
import javax.inject.Inject

class TravelMoneyCardViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<TravelMoneyCardViewState, TravelMoneyCardEvent, TravelMoneyCardIntention>(defaultViewState = TravelMoneyCardViewState.Loading) {

    /**
     * Construction fails with an exception if no card is stored under this key.
     */
    private val card: Card = savedStateHandle.get<Card>("domainCard")
        ?: throw IllegalArgumentException("Required value was null.")

    init {
        updateCardVisual()
    }

    override fun onIntention(intention: TravelMoneyCardIntention) {
    }

    /**
     * An image name equal to TRAVEL_MONEY_VISA selects the Visa artwork. Any other value,
     * including null, falls back to the Mastercard drawable.
     */
    @DrawableRes
    private fun getCardImageResourceId(): Int {
        return when {
            card.imageName == TRAVEL_MONEY_VISA -> {
                R.drawable.travel_money_visa
            }
            else -> {
                R.drawable.travel_money_master
            }
        }
    }

    private fun updateCardVisual() {
        // Only the first fund is shown, prefixed by its currency. For example, currency "USD"
        // gives "USD " followed by the formatted amount. An empty list, or a null first amount,
        // gives null.
        val accountAvailableFunds = when {
            card.linkedAccount.availableFunds.isNotEmpty() -> {
                card
                    .linkedAccount
                    .availableFunds[0]
                    .amount
                    ?.let {
                        val formattedAmount = Format.formatCurrency(it.toDouble())
                        "${card.linkedAccount.availableFunds[0].currency} $formattedAmount"
                    }
            }
            else -> {
                null
            }
        }

        when {
            // Inactivity is checked before expiry, so a card that is both inactive and expired
            // shows the inactive state.
            card.isInactive -> {
                updateViewState {
                    TravelMoneyCardViewState.InactiveCard(
                        accountName = card.linkedAccount.accountName,
                        fund = accountAvailableFunds,
                        numberOfFundTypes = card.linkedAccount.availableFunds.size
                    )
                }
            }
            card.hasExpired() -> {
                updateViewState {
                    TravelMoneyCardViewState.ExpiredCard(
                        cardNumber = when {
                            // Masked numbers are hidden. Otherwise card.number is passed through
                            // as it is, with no reformatting.
                            card.linkedAccount.isNumberMasked -> null
                            else -> card.number
                        },
                        accountName = card.linkedAccount.accountName,
                        fund = accountAvailableFunds,
                        numberOfFundTypes = card.linkedAccount.availableFunds.size
                    )
                }
            }
            else -> {
                updateViewState {
                    TravelMoneyCardViewState.ActiveCard(
                        cardImageRes = getCardImageResourceId(),
                        cardNumber = when {
                            card.linkedAccount.isNumberMasked -> null
                            else -> card.number
                        },
                        accountName = card.linkedAccount.accountName,
                        fund = accountAvailableFunds,
                        numberOfFundTypes = card.linkedAccount.availableFunds.size
                    )
                }
            }
        }
    }
}
