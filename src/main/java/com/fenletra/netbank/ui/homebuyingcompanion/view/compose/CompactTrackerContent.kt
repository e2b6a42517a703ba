/*
 * Renders the body of the compact tracker card as a composable object. Invoking it emits a
 * top-aligned column that holds the application state header, a full-width divider and the tracker
 * status, but only when tile content is present. The constructor captures the application number,
 * lender details, header info and the isDigiRefiApplication flag. The track and start click
 * callbacks receive those captured values, so the status composable only gets parameterless
 * actions. Both actions are memoized with remember, so recomposition reuses them until a captured
 * value or callback changes.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.TrackerHeaderInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.StrategicTrackerLenderDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.WindowStatusTileCompactInfoContent

/**
 * Content of the compact tracker card: when tile content is available it shows the application state,
 * a divider and the tracker status with its track and start actions.
 */
@Suppress("LongParameterList")
internal class CompactTrackerContent(
    private val windowCompactTileContent: WindowStatusTileCompactInfoContent?,
    private val applicationDetails: ApplicationDetails,
    private val isBrokerApplication: Boolean,
    private val onViewLetterClicked: (ApplicationDocument) -> Unit,
    private val trackApplicationClicked: (String,
        StrategicTrackerLenderDetails?,
        TrackerHeaderInfo?,
        Boolean?) -> Unit,
    private val applicationNumber: String,
    private val lenderDetails: StrategicTrackerLenderDetails?,
    private val trackerHeaderInfo: TrackerHeaderInfo,
    private val isDigiRefiApplication: Boolean,
    private val startApplicationClicked: (String,
        StrategicTrackerLenderDetails?,
        TrackerHeaderInfo?,
        Boolean?) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Null tile content still emits an empty Column, because let runs on the nullable value
        // itself and the null check sits inside the column.
        windowCompactTileContent.let {
            // Children stack from the top, aligned to the start, in the order they are written:
            // state header, divider, then status.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Header for the selected application
                if (it != null) {
                    // The same non-null tile content object is handed to both the state header and
                    // the status, and onViewLetterClicked passes through unchanged.
                    CompactTrackerState(
                        applicationDetails,
                        it,
                        isBrokerApplication,
                        onViewLetterClicked
                    )
                    // A full-width divider separates the header from the status.
                    Divider(modifier = Modifier.fillMaxWidth())
                    // Each remembered lambda keeps its identity across recompositions until one of
                    // its listed keys changes; for example, a new applicationNumber produces a new
                    // lambda that passes the new number.
                    CompactTrackerStatus(
                        applicationDetails,
                        it,
                        remember(
                            trackApplicationClicked,
                            applicationNumber,
                            lenderDetails,
                            trackerHeaderInfo,
                            isDigiRefiApplication
                        ) {
                            {
                                // All four captured values go to the track callback, and the
                                // non-null trackerHeaderInfo and isDigiRefiApplication fill its
                                // nullable parameters.
                                trackApplicationClicked.invoke(
                                    applicationNumber,
                                    lenderDetails,
                                    trackerHeaderInfo,
                                    isDigiRefiApplication
                                )
                            }
                        },
                        remember(
                            startApplicationClicked,
                            applicationNumber,
                            lenderDetails,
                            trackerHeaderInfo,
                            isDigiRefiApplication
                        ) {
                            {
                                // The start action passes exactly the same arguments as the track
                                // action, so both callbacks identify the application in the same
                                // way.
                                startApplicationClicked.invoke(
                                    applicationNumber,
                                    lenderDetails,
                                    trackerHeaderInfo,
                                    isDigiRefiApplication
                                )
                            }
                        },
                    )
                }
            }
        }
    }
}
