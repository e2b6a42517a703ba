/*
 * Shows the eligibility tracker in the hub overview tab, gated by the injected flag's variation,
 * which is read when the section is constructed. State comes from EligibilityTrackerViewModel.
 * Once loading has ended and a tracker exists, the section sends an impression event and draws
 * EligibilityTracker. A tap on a disclosure opens an explainer sheet and reports the disclosure's
 * label.
 */
package com.fenletra.yello.ui.view.hub.sections.tiles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import com.fenletra.yello.business.models.Disclosure
import com.fenletra.yello.ui.api.flag.YelloEligibilityTrackerFlag
import com.fenletra.yello.ui.api.yellohub.YelloHubSection
import com.fenletra.yello.ui.nav.navigateToExplainerSheet
import com.fenletra.yello.ui.viewmodel.EligibilityTrackerViewModel
import com.fenletra.yello.ui.viewmodel.TrackerUiEvent
import javax.inject.Inject
import unnamed.EligibilityTracker

class EligibilitySection @Inject constructor(
    flag: YelloEligibilityTrackerFlag,
) : YelloHubSection {

    override var sectionKey: String = "eligibility-tracker"
    override var tabKey: String = "overview"
    /**
     * Read once at construction; later changes to the flag are not picked up here.
     */
    override var enabled: Boolean = flag.variation()

    @Composable
    override fun SectionContent(modifier: Modifier, index: Int, logEvent: Boolean) {
        val viewModel = hiltViewModel<EligibilityTrackerViewModel>()
        val state by viewModel.viewState.collectAsStateWithLifecycle()
        val activity = LocalContext.current.findActivity()

        // The explainer sheet opens before the tracking event is sent, both within the same tap.
        val onDisclosure: (Disclosure) -> Unit = remember {
            { disclosure ->
                navigateToExplainerSheet(activity, disclosure)
                viewModel.onUiEvent(TrackerUiEvent.TrackerClickDisclosure(disclosure.label.text))
            }
        }

        if (!state.loading) {
            state.tracker?.let { tracker ->
                LaunchedEffect(Unit) {
                    viewModel.onUiEvent(TrackerUiEvent.TrackerImpression)
                }
                EligibilityTracker(
                    modifier = Modifier.lazyListItemPosition(index),
                    trackerContent = tracker,
                    clickDisclosureButton = onDisclosure
                )
            }
        }
    }
}
