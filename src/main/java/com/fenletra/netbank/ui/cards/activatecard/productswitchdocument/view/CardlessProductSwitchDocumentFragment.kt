/*
 * Shows the product switch document screen in Compose, driven by the view model's state flow, and
 * sends its buttons to navigation. ComposableContent gets the view model from the current
 * ViewModelStoreOwner and hands it to the container. The container collects viewState with
 * lifecycle awareness and draws a screen only for the Loaded state. Continue reports its click to
 * the view model and then opens the offer screen. Close reports its click before going back.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.view

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.LifecycleType
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.getLifecycleType
import com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.event.ProductSwitchDocumentUiEvent
import com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.event.ProductSwitchDocumentViewState
import com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.viewmodel.CardlessProductSwitchDocumentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardlessProductSwitchDocumentFragment: Hilt_CardlessProductSwitchDocumentFragment() {
    override val sessionName: String = "CardlessProductSwitchDocument"
    /**
     * Turns the LifecycleType into the string argument the offer action expects, then navigates
     * with the resulting action.
     */
    private fun navigateToOffer(cardNumberHash: String, lifecycle: LifecycleType) {
        val  action = CardlessProductSwitchDocumentFragmentDirections
            .actionProductSwitchDocumentToOfferScreen(getLifecycleType(lifecycle), cardNumberHash)
        navigate(action)
    }

    @Composable
    override fun ComposableContent() {
        // Throws IllegalStateException when no owner is provided, because viewModel needs a store
        // to scope the instance to.
        checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }.let { viewModelStoreOwner ->
            viewModel<CardlessProductSwitchDocumentViewModel>(viewModelStoreOwner).let { viewModel ->
                ProductSwitchDocumentScreenContainer(viewModel)
            }
        }
    }

    @Composable
    internal fun ProductSwitchDocumentScreenContainer(
        viewModel: CardlessProductSwitchDocumentViewModel
    ) {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
        // the screen redraws only from states received while it is visible.
        val viewState = viewModel.viewState.collectAsStateWithLifecycle().value

        when (viewState) {
            is ProductSwitchDocumentViewState.Loaded -> {
                CardlessProductSwitchDocumentScreen(
                    content = viewState.content,
                    onBackPressed = { finishActivity() },
                    onPrimaryAction = {
                        viewModel.onUiEvent(ProductSwitchDocumentUiEvent.ContinueButtonClicked)
                        navigateToOffer(viewState.cardNumberHash, viewState.lifecycle)
                    },
                    onCloseAction = {
                        viewModel.onUiEvent(ProductSwitchDocumentUiEvent.CloseButtonClicked)
                        onBackPressed()
                    },
                )
            }

            // Empty and Failure draw nothing, so the screen stays blank until a Loaded state
            // arrives.
            ProductSwitchDocumentViewState.Empty -> {}

            ProductSwitchDocumentViewState.Failure -> {}
        }
    }
}
