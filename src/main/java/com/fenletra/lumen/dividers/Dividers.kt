/*
 * Draws a horizontal divider whose thickness and color come from the current LumenTheme according
 * to a DividerType. Divider passes the type to getThickness and getColor, and each maps the type
 * to a theme value with a when over the enum. All three are composable, so they can only be called
 * from composition. The previews show both types, first under FenletraTheme in light and dark
 * mode, then under BarbieTheme.
 */
package com.fenletra.lumen.dividers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Lumen divider component
 *
 * @param modifier modifier
 * @param type divider type values (Refer [DividerType])
 */
@Composable
fun Divider(modifier: Modifier = Modifier, type: DividerType = DividerType.SMALL_PRIMARY) {
    // Thickness and color are looked up again on each recomposition, so a theme change takes
    // effect without further code.
    HorizontalDivider(modifier, thickness = type.getThickness(), color = type.getColor())
}

/**
 * The when covers every enum entry, so adding a DividerType entry stops compilation until a branch
 * is added here.
 */
@Composable
fun DividerType.getColor(): Color = when (this) {
    DividerType.SMALL_PRIMARY -> LumenTheme.colors.borderVariantSofter
    DividerType.LARGE_PRIMARY -> LumenTheme.colors.borderVariantSoftest
}

/**
 * This mapping also covers every entry and must be kept in step with getColor when types are
 * added.
 */
@Composable
fun DividerType.getThickness(): Dp = when (this) {
    DividerType.SMALL_PRIMARY -> LumenTheme.dimensions.strokeWeightThin
    DividerType.LARGE_PRIMARY -> LumenTheme.dimensions.strokeWeight100
}

/**
 * Renders this preview twice, once in light mode and once in dark mode.
 */
@PreviewLightDark
@Composable
internal fun DividersPreview() {
    FenletraTheme {
        // The background is applied before the padding, so the 10dp inset is also filled with
        // surfaceDefault.
        Column(
            modifier = Modifier
                .background(LumenTheme.colors.surfaceDefault)
                .fillMaxWidth()
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text("Dividers: ")
            Divider(type = DividerType.SMALL_PRIMARY)
            Divider(type = DividerType.LARGE_PRIMARY)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun DividersPreviewCandieTheme() {
    // Uses the same layout as the preview above, with BarbieTheme in place of FenletraTheme.
    BarbieTheme {
        Column(
            modifier = Modifier
                .background(LumenTheme.colors.surfaceDefault)
                .fillMaxWidth()
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text("Dividers: ")
            Divider(type = DividerType.SMALL_PRIMARY)
            Divider(type = DividerType.LARGE_PRIMARY)
        }
    }
}
