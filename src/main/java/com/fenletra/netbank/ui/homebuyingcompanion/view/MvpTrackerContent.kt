package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.MVPTracker
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary

/**
 * Represents the content, UI of MVP Tracker.
 *
 * @param shouldHideTopMargin determines if top margin should be applied
 * @param viewState the model which contains the view data to bind.
 * @param fragment the fragment that MVP Tracker will be a child of.
 */
class MvpTrackerContent(
    private val shouldHideTopMargin: Boolean,
    private val viewState: HomeBuyingSummary.ApplicationTrackerState.MVPTrackerState,
    private val fragment: HomeBuyingSummaryFragment
) {

    /**
     * UI content of the MVP Tracker.
     */
    @Composable
    fun Content() {
        // Fields are read once per composition so MVPTracker receives plain values rather than the
        // whole state object.
        val appStatusTrackerContent = viewState.appStatusTrackerContent
        val details = viewState.details
        val isBrokerApplication = viewState.isBrokerApplication
        // Keyed on fragment only; url and interactionKey arrive as arguments, so nothing stale is
        // captured.
        val onContactBroker = remember(fragment) {
            { url: String, interactionKey: String ->
                fragment.onContactUsClicked(
                    url,
                    interactionKey
                )
            }
        }
        // The document is supplied by MVPTracker on tap, so one remembered lambda serves every
        // letter.
        val onViewLetter = remember(fragment) {
            { document: ApplicationDocument ->
                fragment.onViewLetterClicked(
                    document = document
                )
            }
        }

        // shouldHideTopMargin passes through unchanged; this class applies no spacing itself.
        MVPTracker(
            shouldHideTopMargin = shouldHideTopMargin,
            appStatusTrackerContent = appStatusTrackerContent,
            details = details,
            isBrokerApplication = isBrokerApplication,
            onContactUsClicked = onContactBroker,
            onViewLetterClicked = onViewLetter
        )
    }
}
