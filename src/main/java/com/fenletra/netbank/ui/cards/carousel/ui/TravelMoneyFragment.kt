/*
 * Renders one card page in the carousel from view states supplied by the view model.
 * handleViewState picks a branch by state type: an active card gets its pattern image and texts,
 * while inactive and expired cards show an overlay message. All three branches then share
 * updateAccountNameAndFund for the number, name and funds line. The binding is set in
 * onCreateView, so states must arrive only after the view has been created.
 */
package com.fenletra.netbank.ui.cards.carousel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import com.fenletra.accounts.details.ui.api.AppResources
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.setCornerRadius
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.CardsResources
import com.fenletra.netbank.ui.cards.carousel.contract.TravelMoneyCardEvent
import com.fenletra.netbank.ui.cards.carousel.contract.TravelMoneyCardIntention
import com.fenletra.netbank.ui.cards.carousel.contract.TravelMoneyCardViewState
import com.fenletra.netbank.ui.cards.carousel.viewmodel.TravelMoneyCardViewModel
import com.fenletra.netbank.ui.cards.databinding.FragmentCarouselTmcBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TravelMoneyFragment : Hilt_TravelMoneyFragment<TravelMoneyCardViewState, TravelMoneyCardEvent, TravelMoneyCardIntention, TravelMoneyCardViewModel>() {
    override val viewModel: TravelMoneyCardViewModel by viewModels()

    private var viewBinding: FragmentCarouselTmcBinding by viewBinding()

    companion object {
        @JvmStatic
        fun newInstance(card: Card): TravelMoneyFragment {
            val fragment = TravelMoneyFragment()
            val bundle = Bundle()
            // The card is stored as a Parcelable under the "domainCard" key, and whatever reads
            // these arguments must use the same key.
            bundle.putParcelable("domainCard", card)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The when is the expression body, so every branch yields Unit, and the else branch ignores
     * any other view state subclass.
     */
    override fun handleViewState(viewState: TravelMoneyCardViewState) = when (viewState) {
        is TravelMoneyCardViewState.ActiveCard -> {
            updateCardVisual(viewState.cardImageRes)
            updateAccountNameAndFund(viewState.cardNumber, viewState.accountName, viewState.fund, viewState.numberOfFundTypes)
        }

        is TravelMoneyCardViewState.InactiveCard -> {
            // Inactive and expired cards share one overlay layout and differ only in its message
            // text.
            viewBinding.inactiveCardLayout.visibility = View.VISIBLE
            viewBinding.cardComingText.text = getString(AppResources.string.card_on_its_way)
            // Passing null as the card number leaves whatever number text the view already shows.
            updateAccountNameAndFund(null, viewState.accountName, viewState.fund, viewState.numberOfFundTypes)
        }

        is TravelMoneyCardViewState.ExpiredCard -> {
            viewBinding.inactiveCardLayout.visibility = View.VISIBLE
            viewBinding.cardComingText.text = getString(CardsResources.string.card_expired_indicator)
            updateAccountNameAndFund(viewState.cardNumber, viewState.accountName, viewState.fund, viewState.numberOfFundTypes)
        }
        else -> {}
    }

    override fun handleEvent(event: TravelMoneyCardEvent) {
    }

    /**
     * The funds text depends on numberOfFundTypes: 0 hides it, 1 formats the single fund amount
     * (skipped when fund is null), and any other value, for example 3, puts "3" into the
     * multiple-currencies string.
     */
    private fun updateAccountNameAndFund(cardNumber: String?, accountName: String?, fund: String?, numberOfFundTypes: Int?) {
        cardNumber?.let {
            viewBinding.cardNumberText.text = it
        }

        viewBinding.accountNameTmc.text = accountName

        when (numberOfFundTypes) {
            // INVISIBLE rather than GONE keeps the row's space, so the surrounding layout does not
            // shift.
            0 -> viewBinding.availableFundsAmountTmc.visibility = View.INVISIBLE
            1 -> {
                fund?.let {
                    viewBinding.availableFundsAmountTmc.text = getString(CardsResources.string.card_available_funds, it)
                }
            }

            else -> {
                viewBinding.availableFundsAmountTmc.text =
                    getString(CardsResources.string.card_available_funds_multiple_currencies, numberOfFundTypes.toString())
            }
        }
    }

    /**
     * The corner radius is passed as a dimension resource id, not pixels. Picasso's centerCrop
     * needs fit, which waits until patternImage has been measured before it scales the drawable.
     */
    private fun updateCardVisual(@DrawableRes resourceID: Int) {
        viewBinding.activeCardLayout.setCornerRadius(R.dimen.spacing1x)

        Picasso
            .get()
            .load(resourceID)
            .fit()
            .centerCrop()
            .into(viewBinding.patternImage)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here before the root is returned, because the view state
        // handlers read it.
        viewBinding = FragmentCarouselTmcBinding.inflate(inflater, container, false)

        return viewBinding.root
    }
}
