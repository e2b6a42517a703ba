package com.fenletra.investinghub.ui.view.composable.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Renders a full-width horizontal divider bar used to visually separate content blocks.
 *
 * Uses [LumenTheme.colors.borderVariantSoftest] as the fill colour and
 * [LumenTheme.dimensions.spacing100] as its height, drawn with a [Spacer].
 */
@Composable
fun SectionDivider() {
    // The background is applied after the height, so it fills exactly the spacing100 band across
    // the full width.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(LumenTheme.dimensions.spacing100)
            .background(LumenTheme.colors.borderVariantSoftest),
    )
}
