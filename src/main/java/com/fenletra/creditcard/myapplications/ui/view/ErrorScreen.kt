/*
 * Both composables turn a ScreenContent into a full-page result template, inset to avoid system
 * bars and cutouts. They differ only in the template state and in what the primary button does.
 * ErrorScreen sends both the close action and the button to onBackClicked. InformationScreen
 * closes through onBackClicked but hands the content's ssoUrl to onCtaClicked.
 */
package com.fenletra.creditcard.myapplications.ui.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenletra.creditcard.myapplications.ui.model.ScreenContent
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState

/**
 * The close icon and the primary button both call onBackClicked, so every exit from this screen is
 * a back navigation, and screenContent.ctaLabel should read as a back action.
 */
@Composable
fun ErrorScreen(
    screenContent: ScreenContent,
    onBackClicked: () -> Unit
) {
    // Padding by safeDrawing keeps the template clear of the status bar, navigation bar and
    // display cutouts, and TopStart pins it to the top-left (top-right in RTL) of that area.
    Box(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
        contentAlignment = Alignment.TopStart
    ) {
        // The trailing lambda is empty, so the template gets no extra content beyond heading, body
        // and action.
        TemplateResultPageLeftAligned(
            templateData = TemplateResultPageDataLeft(
                state = TemplateState.ERROR,
                heading = screenContent.title,
                body = screenContent.description,
                onCloseClickedAction = onBackClicked,
                templateActions = TemplateActionsDataLeft(
                    primaryActionText = screenContent.ctaLabel,
                    onClickPrimaryAction = onBackClicked,
                    primaryActionStyle = PrimaryButtonStyleLeft.DEFAULT
                )
            )
        ) {
        }
    }
}

@Composable
fun InformationScreen(
    screenContent: ScreenContent,
    onBackClicked: () -> Unit,
    onCtaClicked: (String) -> Unit
) {
    Box(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
        contentAlignment = Alignment.TopStart
    ) {
        // If ssoUrl is null, tapping the primary button does nothing and the screen stays open;
        // only a non-null URL reaches onCtaClicked.
        TemplateResultPageLeftAligned(
            templateData = TemplateResultPageDataLeft(
                state = TemplateState.INFO,
                heading = screenContent.title,
                body = screenContent.description,
                onCloseClickedAction = onBackClicked,
                templateActions = TemplateActionsDataLeft(
                    primaryActionText = screenContent.ctaLabel,
                    onClickPrimaryAction = {
                        screenContent.ssoUrl?.let(onCtaClicked)
                    },
                    primaryActionStyle = PrimaryButtonStyleLeft.DEFAULT
                )
            )
        )
    }
}
