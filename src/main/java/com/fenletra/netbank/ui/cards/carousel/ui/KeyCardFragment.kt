/*
 * Renders one card page of a carousel from the view states passed to handleViewState. An active
 * card draws its full visual with name and number, and an inactive card draws an "on its way"
 * visual; both states then fill in the account name and available funds. The binding is created in
 * onCreateView, so state rendering relies on that having run first. newInstance carries the card
 * in the fragment's arguments under "domainCard".
 */
package com.fenletra.netbank.ui.cards.carousel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.R
import com.fenletra.netbank.ui.cards.carousel.contract.KeyCardEvent
import com.fenletra.netbank.ui.cards.carousel.contract.KeyCardIntention
import com.fenletra.netbank.ui.cards.carousel.contract.KeyCardViewState
import com.fenletra.netbank.ui.cards.carousel.viewmodel.KeyCardViewModel
import com.fenletra.netbank.ui.cards.databinding.FragmentCarouselCreditDebitBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class KeyCardFragment: Hilt_KeyCardFragment<KeyCardViewState, KeyCardEvent, KeyCardIntention, KeyCardViewModel>() {

    private var viewBinding: FragmentCarouselCreditDebitBinding by viewBinding()

    override val viewModel: KeyCardViewModel by viewModels()
    /**
     * Events are ignored; every KeyCardEvent is a no-op here.
     */
    override fun handleEvent(event: KeyCardEvent): Unit = Unit

    override fun handleViewState(viewState: KeyCardViewState) =
        when (viewState) {
            is KeyCardViewState.ActiveCard -> {
                updateCardVisual(viewState.cardVisualDataItem, viewState.cardName, viewState.cardNumber)
                updateAccountNameAndFund(
                    viewState.accountName,
                    viewState.fund,
                    viewState.numberOfFundTypes
                )
            }
            is KeyCardViewState.InactiveCard -> {
                // Inactive cards show the placeholder text in place of a card number, and the
                // state's cardVisualDataItem is not used.
                viewBinding.cardSettingsCardVisual.setInactiveCardVisualItem(getString(R.string.card_on_its_way), viewState.cardName)
                updateAccountNameAndFund(
                    viewState.accountName,
                    viewState.fund,
                    viewState.numberOfFundTypes
                )
            }
            else -> {}
        }

    private fun updateAccountNameAndFund(
        accountName: String?,
        fund: String?,
        numberOfFundTypes: Int?
    ) {
        // A null accountName clears the label, because TextView shows null text as empty.
        viewBinding.accountName.text = accountName
        // If fund and numberOfFundTypes are both null, the funds label keeps whatever text it had
        // before.
        fund?.let {
            viewBinding.availableFundsAmount.text = getString(
                R.string.card_available_funds,
                it
            )
        }

        // This runs after the fund branch and overwrites it. For example, fund "100" with
        // numberOfFundTypes 3 ends up showing the multiple-currencies string formatted with "3".
        numberOfFundTypes?.let {
            viewBinding.availableFundsAmount.text = getString(
                R.string.card_available_funds_multiple_currencies,
                it.toString()
            )
        }
    }

    private fun updateCardVisual(
        cardVisualDataItem: CardVisualDataItem?,
        cardName: String?,
        cardNumber: String?
    ) {
        viewBinding.cardSettingsCardVisual.setCardVisualItem(
            cardVisualDataItem,
            null,
            cardName,
            cardNumber,
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        viewBinding = FragmentCarouselCreditDebitBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(
            card: Card
        ): KeyCardFragment {
            return KeyCardFragment().apply {
                arguments = Bundle().apply {
                    // Whatever reads the card back from the arguments must use this same key.
                    putParcelable("domainCard", card)
                }
            }
        }
    }
}
