/*
 * Maps an image chat message to its renderable content and supplies two helpers used when drawing
 * it: a fallback panel shown in place of an image that failed to load, and a URL selector that
 * follows the system light or dark theme. The provider only casts the message and wraps it in
 * ImageContent.
 */
package com.fenletra.assistant.ui.view.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.fenletra.assistant.business.model.ChatWidgetMessage
import com.fenletra.assistant.business.model.ImageWidgetMessage
import com.fenletra.assistant.ui.R
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.theme.dimensions.HoneycombDimensions
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

internal data object ImageContentViewProvider : ViewProvider {
    override fun bind(message: ChatWidgetMessage): Content {
        // Passing any ChatWidgetMessage that is not an ImageWidgetMessage makes this cast throw
        // ClassCastException, so callers must pick this provider by message type.
        return ImageContent(message as ImageWidgetMessage)
    }
}

/**
 * Full-width panel on the secondary background with an image icon, a small gap and centered
 * secondary text, sized by padding rather than by the missing image's dimensions.
 */
@Composable
fun ImageLoadFailureView(modifier: Modifier = Modifier) =
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(color = HoneycombTheme.colors.backgroundSecondary)
                .padding(
                    horizontal = HoneycombDimensions.spacing2x,
                    vertical = HoneycombDimensions.spacing5x,
                ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // contentDescription is null so screen readers skip the decorative icon; the text below
        // carries the meaning.
        Icon(
            painter = painterResource(id = LumenIcon.Image.size24),
            contentDescription = null,
            tint = HoneycombTheme.colors.icon,
        )
        Spacer(modifier = Modifier.height(HoneycombDimensions.sizing8))
        Text16SecondaryCenter(
            value = stringResource(R.string.gen_ai_image_widget_load_failure),
        )
    }

@Composable
@Previews
fun ImageLoadFailureViewPreviews() {
    HoneycombTheme {
        ImageLoadFailureView()
    }
}

/**
 * Must be called from composition because isSystemInDarkTheme reads the current configuration, so
 * the chosen URL changes and recomposes when the system theme flips.
 */
@Composable
fun ImageWidgetMessage.getContentUrl(): String =
    if (isSystemInDarkTheme()) content.darkImageUrl else content.lightImageUrl
