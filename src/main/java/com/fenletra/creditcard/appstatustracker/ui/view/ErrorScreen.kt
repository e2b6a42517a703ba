/*
 * Renders full-screen result pages from an ErrorContent. ErrorScreen shows a critical result whose
 * single button returns the user. InformationScreen shows an informational result whose primary
 * button hands the content's ssoUrl to a caller-supplied handler. Both wrap ResultTemplate in a
 * scaffold with an empty title whose back arrow calls onBackClicked. Both pad the template first
 * by the scaffold's inner insets, then by the page's horizontal margin.
 */
package com.fenletra.creditcard.appstatustracker.ui.view

import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.creditcard.appstatustracker.ui.model.ErrorContent
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.buttons.ButtonData.ButtonType
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

// When there is an error, just ask the user to return to the caller.
@Composable
fun ErrorScreen(
    errorContent: ErrorContent,
    onBackClicked: () -> Unit,
) {
    // The top-bar back arrow and the only button both invoke onBackClicked, so either route out of
    // the screen has the same effect.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
    ) { paddingValues ->
        ResultTemplate(
            status = ResultStatus.Critical,
            heading = errorContent.title,
            body = errorContent.description,
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
            buttons = persistentListOf(
                ButtonData(
                    label = errorContent.ctaLabel,
                    type = ButtonType.Primary,
                    onClick = onBackClicked,
                ),
            ),
        )
    }
}

@Composable
fun InformationScreen(
    errorContent: ErrorContent,
    onBackClicked: () -> Unit,
    onCtaClicked: (String) -> Unit,
) {
    // When ssoUrl is null, let skips the call. The primary button still renders and accepts taps
    // but does nothing.
    val ctaAction: () -> Unit = {
        errorContent.ssoUrl?.let(onCtaClicked)
    }
    // Picks one or two buttons from whether secondaryCtaLabel is set. With a label, the secondary
    // button sits after the primary and calls onBackClicked. With null, only the primary button
    // appears.
    val buttons =
        if (errorContent.secondaryCtaLabel != null) {
            persistentListOf(
                ButtonData(
                    label = errorContent.ctaLabel,
                    type = ButtonType.Primary,
                    onClick = ctaAction,
                ),
                ButtonData(
                    label = errorContent.secondaryCtaLabel,
                    type = ButtonType.Secondary,
                    onClick = onBackClicked,
                ),
            )
        } else {
            persistentListOf(
                ButtonData(
                    label = errorContent.ctaLabel,
                    type = ButtonType.Primary,
                    onClick = ctaAction,
                ),
            )
        }
    // Same scaffold and padding as ErrorScreen, but with Info status and the buttons chosen above.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
    ) { paddingValues ->
        ResultTemplate(
            status = ResultStatus.Info,
            heading = errorContent.title,
            body = errorContent.description,
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
            buttons = buttons,
        )
    }
}
