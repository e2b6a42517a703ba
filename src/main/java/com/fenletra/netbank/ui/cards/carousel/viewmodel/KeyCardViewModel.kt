/*
 * Builds the view state for a key card from the card stored in the saved state. At construction it
 * derives a funds summary from the linked account, then chooses between an active and an inactive
 * state. The active path loads the card visual in a coroutine before publishing, so the state
 * stays Loading until that call returns. The inactive path publishes right away without a visual.
 * Intentions are accepted but ignored.
 */
package com.fenletra.netbank.ui.cards.carousel.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.cards.carousel.business.featureflagging.WalletSwitch
import com.fenletra.cards.carousel.business.usecase.CardVisualUseCase
import com.fenletra.cards.carousel.business.usecase.LegacyCardVisualUseCase
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterCardNumber
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.carousel.contract.KeyCardEvent
import com.fenletra.netbank.ui.cards.carousel.contract.KeyCardIntention
import com.fenletra.netbank.ui.cards.carousel.contract.KeyCardViewState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class KeyCardViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val walletSwitch: WalletSwitch,
    private val cardVisualUseCase: CardVisualUseCase,
    private val legacyCardVisualUseCase: LegacyCardVisualUseCase
) : BaseViewModel<KeyCardViewState, KeyCardEvent, KeyCardIntention>(defaultViewState = KeyCardViewState.Loading) {

    /**
     * The card must already be in the saved state under this key. If it is missing, construction
     * throws and no view model is created.
     */
    private val card: Card = savedStateHandle.get<Card>("domainCard")
        ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Exceptions in coroutines launched with this handler are only logged. A failed visual lookup
     * therefore leaves the state at Loading.
     */
    private val generalExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
    }

    /**
     * Intentions are ignored, so the view state only ever changes through the init path.
     */
    override fun onIntention(intention: KeyCardIntention) {
    }

    /**
     * Property initializers and init blocks run in declaration order, so card and the handler are
     * already set when this runs.
     */
    init {
        updateCardVisual()
    }

    private fun updateCardVisual() {
        // Returns (formatted single fund, count of fund types). Three funds give (null, 3), and
        // one fund of 12.5 gives (formatted 12.5, null). A null or empty fund list gives (null,
        // 0), and a single fund with a null amount gives (null, null).
        val (accountAvailableFunds, numberOfFundTypes) = when {
            card.linkedAccount.availableFunds?.isNotEmpty() == true -> {
                when {
                    // With several currencies there is no single amount to show, so only the count
                    // is passed on.
                    card.linkedAccount.availableFunds.size > 1 -> {
                        Pair(
                            null,
                            card.linkedAccount.availableFunds.size
                        )
                    }
                    else -> {
                        Pair(
                            card
                                .linkedAccount
                                .availableFunds[0]
                                .amount
                                ?.let {
                                    // The amount is converted to Double before formatting.
                                    Format.formatCurrency(it.toDouble())
                                },
                            null
                        )
                    }
                }
            }
            else -> {
                Pair(
                    null,
                    0
                )
            }
        }

        when {
            // Only active cards get a card visual and number, while inactive cards show just the
            // account details.
            card.isActive -> {
                prepareActiveCardInfo(
                    accountAvailableFunds,
                    numberOfFundTypes
                )
            }
            else -> {
                prepareInactiveCardInfo(
                    accountAvailableFunds,
                    numberOfFundTypes
                )
            }
        }
    }

    private fun prepareActiveCardInfo(
        accountAvailableFunds: String?,
        numberOfFundTypes: Int?
    ) {
        // The launch is asynchronous, so the active state is published only after the visual
        // lookup finishes.
        viewModelScope.launch(generalExceptionHandler) {
            val cardVisualDataItem = retrieveCardVisual()

            updateViewState {
                KeyCardViewState.ActiveCard(
                    cardVisualDataItem = cardVisualDataItem,
                    cardName = card.name,
                    cardNumber = when {
                        // When the account marks the number as masked, no card number is shown.
                        // Otherwise the raw number is reformatted for inline display.
                        card.linkedAccount.isNumberMasked -> null
                        else -> {
                            ValueFormatterCardNumber.inlineFormattedValue(
                                value = card.unformattedNumber
                            )
                        }
                    },
                    accountName = card.linkedAccount.accountName,
                    fund = accountAvailableFunds,
                    numberOfFundTypes = numberOfFundTypes
                )
            }
        }
    }

    /**
     * Publishes without a suspend call, so an inactive card replaces Loading as soon as
     * construction ends.
     */
    private fun prepareInactiveCardInfo(
        accountAvailableFunds: String?,
        numberOfFundTypes: Int?
    ) {
        updateViewState {
            KeyCardViewState.InactiveCard(
                accountName = card.linkedAccount.accountName,
                fund = accountAvailableFunds,
                numberOfFundTypes = numberOfFundTypes,
                cardName = card.name
            )
        }
    }

    /**
     * The visual is looked up through the legacy use case and may be null.
     */
    private suspend fun retrieveCardVisual(): CardVisualDataItem? {
        return legacyCardVisualUseCase.getCardVisualForCardNumber(card)
    }
}
