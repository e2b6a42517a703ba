package com.fenletra.registertrip.ui.screens.eligibility.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.registertrip.ui.screens.eligibility.content.InEligibilityUpliftScreenContent
import com.fenletra.registertrip.ui.utils.getEmpty

/**
 * Preview with default content inside the theme, so it renders without any caller data.
 */
@Composable
fun TravelInsuranceIneligibleUpliftedScreenPreview() {
    HoneycombTheme {
        TravelInsuranceIneligibleUpliftedView(content = InEligibilityUpliftScreenContent())
    }
}

/**
 * Every callback defaults to getEmpty(), so callers wire only the actions they handle.
 */
@Composable
fun TravelInsuranceIneligibleUpliftedView(
    content: InEligibilityUpliftScreenContent,
    onCloseClick: () -> Unit = getEmpty(),
    onPrimaryActionClick: () -> Unit = getEmpty(),
    onSecondaryActionClick: () -> Unit = getEmpty()
) {
    // Padding by the safe-drawing insets keeps the page clear of system bars and cutouts; content
    // is pinned to the top start.
    Box(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
        contentAlignment = Alignment.TopStart
    ) {
        // The page is always shown in the INFO state, and the heading and body from the content
        // fill its primary and secondary text; the close callback goes to the template's secondary
        // close slot.
        TemplateResultPageLeftAligned(
            templateResultPageDataLeft = TemplateResultPageDataLeft(
                state = TemplateState.INFO,
                primaryText = content.heading,
                secondaryText = content.body,
                actionItems = TemplateActionsDataLeft(
                    primaryButtonText = content.primaryActionText,
                    onPrimaryButtonClick = onPrimaryActionClick,
                    secondaryButtonText = content.secondaryActionText,
                    onSecondaryButtonClick = onSecondaryActionClick
                ),
                secondaryOnCloseClick = onCloseClick
            ),
        )
    }
}
