/*
 * Renders the strategic tracker's error fallback with the shared centred result-page template in
 * its ERROR state. The heading and the back-button label come from StrategicTrackerErrorContent.
 * The error description is drawn by ResultBody inside the template's custom content slot.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.fenletra.honeycombposables.honeycomb.templates.BodyStyle
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageCenterAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Center
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.StrategicTrackerErrorContent

/**
 * Displays the strategic app status tracker error fallback using TemplateResultPageCenterAligned.
 *
 * onBack: called from both the top action and the primary button.
 */
@Composable
fun AppStatusTrackerErrorScreen(
    content: StrategicTrackerErrorContent,
    onBack: () -> Unit,
) {
    // The template uses default body and button styles. customContent supplies ResultBody, which
    // is the only place the description text appears on the page.
    TemplateResultPageCenterAligned(
        templateData = TemplateResultPageDataCenter(
            state = TemplateState.ERROR,
            heading = content.errorTitle,
            // The description is rendered in the body slot below instead.
            body = "",
            bodyStyle = BodyStyle.DEFAULT,
            onCloseClickedAction = onBack,
            templateActions = TemplateActionsDataCenter(
                primaryActionText = content.backButtonText,
                onClickPrimaryAction = onBack,
                primaryActionStyle = PrimaryButtonStyleCenter.DEFAULT
            ),
        ),
        customContent = {
            ResultBody(content)
        }
    )
}

/**
 * Lays out the error description as centred Text14Center text in the theme's secondary text
 * colour.
 */
@Composable
private fun ResultBody(content: StrategicTrackerErrorContent) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The Column centres this single child horizontally.
        Text14Center(value = content.errorDescription, textColor = HoneycombTheme.colors.textSecondary)
    }
}
