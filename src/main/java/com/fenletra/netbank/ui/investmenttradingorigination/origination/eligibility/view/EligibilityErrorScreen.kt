package com.fenletra.netbank.ui.investmenttradingorigination.origination.eligibility.view

import androidx.compose.runtime.Composable
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState

/**
 * Thin wrapper over the left-aligned result page template; the trailing content slot is
 * deliberately left empty.
 */
@Composable
fun EligibilityErrorScreen(
    state: TemplateState,
    heading: String,
    subheading: String?,
    icon: Int? = null,
    onClick: () -> Unit = {},
    templateActions: TemplateActionsDataLeft
) {
    // onClick is passed as the close handler, so the default does nothing when tapped.
    TemplateResultPageLeftAligned(
        templateData = TemplateResultPageDataLeft(
            state = state,
            customIcon = icon,
            heading = heading,
            subHeading = subheading,
            templateActions = templateActions,
            onCloseClickedAction = onClick
        )
    ) {
        // No extra content below the result page
    }
}
