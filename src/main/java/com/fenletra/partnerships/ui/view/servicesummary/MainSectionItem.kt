/*
 * Renders the main part of the minimal service summary as one lazy-list item. Unlike the control
 * item, it hands over the whole content rather than one sub-field.
 */
package com.fenletra.partnerships.ui.view.servicesummary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenletra.partnerships.business.servicesummary.ExternalPartyServiceSummaryMinimalContent

internal class MainSectionItem(
    private val minimalContent: ExternalPartyServiceSummaryMinimalContent,
    private val interactionTrackHandler: (String) -> Unit,
    private val onLinkClick: (String) -> Unit,
) {
    /**
     * The LazyItemScope argument is unused.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        ServiceSummaryMainSection(
            content = minimalContent.content,
            interactionTrackHandler = interactionTrackHandler,
            onLinkClick = onLinkClick
        )
    }
}
