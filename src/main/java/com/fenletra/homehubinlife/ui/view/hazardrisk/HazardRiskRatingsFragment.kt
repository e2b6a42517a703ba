/*
 * Shows the hazard risk ratings screen in a Compose-hosted fragment and routes its callbacks. Link
 * taps and plain interactions each send an analytics event with the interaction key to
 * HazardRiskRatingsViewModel. A link tap then opens the URL, and back pops the navigation stack.
 */
package com.fenletra.homehubinlife.ui.view.hazardrisk

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.fenletra.homehubinlife.ui.view.compose.HazardRiskRatingsScreen
import com.fenletra.homehubinlife.ui.view.contract.HazardRiskRatingsView.UiEvent.TrackAnalyticsWithInteraction
import com.fenletra.homehubinlife.ui.viewmodel.HazardRiskRatingsViewModel
import com.fenletra.netbank.base.compose.BaseComposeFragment
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HazardRiskRatingsFragment : Hilt_HazardRiskRatingsFragment(), Deeplinking {

    override val sessionName: String = "HazardRiskRatings"

    // Finishes the host activity when there is nothing left to pop.
    private fun onBackButtonClicked() {
        val navController: NavController = findNavController()
        // If nothing was popped, the host activity is finished; a null activity skips that step.
        if (!navController.popBackStack()) {
            activity?.finish()
        }
    }

    @Composable
    override fun ComposableContent() {
        val viewModel = viewModel<HazardRiskRatingsViewModel>()
        // Arguments are positional, and here the link handler comes before back, unlike in the
        // detail screen.
        HazardRiskRatingsScreen(
            viewModel,
            { url: String, interactionKey: String ->
                viewModel.onUiEvent(TrackAnalyticsWithInteraction(interactionKey))
                // The analytics event is sent before the link opens.
                openLink(this, url)
            },
            ::onBackButtonClicked,
            { interactionKey: String -> viewModel.onUiEvent(TrackAnalyticsWithInteraction(interactionKey)) }
        )
    }
}
