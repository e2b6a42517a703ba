/*
 * Hosts a Compose screen whose view model comes from Hilt and wires the screen's callbacks to
 * fragment actions. A link tap first sends a TrackAnalyticsWithInteraction event carrying the
 * interaction key to the view model, then calls openLink with the URL. Opening a bottom sheet
 * sends the same event but navigates nowhere. A back tap tries to navigate up before finishing the
 * activity.
 */
package com.fenletra.homehubinlife.ui.view.myhome

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController

import com.fenletra.homehubinlife.ui.view.compose.EstimatedTotalEquityScreen
import com.fenletra.homehubinlife.ui.view.contract.EstimatedTotalEquityView
import com.fenletra.homehubinlife.ui.viewmodel.EstimatedTotalEquityViewModel
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EstimatedTotalEquityFragment : Hilt_EstimatedTotalEquityFragment(), Deeplinking {

    override val sessionName: String = "EstimatedTotalEquity"

    @Composable
    override fun ComposableContent() {
        // hiltViewModel keeps the same instance across recompositions, so every callback below
        // reports to one model.
        val model = hiltViewModel<EstimatedTotalEquityViewModel>()
        EstimatedTotalEquityScreen(
            viewModel = model,
            onBackClicked = { onBackButtonClicked() },
            onLinkClicked = { url, interactionKey ->
                model.onUiEvent(EstimatedTotalEquityView.UiEvent.TrackAnalyticsWithInteraction(interactionKey))
                openLink(this, url)
            },
            onBottomSheetOpened = { interactionKey ->
                model.onUiEvent(EstimatedTotalEquityView.UiEvent.TrackAnalyticsWithInteraction(interactionKey))
            }
        )
    }

    // Leaves the hosting activity when there is nothing left to navigate up to
    private fun onBackButtonClicked() {
        if (!findNavController().navigateUp()) {
            activity?.finish()
        }
    }
}
