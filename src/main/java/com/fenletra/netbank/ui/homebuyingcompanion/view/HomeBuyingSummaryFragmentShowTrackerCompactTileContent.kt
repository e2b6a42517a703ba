/*
 * Renders the compact tracker for a loaded tracker state. It passes the state's tile content,
 * application details, broker flag and lender straight through, and routes the tracker's callbacks
 * back to the fragment's own handlers.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.CompactTracker
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary

@Composable()
internal fun HomeBuyingSummaryFragment.`ShowTrackerCompactTileContent`(
    viewState: HomeBuyingSummary.ApplicationTrackerState.AppStrategicTracker.SuccessState,
    shouldHideTopMargin: Boolean
) {
  // The arguments are positional, so their order must match CompactTracker's parameter list.
  CompactTracker(
      viewState.windowCompactTileContent,
      viewState.applicationDetails,
      viewState.isBrokerApplication,
      viewState.lender,
      shouldHideTopMargin,
      {
        // A null document is dropped here, so onViewLetterClicked only receives non-null
        // documents.
        it?.let { document -> onViewLetterClicked(document) }
      },
      { applicationNumber, lenderDetails,
          trackerHeaderInfo, isBrokerApplication ->
        onPrimaryCtaClicked(applicationNumber, lenderDetails,
            trackerHeaderInfo, isBrokerApplication)
      },
      { applicationNumber, lenderDetails,
          trackerHeaderInfo, isBrokerApplication ->
        onSecondaryCtaClicked(applicationNumber, lenderDetails,
            trackerHeaderInfo, isBrokerApplication)
      }
  )
}
