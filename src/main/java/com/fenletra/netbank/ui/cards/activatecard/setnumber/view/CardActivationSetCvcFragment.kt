/*
 * Collects a card's CVC and drives activation by turning user actions into intentions for the view
 * model, then reacting to the view states and one-off events it sends back. On view creation it
 * sends Load, wires the entry field and activate button, sets the description text, then sends
 * Loaded. LoadContent switches the extra cardholder copy and toolbar title. Error leads to the
 * failed activation result screen, NavigateToPinEntry leads to PIN entry and InvalidCvc shows an
 * inline field error. Back sends BackPressed before finishing.
 */
package com.fenletra.netbank.ui.cards.activatecard.setnumber.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.business.cardsettings.card.model.ActivationStatus
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.R
import com.fenletra.netbank.ui.cards.activatecard.base.fragment.BaseCardActivationFragment
import com.fenletra.netbank.ui.cards.activatecard.setnumber.event.SetNumberEvent
import com.fenletra.netbank.ui.cards.activatecard.setnumber.event.SetNumberIntention
import com.fenletra.netbank.ui.cards.activatecard.setnumber.event.SetNumberViewState
import com.fenletra.netbank.ui.cards.activatecard.setnumber.viewmodel.CardActivationSetCvcViewModel
import com.fenletra.netbank.ui.cards.databinding.FragmentCardActivationSetCvcBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardActivationSetCvcFragment :
    Hilt_CardActivationSetCvcFragment<SetNumberViewState, SetNumberEvent, SetNumberIntention, CardActivationSetCvcViewModel>() {

    /**
     * Assigned in onCreateView; every helper below reads it, so they depend on the layout having
     * been inflated first.
     */
    private var viewBinding by viewBinding<FragmentCardActivationSetCvcBinding>()

    /**
     * Scoped to this fragment, so the view model keeps its state across configuration changes of
     * this screen.
     */
    override val viewModel: CardActivationSetCvcViewModel by viewModels()

    override fun handleEvent(event: SetNumberEvent) {
        when (event) {
            is SetNumberEvent.NavigateToPinEntry -> {
                // The card, secondary-card flag, CVC and product id come from the event, so this
                // screen does not re-check them before navigating.
                showPinEntryView(event.card, event.activateSecondaryCard, event.cvc, event.productId)
            }
            is SetNumberEvent.InvalidCvc -> showIncompleteCardNumber()
        }
    }

    override fun handleViewState(viewState: SetNumberViewState) {
        when (viewState) {
            is SetNumberViewState.LoadContent -> {
                // Only LoadContent and Error change the screen; any other state is ignored by the
                // else branch below.
                showAdditionalCardCopy(viewState.showAdditionalCardCopy)
            }
            is SetNumberViewState.Error -> {
                // The product id is the only value carried onto the failure screen.
                showError(viewState.productId)
            }
            else -> { /* no-op */ }
        }
    }

    private fun setupViews() {
        with(viewBinding) {
            setupToolBar(toolbar, elevation = resources.getDimension(HoneycombR.dimen.spacing0_5x))
            // Load goes out before the listeners exist, so input cannot reach the view model ahead
            // of it.
            viewModel.onIntention(SetNumberIntention.Load)
            // The done action of the keyboard submits the current input as SetCardNumber, separate
            // from the button's ActivateCard.
            numberEntryField.setDoneListener { input: String ->
                viewModel.onIntention(SetNumberIntention.SetCardNumber(input))
            }
            btnActivate.setOnClickListener {
                // The text is read at click time, so the latest field contents are sent rather
                // than a cached value.
                viewModel.onIntention(SetNumberIntention.ActivateCard(viewBinding.numberEntryField.getText()))
            }
            cardPlaceHolderView.setImageResource(R.drawable.card_activation_cvc_placeholder)

            // Legacy mode parses the HTML tags in the string resource into styled text.
            numberEntryDescription.text = HtmlCompat
                .fromHtml(
                    getString(R.string.card_activation_description),
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                )

            // Sent last, after listeners and text are in place, closing the setup that Load
            // opened.
            viewModel.onIntention(SetNumberIntention.Loaded)
        }
    }

    private fun showAdditionalCardCopy(isShowAdditionalCardCopy: Boolean) {
        // Visibility and toolbar title are switched together, so the title always matches whether
        // the extra cardholder text is shown.
        if (isShowAdditionalCardCopy) {
            viewBinding.additionalCardHolderText.visibility = View.VISIBLE
            setToolBarTitle(getString(R.string.card_activation_title_with_ach))
        } else {
            // GONE also removes the text's layout space, unlike INVISIBLE.
            viewBinding.additionalCardHolderText.visibility = View.GONE
            setToolBarTitle(getString(R.string.card_activation_title))
        }
    }

    private fun showError(productId: String) {
        // Every argument except productId is null with status FAILED, so the result screen
        // receives no card data.
        navigate(
            navDirections = CardActivationSetCvcFragmentDirections.actionSetNumberToActivationResult(
                activationCards = null,
                activationStatus = ActivationStatus.FAILED,
                tokenisableCardResponse = null,
                tokenRemappingStatus = null,
                card = null,
                productId = productId,

            ),
        )
    }

    private fun showIncompleteCardNumber() {
        // Shows the error on the field itself without navigating, so the user can correct the CVC
        // in place.
        viewBinding
            .numberEntryField
            .errorMessage = getString(R.string.card_activation_incomplete_cvc_message)
    }

    private fun showPinEntryView(card: Card, activateSecondary: Boolean, cvc: String, productId: String) {
        navigate(
            CardActivationSetCvcFragmentDirections.actionSetNumberToSetPin(
                card = card,
                activateSecondary = activateSecondary,
                cvc = cvc,
                productId = productId,
            ),
        )
    }

    override fun onBackPressed() {
        // The view model is told about the back press before finish is called.
        viewModel.onIntention(SetNumberIntention.BackPressed)
        finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container.
        viewBinding = FragmentCardActivationSetCvcBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Super runs first, then edge-to-edge padding, so setupViews works on a fully prepared
        // view.
        super.onViewCreated(view, savedInstanceState)
        setupEdgeToEdgePadding(viewBinding.container)
        setupViews()
    }
}
