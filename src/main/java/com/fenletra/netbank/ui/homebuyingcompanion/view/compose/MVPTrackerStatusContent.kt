/*
 * Renders the body of the application status tracker as either one transitional message or one
 * MVPTrackerContent row per status. details.isInTransition picks the branch. The content model
 * supplies the text and the status list. Both click callbacks are passed unchanged to every row.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppStatusTrackerContent

/**
 * Callers supply already loaded details and content. This composable does no fetching and keeps no
 * state of its own.
 */
@Composable
private fun MVPTrackerStatusContent(
    details: ApplicationDetails,
    appStatusTrackerContent: AppStatusTrackerContent,
    isBrokerApplication: Boolean,
    onContactUsClicked: (String, String) -> Unit,
    onViewLetterClicked: (ApplicationDocument) -> Unit
) {
    Column {
        // App tracker content.
        when {
            // The transitional branch replaces the status list entirely, so no tracker rows are
            // drawn while the application is in transition.
            details.isInTransition -> {
                val title = appStatusTrackerContent.transitionalStage?.title
                val description = appStatusTrackerContent.transitionalStage?.description
                // If either the transitional title or the description is null, this branch draws
                // nothing rather than a partly filled HardStopContent.
                if (title != null && description != null) {
                    HardStopContent(title, description)
                }
            }
            else -> {
                // Vertical spacing3x padding frames the whole list once. The rows themselves are
                // stacked with no extra spacing added by this column.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = HoneycombTheme.dimensions.spacing3x)
                ) {
                    val statusLists = appStatusTrackerContent.statusLists
                    // A null statusLists leaves only the padded, empty column. isLastStatus is
                    // true only for the final index; for example, three statuses give true only at
                    // index 2.
                    statusLists?.forEachIndexed { index, status ->
                        MVPTrackerContent(
                            index = index,
                            isLastStatus = index == statusLists.size - 1,
                            isBrokerApplication = isBrokerApplication,
                            applicationStatusList = status,
                            details = details,
                            onContactUsClicked = onContactUsClicked,
                            onViewLetterClicked = onViewLetterClicked
                        )
                    }
                }
            }
        }
    }
}
