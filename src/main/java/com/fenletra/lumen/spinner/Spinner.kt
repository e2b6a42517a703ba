/*
 * Draws a themed circular progress indicator in two sizes. Spinner and SpinnerSmall each pass a
 * theme dimension and the body line height to sizeScaledWithFont, choose a stroke width, and hand
 * both to SpinnerInternal. SpinnerInternal adds the theme's primary color and a localized
 * in-progress description. Previews show the regular spinner on a Surface under two themes.
 */
package com.fenletra.lumen.spinner

import androidx.compose.material3.Surface
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.R
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.utils.FixedDurationCircularProgressIndicator
import com.fenletra.lumen.utils.sizeScaledWithFont

@Composable
fun Spinner(modifier: Modifier = Modifier) {
    // Regular size uses the asset sizing with Material's default circular stroke width.
    SpinnerInternal(
        modifier.sizeScaledWithFont(
            LumenTheme.dimensions.sizingAssetRegular,
            bodyStyle.lineHeight
        ),
        strokeWidth = ProgressIndicatorDefaults.CircularStrokeWidth
    )
}

@Composable
fun SpinnerSmall(modifier: Modifier = Modifier) {
    // Small size uses the icon sizing with the fixed stroke width from SpinnerTokens.
    SpinnerInternal(
        modifier.sizeScaledWithFont(
            LumenTheme.dimensions.sizingIconRegular,
            bodyStyle.lineHeight
        ),
        strokeWidth = SpinnerTokens.smallSpinnerStrokeWidth
    )
}

/**
 * Neither public spinner passes a color, so both draw in the theme's primary color.
 */
@Composable
private fun SpinnerInternal(
    modifier: Modifier,
    strokeWidth: Dp,
    color: Color = LumenTheme.colors.primaryDefault
) {
    // Read from resources during composition, so the label follows the current locale.
    val inProgressText = stringResource(R.string.in_progress)
    // Arguments are positional: modifier, then color, then stroke width.
    FixedDurationCircularProgressIndicator(
        // Replace the indicator's semantics with the single in-progress label.
        modifier.clearAndSetSemantics { contentDescription = inProgressText },
        color,
        strokeWidth
    )
}

@Preview
@Composable
fun SpinnerFenletraTheme() {
    // Wraps the content in FenletraTheme so the spinner reads that theme's sizes and colors.
    FenletraTheme {
        PreviewContent()
    }
}

@Preview
@Composable
private fun SpinnerBarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}

@Composable
private fun PreviewContent() {
    Surface {
        Spinner()
    }
}
