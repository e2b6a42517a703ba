/*
 * Shows a full-screen failure page built from the library's ResultTemplate, filled from an
 * ErrorViewItem's title, message and button text. The caller handles what happens next, because
 * the single primary button only invokes onPrimaryActionClick. The preview renders it with sample
 * text inside FenletraTheme.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.component

import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.ErrorViewItem
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 *  Displays a general error page to the end user.
 */
@Composable
fun ErrorView(
    modifier: Modifier = Modifier,
    viewItem: ErrorViewItem,
    onPrimaryActionClick: () -> Unit
) {
    // The Box fills whatever space the caller's modifier allows, so insets passed in, such as
    // safeDrawingPadding, apply outside the template's own padding.
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // Critical status is fixed, so every error shown here gets the same severity styling
        // whatever the message says.
        ResultTemplate(
            status = ResultStatus.Critical,
            heading = viewItem.title,
            body = viewItem.message,
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                    vertical = LumenTheme.dimensions.spacing200
                ),
            buttons = persistentListOf(
                ButtonData(
                    label = viewItem.buttonText,
                    type = ButtonData.ButtonType.Primary,
                    onClick = onPrimaryActionClick
                )
            )
        )
    }
}

/**
 * Preview with sample strings and an empty click handler, so tapping the button does nothing here.
 */
@Preview(device = Devices.PIXEL_4, showBackground = true, showSystemUi = true)
@Composable
fun ErrorViewPreview() {
    FenletraTheme {
        ErrorView(
            modifier = Modifier.padding().safeDrawingPadding(),
            viewItem = ErrorViewItem(
                title = "Error",
                message = "Oops. We are unable to complete the process at this moment.",
                buttonText = "Back"
            ),
            onPrimaryActionClick = {
            }
        )
    }
}
