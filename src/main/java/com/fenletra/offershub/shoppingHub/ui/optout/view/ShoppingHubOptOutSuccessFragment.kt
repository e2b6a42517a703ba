/*
 * Hosts the Compose version of the opt-out success screen. It gets a Hilt view model and draws
 * ShoppingHubOptOut with it. It then hands the state's navigationEvent to Navigation, together
 * with the view model's onUiEvent and this fragment's NavController.navigate.
 */
package com.fenletra.offershub.shoppinghub.ui.optout.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController

import com.fenletra.netbank.base.compose.BaseComposeFragment
import com.fenletra.offershub.shoppinghub.ui.optout.view.nav.Navigation
import com.fenletra.offershub.shoppinghub.ui.optout.viewmodel.ShoppingHubOptOutSuccessViewModel

class ShoppingHubOptOutSuccessFragment : BaseComposeFragment() {

    override val sessionName: String
        get() = "OptOutSuccess"

    /**
     * Lazy, so findNavController runs on first use, when the fragment is already attached, and not
     * at construction.
     */
    private val navController by lazy { findNavController() }

    @Composable
    override fun ComposableContent() {
        val shoppingHubOptOutViewModel: ShoppingHubOptOutSuccessViewModel = hiltViewModel()

        ShoppingHubOptOut(viewModel = shoppingHubOptOutViewModel)

        // Collection pauses while the lifecycle is below STARTED. Each new state recomposes
        // Navigation with the latest navigationEvent.
        val uiState by shoppingHubOptOutViewModel.viewState.collectAsStateWithLifecycle()

        Navigation(
            event = uiState.navigationEvent,
            onUiEvent = shoppingHubOptOutViewModel::onUiEvent,
            navigate = navController::navigate
        )
    }
}
