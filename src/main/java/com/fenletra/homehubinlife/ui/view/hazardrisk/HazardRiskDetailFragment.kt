/*
 * Shows the hazard risk detail screen inside a Compose-hosted fragment and connects the screen's
 * callbacks to the view model and to navigation. Every interaction callback first sends an
 * analytics event with its interaction key to HazardRiskDetailViewModel. It then navigates to risk
 * suggestions or risk ratings with one bundled argument, opens a link, or does nothing more.
 * Authentication is enforced in onCreate.
 */
package com.fenletra.homehubinlife.ui.view.hazardrisk

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.fenletra.homehubinlife.ui.R
import com.fenletra.homehubinlife.ui.view.compose.HazardRiskDetailScreen
import com.fenletra.homehubinlife.ui.view.contract.HazardRiskDetailView.UiEvent.TrackAnalyticsWithInteraction
import com.fenletra.homehubinlife.ui.view.contract.HazardRiskDetailView.UiEvent.TrackAnalyticsWithInteractionForRiskRating
import com.fenletra.homehubinlife.ui.viewmodel.HazardRiskDetailViewModel
import com.fenletra.netbank.base.compose.BaseComposeFragment
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HazardRiskDetailFragment : Hilt_HazardRiskDetailFragment(), Deeplinking {

    override val sessionName: String = "HazardRiskDetail"

    /**
     * Filled in by Hilt; because it is lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    // Finishes the host activity when there is nothing left to pop.
    private fun onBackButtonClicked() {
        val navController: NavController = findNavController()
        // popBackStack returns false when no entry was popped; activity is null once the fragment
        // is detached, and the safe call then skips finishing.
        if (!navController.popBackStack()) {
            activity?.finish()
        }
    }

    @Composable
    override fun ComposableContent() {
        // Scoped to this fragment's ViewModelStoreOwner, so recomposition and configuration
        // changes reuse the same instance.
        val viewModel = viewModel<HazardRiskDetailViewModel>()
        // Arguments are positional: back, rating tap, read-more tap, link tap, then plain
        // interaction.
        HazardRiskDetailScreen(
            viewModel,
            ::onBackButtonClicked,
            { hazardRiskRatingContent ->
                viewModel.onUiEvent(
                    TrackAnalyticsWithInteractionForRiskRating(
                        hazardRiskRatingContent.interactionKey,
                        hazardRiskRatingContent.riskRating
                    )
                )
                // The bundle key must match what the destination reads, and bundleOf throws
                // IllegalArgumentException if the value's type cannot go in a Bundle.
                findNavController().navigate(
                    R.id.action_open_risk_suggestions,
                    bundleOf("hazardRiskRatingContent" to hazardRiskRatingContent)
                )
            },
            { readMoreCTA ->
                viewModel.onUiEvent(TrackAnalyticsWithInteraction(readMoreCTA.interactionKey))
                findNavController().navigate(
                    R.id.action_open_risk_ratings,
                    bundleOf("hazardRiskReadMoreContent" to readMoreCTA.readMoreDetails)
                )
            },
            { url: String, interactionKey: String ->
                viewModel.onUiEvent(TrackAnalyticsWithInteraction(interactionKey))
                // openLink comes from Deeplinking and is called after the analytics event.
                openLink(this, url)
            },
            { interactionKey: String -> viewModel.onUiEvent(TrackAnalyticsWithInteraction(interactionKey)) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the base fragment setup is done first.
        authenticationEnforcer.enforceAuthentication(this)
    }
}
