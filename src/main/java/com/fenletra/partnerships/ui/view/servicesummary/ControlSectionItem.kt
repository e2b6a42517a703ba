/*
 * Renders only the control part of the minimal service summary content as one lazy-list item. The
 * tracking and link callbacks are passed through unchanged.
 */
package com.fenletra.partnerships.ui.view.servicesummary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenletra.partnerships.business.servicesummary.ExternalPartyServiceSummaryMinimalContent

internal class ControlSectionItem(
    private val minimalContent: ExternalPartyServiceSummaryMinimalContent,
    private val interactionTrackHandler: (String) -> Unit,
    private val onLinkClick: (String) -> Unit,
) {
    /**
     * The LazyItemScope argument is unused; only the stored content and callbacks shape the
     * output.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        ServiceSummaryControlSection(
            control = minimalContent.content.control,
            interactionTrackHandler = interactionTrackHandler,
            onLinkClick = onLinkClick
        )
    }
}
