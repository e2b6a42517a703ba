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
import com.fenletra.registertrip.ui.utils.empty

/**
 * Preview with empty texts inside the theme, so it renders without any caller data.
 */
@Composable
fun TravelInsuranceIneligibleUpliftedScreenPreview() {
    HoneycombTheme {
        TravelInsuranceIneligibleUpliftedView(content = InEligibilityUpliftScreenContent("", "", "", ""))
    }
}

/**
 * Every callback defaults to empty, so callers wire only the actions they handle.
 */
@Composable
fun TravelInsuranceIneligibleUpliftedView(
    content: InEligibilityUpliftScreenContent,
    onCloseClick: () -> Unit = empty,
    onPrimaryActionClick: () -> Unit = empty,
    onSecondaryActionClick: () -> Unit = empty
) {
    // Padding by the safe-drawing insets keeps the page clear of system bars and cutouts; content
    // is pinned to the top start.
    Box(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
        contentAlignment = Alignment.TopStart
    ) {
        // The page is always shown in the INFO state, with the content's heading and body; the
        // close callback goes to the template's close action.
        TemplateResultPageLeftAligned(
            templateData = TemplateResultPageDataLeft(
                state = TemplateState.INFO,
                heading = content.heading,
                body = content.body,
                templateActions = TemplateActionsDataLeft(
                    primaryActionText = content.primaryActionText,
                    onClickPrimaryAction = onPrimaryActionClick,
                    secondaryActionText = content.secondaryActionText,
                    onClickSecondaryAction = onSecondaryActionClick
                ),
                onCloseClickedAction = onCloseClick
            ),
        )
    }
}
