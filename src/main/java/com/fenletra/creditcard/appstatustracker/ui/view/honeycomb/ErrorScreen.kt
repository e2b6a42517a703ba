/*
 * Two stateless composables turn one ErrorContent into a full-screen result page built from the
 * honeycomb templates. ErrorScreen shows a centered error page whose close icon and single button
 * both call onBackClicked. InformationScreen shows a left-aligned info page with two buttons. Its
 * primary button passes errorContent.ssoUrl to onCtaClicked, and its secondary button and close
 * icon call onBackClicked. Both wrap the template in a Box padded by the safe-drawing insets.
 */
package com.fenletra.creditcard.appstatustracker.ui.view.honeycomb

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenletra.creditcard.appstatustracker.ui.model.ErrorContent
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleCenter
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.SecondaryButtonStyle
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageCenterAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState

/**
 * Closing the page and tapping its button both go back. The ssoUrl and secondaryCtaLabel fields of
 * ErrorContent are not read here.
 */
@Composable
fun ErrorScreen(
    errorContent: ErrorContent,
    onBackClicked: () -> Unit,
) {
    // Insets padding keeps the template clear of the window insets given by WindowInsets.safeDrawing.
    Box(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing)
    ) {
        // The trailing empty lambda passes no extra content to the template's last lambda
        // parameter.
        TemplateResultPageCenterAligned(
            templateData = TemplateResultPageDataCenter(
                state = TemplateState.ERROR,
                heading = errorContent.title,
                body = errorContent.description,
                onCloseClickedAction = onBackClicked,
                templateActions = TemplateActionsDataCenter(
                    primaryActionText = errorContent.ctaLabel,
                    onClickPrimaryAction = onBackClicked,
                    primaryActionStyle = PrimaryButtonStyleCenter.DEFAULT
                )
            )
        ) {}
    }
}

/**
 * onCtaClicked is given the URL string from errorContent.ssoUrl, not the button label.
 */
@Composable
fun InformationScreen(
    errorContent: ErrorContent,
    onBackClicked: () -> Unit,
    onCtaClicked: (String) -> Unit,
) {
    // Uses the same safe-drawing padding as ErrorScreen, so both pages keep their content clear of
    // the insets.
    Box(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing)
    ) {
        // If ssoUrl is null, let is skipped, so the primary button does nothing and onCtaClicked
        // is never called. With a non-null ssoUrl, the tap calls onCtaClicked once with that
        // string.
        TemplateResultPageLeftAligned(
            templateData = TemplateResultPageDataLeft(
                state = TemplateState.INFO,
                heading = errorContent.title,
                body = errorContent.description,
                onCloseClickedAction = onBackClicked,
                templateActions = TemplateActionsDataLeft(
                    primaryActionText = errorContent.ctaLabel,
                    onClickPrimaryAction = {
                        errorContent.ssoUrl?.let(onCtaClicked)
                    },
                    primaryActionStyle = PrimaryButtonStyleLeft.DEFAULT,
                    secondaryActionText = errorContent.secondaryCtaLabel,
                    onClickSecondaryAction = onBackClicked,
                    secondaryActionStyle = SecondaryButtonStyle.SUBTLE,
                ),
            )
        )
    }
}
