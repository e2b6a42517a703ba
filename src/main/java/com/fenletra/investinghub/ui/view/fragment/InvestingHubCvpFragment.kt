/*
 * Shows the Cvp screen in Compose and closes itself once the view model reports Dismissed. The
 * view model's state flow is collected with lifecycle awareness. A Loaded state renders the screen
 * and sends close and action clicks back to the view model as events.
 */
package com.fenletra.investinghub.ui.view.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController

import com.fenletra.investinghub.ui.view.composable.CvpScreen
import com.fenletra.investinghub.ui.view.model.CvpUiEvent
import com.fenletra.investinghub.ui.view.model.CvpViewState
import com.fenletra.investinghub.ui.viewmodel.InvestingHubCvpViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvestingHubCvpFragment : Hilt_InvestingHubCvpFragment() {

    override val sessionName: String = "InvestingHubCvp"

    private lateinit var viewModel: InvestingHubCvpViewModel

    @Composable
    override fun ComposableContent() {
        // The view model is resolved inside composition and stored in the field, so the click
        // lambdas below reach that same instance.
        viewModel = hiltViewModel()

        val viewState by viewModel.viewState.collectAsStateWithLifecycle()

        when (viewState) {
            // Dismissed pops the back stack from an effect, so it runs once while the state
            // stays Dismissed.
            CvpViewState.Dismissed -> LaunchedEffect(Unit) { findNavController().popBackStack() }

            is CvpViewState.Loaded -> {
                CvpScreen(
                    onNavigationClicked = { viewModel.onUiEvent(CvpUiEvent.CloseClick) },
                    onActionClicked = { event -> viewModel.onUiEvent(event) }
                )
            }
        }
    }
}
