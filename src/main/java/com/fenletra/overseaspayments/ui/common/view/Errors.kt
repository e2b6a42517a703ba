/*
 * Renders full-screen error and empty states on top of the shared EmptyStateMessage component.
 * ErrorContent picks a screen from the CommonError value and fills its heading and body from the
 * matching section of aemData. When that section has no primaryButtonLabel, a local string
 * resource is used. The three screen functions differ only in illustration and in whether a button
 * is shown; ErrorContent uses GenericErrorScreen for both error cases.
 */
package com.fenletra.overseaspayments.ui.common.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.lumen.theme.lumentheme.illustrations.LumenIllustration
import com.fenletra.overseaspayments.business.model.CommonErrorAemContent
import com.fenletra.overseaspayments.ui.R

@Composable
fun ErrorContent(
    modifier: Modifier,
    error: CommonError,
    aemData: CommonErrorAemContent,
    onRefreshClicked: () -> Unit,
    onOkClicked: () -> Unit
) {
    // verticalScroll keeps the illustration, text and button reachable when they are taller than
    // the space given by modifier.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each branch draws the same GenericErrorScreen. Only the content section, the fallback
        // label resource and the callback change.
        when (error) {
            CommonError.GenericError -> {
                // onOkClicked is passed by position as onClick, so the button only acknowledges
                // the error.
                GenericErrorScreen(
                    heading = aemData.somethingWentWrong.title,
                    description = aemData.somethingWentWrong.body,
                    buttonLabel = aemData.somethingWentWrong.primaryButtonLabel ?: stringResource(
                        R.string.generic_error_button_label
                    ),
                    onOkClicked
                )
            }

            // The no-internet button calls onRefreshClicked rather than onOkClicked, so pressing
            // it asks the caller to retry.
            CommonError.NoInternetError -> {
                GenericErrorScreen(
                    heading = aemData.noInternet.title,
                    description = aemData.noInternet.body,
                    buttonLabel = aemData.noInternet.primaryButtonLabel ?: stringResource(
                        R.string.no_internet_button_label
                    ),
                    onClick = onRefreshClicked
                )
            }
        }
    }
}

/**
 * Shows the power-plug illustration at its 288 size with one button wired to onClick.
 */
@Composable
fun GenericErrorScreen(
    heading: String,
    description: String,
    buttonLabel: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    EmptyStateMessage(
        heading = heading,
        image = EmptyStateImage.Drawable(LumenIllustration.PowerPlug.size288),
        modifier = modifier,
        description = description,
        button = ButtonData(buttonLabel, onClick = onClick)
    )
}

/**
 * Same layout as GenericErrorScreen, but with the wallet-cards illustration.
 */
@Composable
fun NoEligibleAccountScreen(
    heading: String,
    description: String,
    buttonLabel: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    EmptyStateMessage(
        heading = heading,
        image = EmptyStateImage.Drawable(LumenIllustration.WalletCards.size288),
        modifier = modifier,
        description = description,
        button = ButtonData(buttonLabel, onClick = onClick)
    )
}

/**
 * Shows no button, so this state offers no action, and it uses the smaller 160 telescope
 * illustration.
 */
@Composable
fun NoResultFoundErrorScreen(
    heading: String,
    description: String,
    modifier: Modifier = Modifier
) {
    EmptyStateMessage(
        heading = heading,
        image = EmptyStateImage.Drawable(LumenIllustration.Telescope.size160),
        modifier = modifier,
        description = description
    )
}
