/*
 * Hosts the cardless product switch consent screen as a Hilt-injected Compose fragment. The
 * container collects the view model's state and draws the screen only once it is loaded. Each
 * button click is first reported to the view model as a UI event, and then the fragment itself
 * closes or navigates to the offer screen. The card hash and lifecycle for that navigation come
 * from the loaded state.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.event.ProductSwitchConsentUiEvent
import com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.event.ProductSwitchConsentViewState
import com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.viewmodel.CardlessProductSwitchConsentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardlessProductSwitchConsentFragment : Hilt_CardlessProductSwitchConsentFragment() {

    override val sessionName: String = "CardlessProductSwitchConsent"

    @Composable
    override fun ComposableContent() {
        ProductSwitchConsentScreenContainer(
            viewModel = viewModel<CardlessProductSwitchConsentViewModel>()
        )
    }

    @Composable
    internal fun ProductSwitchConsentScreenContainer(
        viewModel: CardlessProductSwitchConsentViewModel
    ) {
        // Collection pauses while the lifecycle is below STARTED, so state is read only while the
        // screen is visible.
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        when (val state = viewState) {
            // Failure and Empty both leave the screen blank, so a failed load shows no message
            // here.
            ProductSwitchConsentViewState.Failure,
            ProductSwitchConsentViewState.Empty -> {
                // no content
            }

            is ProductSwitchConsentViewState.Loaded -> {
                // Back press finishes the whole activity, while the close button reports its event
                // and then goes back.
                CardlessProductSwitchConsentScreen(
                    content = state.content,
                    onBackPressed = {
                        finishActivity()
                    },
                    onCloseAction = {
                        viewModel.onUiEvent(uiEvent = ProductSwitchConsentUiEvent.CloseButtonClicked)
                        onBackPressed()
                    },
                    onPrimaryAction = {
                        viewModel.onUiEvent(uiEvent = ProductSwitchConsentUiEvent.AgreeButtonClicked)
                        navigateToOffer(
                            cardNumberHash = state.cardNumberHash,
                            lifecycle = state.lifecycle
                        )
                    }
                )
            }
        }
    }

    private fun navigateToOffer(cardNumberHash: String, lifecycle: String) {
        navigate(
            navDirections = CardlessProductSwitchConsentFragmentDirections
                .actionProductSwitchConsentToOfferScreen(
                    lifecycle = lifecycle,
                    cardNumberHash = cardNumberHash
                )
        )
    }
}
