/*
 * Drives the PIN-setting step of card activation: it renders view states and events from
 * CardActivationSetPinViewModel, sends the entered PIN back as an ActivateCard intention, and
 * navigates to the activation result screen. Success and failure both use
 * actionSetPinToActivationResult and differ only in status and which extras are null. Credit-card
 * content replaces the header, body and privacy text, and otherwise the layout's own text stays.
 * viewBinding is set in onCreateView, and onViewCreated and loadContent depend on it.
 */
package com.fenletra.netbank.ui.cards.activatecard.setpin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.business.cardsettings.card.model.ActivationCard
import com.fenletra.netbank.business.cardsettings.card.model.ActivationStatus
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse
import com.fenletra.netbank.ui.cards.R as CardsResources
import com.fenletra.netbank.ui.cards.activatecard.setpin.event.SetPinEvent
import com.fenletra.netbank.ui.cards.activatecard.setpin.event.SetPinIntention
import com.fenletra.netbank.ui.cards.activatecard.setpin.event.SetPinViewState
import com.fenletra.netbank.ui.cards.activatecard.setpin.viewmodel.CardActivationSetPinViewModel
import com.fenletra.netbank.ui.cards.databinding.FragmentCardActivationSetPinBinding
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenRemappingStatusResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardActivationSetPinFragment :
    Hilt_CardActivationSetPinFragment<SetPinViewState, SetPinEvent, SetPinIntention, CardActivationSetPinViewModel>() {
    /**
     * Assigned in onCreateView; any read before that point has no inflated binding to use.
     */
    private var viewBinding: FragmentCardActivationSetPinBinding by viewBinding()
    override val viewModel by viewModels<CardActivationSetPinViewModel>()

    /**
     * Used as an expression, so the when must cover every state; Empty leaves the screen as it is.
     */
    override fun handleViewState(viewState: SetPinViewState) = when (viewState) {
        is SetPinViewState.ShowContent -> loadContent(viewState.isShowCreditCardContent)
        SetPinViewState.Empty -> Unit
    }

    /**
     * Each event maps to exactly one call: progress toggling, success navigation or failure
     * navigation.
     */
    override fun handleEvent(event: SetPinEvent) = when (event) {
        is SetPinEvent.ShowProgress -> showProgress(event.show)
        is SetPinEvent.NavigateToResult -> with(event) {
            showResult(
                card = card,
                activationCards = activationCards,
                tokenisableCardResponse = tokenisableCardResponse,
                tokenRemappingStatus = tokenRemappingStatus,
                productId = productId
            )
        }
        is SetPinEvent.Error -> showError(
            card = event.card,
            isCvcError = event.isCvcError,
            productId = event.productId
        )
    }

    private fun loadContent(isShowCreditCardContent: Boolean) {
        with(viewBinding.setPinView) {
            // When false, text and privacy visibility stay as the layout defines them, and the
            // click listener below is still attached.
            if (isShowCreditCardContent) {
                setHeaderText(getString(CardsResources.string.card_activation_set_pin_header))
                setBodyText(getString(CardsResources.string.card_activation_set_pin_body))
                setPrivacyText(getString(CardsResources.string.card_activation_set_pin_privacy_text))
                setPrivacyVisibility(View.VISIBLE)
            }

            setButtonClickListener { pin, shouldBlockCard ->
                viewModel.onIntention(SetPinIntention.ActivateCard(pin, shouldBlockCard, false))
            }
        }
    }

    /**
     * Sends null for activationCards and both token extras, so the result screen gets only the
     * card (which may be null), the status and productId.
     */
    private fun showError(card: Card?, isCvcError: Boolean, productId: String) {
        navigate(
            CardActivationSetPinFragmentDirections.actionSetPinToActivationResult(
                activationCards = null,
                activationStatus = if (isCvcError) {
                    // isCvcError = true gives FAILED_CVC, and any other error gives plain FAILED.
                    ActivationStatus.FAILED_CVC
                } else {
                    ActivationStatus.FAILED
                },
                tokenisableCardResponse = null,
                tokenRemappingStatus = null,
                card = card,
                productId = productId
            )
        )
    }

    private fun showResult(
        card: Card,
        activationCards: List<ActivationCard>,
        tokenisableCardResponse: TokenisableCardResponse?,
        tokenRemappingStatus: TokenRemappingStatusResponse?,
        productId: String
    ) {
        // Status is always SUCCESS here, and the token responses pass through even when null.
        navigate(
            CardActivationSetPinFragmentDirections.actionSetPinToActivationResult(
                activationCards = activationCards.toTypedArray(),
                activationStatus = ActivationStatus.SUCCESS,
                tokenisableCardResponse = tokenisableCardResponse,
                tokenRemappingStatus = tokenRemappingStatus,
                card = card,
                productId = productId
            )
        )
    }

    override fun onBackPressed() {
        // The intention is sent before popping, so the view model is told about the back press
        // even when the host then finishes.
        viewModel.onIntention(SetPinIntention.BackPressed)
        // popBackStack returns false when nothing is left to pop, and then the hosting screen is
        // closed instead.
        if (!findNavController().popBackStack()) {
            finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment's root view is added to the container by
        // the fragment system, not by this inflate call.
        val binding = FragmentCardActivationSetPinBinding.inflate(
            inflater,
            container,
            false
        )
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated and uses viewBinding, which onCreateView has already set.
        setupToolBar(
            toolbar = viewBinding.toolbar,
            elevation = resources.getDimension(R.dimen.spacing0_5x),
        )
        setToolBarTitle(getString(CardsResources.string.card_activation_set_pin_title))

        setupEdgeToEdgePadding(viewBinding.setPinView)
    }
}
