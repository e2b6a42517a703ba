/*
 * Registers activity content as a Yello hub tab whose availability comes from a feature flag. The
 * tab's selected state drives ActivityTabContent, which collects the view model's state with
 * lifecycle awareness, sends a Launched event while selected, renders through the state-taking
 * overload and hands the state's navigation event to Navigation. Events from both go back to the
 * view model's onUiEvent.
 */
package com.fenletra.offershub.shoppinghub.ui.activitytab.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.offershub.flag.ActivityTabFlag
import com.fenletra.yello.ui.api.yellohub.YelloHubTab
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.offershub.shoppinghub.ui.activitytab.contract.ActivityTabUiEvent
import com.fenletra.offershub.shoppinghub.ui.activitytab.view.nav.Navigation
import com.fenletra.offershub.shoppinghub.ui.activitytab.viewmodel.ActivityTabViewModel
import javax.inject.Inject

/**
 * Yello hub tab showing the activity content; enabled by [ActivityTabFlag].
 */
class ActivityTab @Inject constructor(
    flag: ActivityTabFlag
) : YelloHubTab {
    /**
     * Read once when the tab is constructed, so later flag changes don't affect this instance.
     */
    override val enabled: Boolean = flag.variation()
    override var title = ""
    override val key = "activity"

    @Composable
    override fun TabContent(modifier: Modifier, index: Int, isSelected: Boolean) {
        ActivityTabContent(modifier = modifier, withScreenTrack = isSelected)
    }
}

@Composable
internal fun ActivityTabContent(
    modifier: Modifier = Modifier,
    viewModel: ActivityTabViewModel = viewModel(),
    withScreenTrack: Boolean = false,
) {
    // Remembered per view model so that recompositions pass the same callback instance down.
    val onUiEvent = remember(viewModel) { viewModel::onUiEvent }
    val uiState = viewModel.viewState.collectAsStateWithLifecycle().value
    if (withScreenTrack) {
        // Keyed on the view model, this runs each time the tab becomes selected and the effect
        // enters composition.
        LaunchedEffect(viewModel) {
            onUiEvent(ActivityTabUiEvent.Launched)
        }
    }

    ActivityTabContent(
        modifier = modifier,
        state = uiState,
        isInViewPort = withScreenTrack,
        onUiEvent = onUiEvent,
    )

    val navigationEvent = viewModel.viewState.collectAsStateWithLifecycle().value.navigationEvent
    Navigation(
        event = navigationEvent,
        onUiEvent = viewModel::onUiEvent,
    )
}
