/*
 * Fills the available space with an error state on the theme's default surface colour: a fixed
 * power-plug illustration, the title as heading, the message as description and an optional
 * button. The preview renders it inside FenletraTheme in light and dark modes without a button.
 */
package com.fenletra.investinghub.ui.view.composable.shared

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Suppress("ktlint:standard:function-naming")
@Composable
fun ErrorScreen(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
    data: ButtonData? = null,
) {
    // fillMaxSize is chained after the caller's modifier, so the caller's modifiers are applied
    // first.
    Surface(
        modifier = modifier.fillMaxSize(),
        color = LumenTheme.colors.surfaceDefault,
    ) {
        EmptyStateMessage(
            heading = title,
            image = EmptyStateImage.Drawable(R.drawable.illustration_power_plug288),
            description = message,
            button = data,
        )
    }
}

@Suppress("MagicNumber", "FunctionNaming")
@PreviewLightDark
@Composable
fun ErrorScreenPreview() {
    FenletraTheme {
        ErrorScreen(
            title = "Could not load this content",
            message = "Something went wrong.",
        )
    }
}
