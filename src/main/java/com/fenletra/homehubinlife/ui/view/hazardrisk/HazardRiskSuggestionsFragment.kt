package com.fenletra.homehubinlife.ui.view.hazardrisk

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController

import com.fenletra.homehubinlife.ui.view.compose.HazardRiskSuggestionsScreen
import com.fenletra.homehubinlife.ui.view.contract.HazardRiskSuggestionsView
import com.fenletra.homehubinlife.ui.viewmodel.HazardRiskSuggestionsViewModel
import com.fenletra.netbank.base.compose.BaseComposeFragment
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt's Gradle plugin puts its generated Hilt_ base between this class and BaseComposeFragment, so
 * the annotation and the base class must change together.
 */
@AndroidEntryPoint
class HazardRiskSuggestionsFragment : Hilt_HazardRiskSuggestionsFragment(), Deeplinking {

    override val sessionName: String = "HazardRiskSuggestions"

    @Composable
    override fun ComposableContent() {
        // The view model is scoped to this fragment, so every recomposition gets the same
        // instance.
        val model = hiltViewModel<HazardRiskSuggestionsViewModel>()
        // On a link tap the interaction is recorded first, then the link opens.
        HazardRiskSuggestionsScreen(
            viewModel = model,
            onLinkClicked = { url, interactionKey ->
                model.onUiEvent(HazardRiskSuggestionsView.UiEvent.OnLinkClicked(interactionKey))
                openLink(this, url)
            },
            onBackClicked = {
                onBackButtonClicked()
            }
        )
    }

    // Leaves the hosting activity when there is nothing left to navigate up to
    private fun onBackButtonClicked() {
        // navigateUp returns false when there is no back stack entry to pop, which is the only
        // case where the activity is closed.
        if (!findNavController().navigateUp()) {
            activity?.finish()
        }
    }
}
