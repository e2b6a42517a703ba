/*
 * Draws a header with no icon: a bold title above a body line in a softer color, in a full-width
 * column with its own background. All colors, paddings and the gap come from LumenTheme tokens.
 * Unlike PrimarySectionHeader it takes no click handler, so it only shows text.
 */
package com.fenletra.investinghub.ui.view.composable.explore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.textstyle.bodyBoldStyle
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Section Header
 */
@Composable
fun SecondarySectionHeader(
    modifier: Modifier = Modifier,
    title: String,
    body: String
) {
    // The caller's modifier is applied before fillMaxWidth, background and padding. Padding comes
    // after background, so the surface color also fills the padded area around the text.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = LumenTheme.colors.surfaceDefault)
            .padding(
                start = LumenTheme.dimensions.paddingPageHorizontal,
                top = LumenTheme.dimensions.spacing300,
                end = LumenTheme.dimensions.paddingPageHorizontal,
                bottom = LumenTheme.dimensions.spacing100,
            )
    ) {
        // The title uses the bold body style and the default on-surface color, which marks it as
        // the stronger of the two lines.
        Text(
            text = title,
            style = bodyBoldStyle,
            color = LumenTheme.colors.onSurfaceDefault
        )

        // A fixed theme gap keeps the title and body apart even when either string is empty.
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacingTextMedium))

        // The body uses the same text style without bold and the variant on-surface color, so it
        // reads as less important than the title.
        Text(
            text = body,
            style = bodyStyle,
            color = LumenTheme.colors.onSurfaceVariant
        )
    }
}

@Composable
private fun SecondarySectionHeaderPreview() {
    FenletraTheme {
        SecondarySectionHeader(
            title = "Title",
            body = "Body",
        )
    }
}
