/*
 * Shows a full-page error screen for the payments flow: a toolbar with a close icon, then a
 * centered empty-state message with an illustration, heading, description and a primary OK button.
 * The heading and description come from a private composable lookup keyed on the ErrorType. The
 * caller supplies two callbacks: navigateUp for the toolbar and onButtonClick for the button. A
 * preview renders the generic case inside the app theme with no-op callbacks.
 */
package com.fenletra.authorize3dsecure.payments.ui.view.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.authorize3dsecure.payments.ui.R
import com.fenletra.authorize3dsecure.payments.ui.model.error.ErrorType
import com.fenletra.authorize3dsecure.payments.ui.view.composable.shared.Toolbar
import com.fenletra.lumen.R as LumenR
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.theme.lumentheme.illustrations.LumenIllustration

@Preview(showBackground = true)
@Composable
fun GenericErrorScreenPreview() {
    // Wrapping in FenletraTheme lets the preview pick up the same colors and typography as the
    // running app.
    FenletraTheme {
        GenericFullPageErrorScreen(
            errorType = ErrorType.GENERIC_ERROR,
            navigateUp = { },
            onButtonClick = { },
        )
    }
}

@Composable
fun GenericFullPageErrorScreen(
    errorType: ErrorType,
    navigateUp: () -> Unit,
    onButtonClick: () -> Unit,
) {
    // The Pair is destructured into heading and description; the lookup must run here, inside
    // composition, because it reads strings through stringResource.
    val (title, description) = getErrorMessages(errorType)

    // Scaffold passes paddingValues that reserve space for the top bar, and the Surface applies
    // them so the message is not drawn underneath the toolbar.
    Scaffold(
        topBar = {
            Toolbar(
                navigateUp = navigateUp,
                icon = LumenIcon.Close,
                contentDescription = stringResource(id = LumenR.string.close_button_accessibility),
            )
        },
    ) { paddingValues ->
        Surface(modifier = Modifier.padding(paddingValues)) {
            // Navigation-bar insets are added on top of the Scaffold padding so the OK button
            // stays clear of the system navigation bar.
            Column(
                modifier =
                    Modifier.windowInsetsPadding(
                        WindowInsets.navigationBars,
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                EmptyStateMessage(
                    heading = title,
                    image =
                        EmptyStateImage.Drawable(
                            LumenIllustration.PowerPlug.size288,
                        ),
                    description = description,
                    button =
                        ButtonData(
                            label = stringResource(id = R.string.payments_error_ok),
                            type = ButtonData.ButtonType.Primary,
                            onClick = onButtonClick,
                        ),
                )
            }
        }
    }
}

/**
 * The when is used as an expression, so every ErrorType value needs a branch; adding a new value
 * means adding its title and description strings here.
 */
@Composable
private fun getErrorMessages(type: ErrorType): Pair<String, String> {
    return when (type) {
        ErrorType.NO_INTERNET -> {
            stringResource(R.string.payments_no_internet_connection_title) to
                stringResource(R.string.payments_no_internet_connection_description)
        }

        ErrorType.GENERIC_ERROR -> {
            stringResource(R.string.payments_error_title) to
                stringResource(R.string.payments_error_description)
        }
    }
}
