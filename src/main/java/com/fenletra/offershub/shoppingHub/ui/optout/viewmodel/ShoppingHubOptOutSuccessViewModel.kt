package com.fenletra.offershub.shoppinghub.ui.optout.viewmodel

import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel
import com.fenletra.offershub.shoppinghub.ui.optout.contract.ShoppingHubOptOutSuccessContract.NavigationEvent
import com.fenletra.offershub.shoppinghub.ui.optout.contract.ShoppingHubOptOutSuccessContract.OptOutState
import com.fenletra.offershub.shoppinghub.ui.optout.contract.ShoppingHubOptOutSuccessContract.UiEvent
import com.fenletra.offershub.shoppinghub.ui.optout.contract.ShoppingHubOptOutSuccessContract.UiState

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * ShoppingHubOptOutSuccessViewModel is responsible for fetching the ShoppingHubOptOutSuccess CMS content
 * and displaying the content on the shopping offer opt-out success screen.
 */
class ShoppingHubOptOutSuccessViewModel @Inject constructor(
    private val shoppingHubModel: ShoppingHubModel
) : BaseStateViewModel<UiState, UiEvent>(
    initialState = UiState.default
) {
    /**
     * Unlike the other opt-out screen, a failed fetch is only logged and the state keeps its
     * default, with no error state shown.
     */
    init {
        /*
         Fetch the CMS content using the exception handler to handle unforeseen errors.
         Update the ShoppingHub success optout screen on the latest optout content when success content is loaded.
        */
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> Timber.e(e) }) {
            val content = shoppingHubModel.getOffersOptOutContent()
            updateViewState {
                it.copy(optOutState = OptOutState.OptOutSuccess(content))
            }
        }
    }

    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            // Back and OK both leave the screen the same way, by finishing the activity to return
            // to the hub.
            UiEvent.GoBack,
            UiEvent.OkClicked -> navigate(NavigationEvent.NavigateToHub)
            // Sent by the navigation composable after it acts, clearing the event so it is not
            // replayed.
            UiEvent.ResetNav -> navigate(NavigationEvent.None)
        }
    }

    /**
     * Navigation is held in view state rather than fired once, so it must be reset to None after
     * handling.
     */
    private fun navigate(event: NavigationEvent) = updateViewState {
        it.copy(navigationEvent = event)
    }
}
