/*
 * Draws a tappable pill with a tier label over a two-colour gradient and a thin border, both taken
 * from the YelloTierType, and shrinks the label's font until it fits on one line. YelloTierLozenge
 * remembers two values: a flag that decides whether the label is drawn, and the current text
 * style. Each text layout that overflows lowers the style's font size, which causes a new layout.
 * The first layout that does not overflow sets the flag, and the label appears. LozengePreview
 * wraps six sample lozenges in the app theme for visual checks.
 */
package com.fenletra.yello.commonui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * The number of points taken off the font size after each layout that overflows. For example, a 12
 * sp size becomes 11.5 sp and then 11 sp over two such layouts.
 */
const val FONT_SIZE_UPDATE = 0.5

@Composable
fun LozengePreview() {
    FenletraTheme {
        PreviewContent()
    }
}

@Composable
private fun PreviewContent() {
    Surface {
        Column(
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacingContainerSmall),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each preview passes an empty click handler, so tapping a lozenge here does nothing.
            YelloTierLozenge("Fenletra Yello", YelloTierType.Yello) { }
            YelloTierLozenge("Fenletra Yello Plus", YelloTierType.YelloPlus) { }
            YelloTierLozenge("Fenletra Yello Gold", YelloTierType.YelloGold) { }
            YelloTierLozenge("Fenletra Yello Diamond", YelloTierType.YelloDiamond) { }
            YelloTierLozenge(
                "FenleTra Yello Everyday Business",
                YelloTierType.YelloEverydayBusiness,
            ) { }
            YelloTierLozenge("FenleTra Yello Business Growth", YelloTierType.YelloBusinessGrowth) { }
        }
    }
}

@Composable
fun YelloTierLozenge(labelText: String, type: YelloTierType, onTierClick: () -> Unit) {
    // Both values are keyed on labelText and type, so a new label or tier starts again from the
    // full caption size, with the label hidden until it fits.
    var showContent by remember(labelText, type) { mutableStateOf(false) }
    var textStyle by remember(labelText, type) { mutableStateOf(captionStyle) }

    val clickLabel = stringResource(id = R.string.yello_click_label)
    // Modifier order matters here. The first padding sits outside the background and border, so it
    // adds space around the pill without being painted. The last padding sits inside them and
    // keeps the label off the border. Merging descendants makes the Row and its Text one button
    // for accessibility services.
    Row(
        modifier =
            Modifier
                .semantics(mergeDescendants = true) { role = Role.Button }
                .clickable(onClickLabel = clickLabel, onClick = { onTierClick() })
                .padding(vertical = LumenTheme.dimensions.spacing075)
                .background(
                    Brush.linearGradient(
                        colorStops =
                            *arrayOf(
                                0.0f to type.getBackgroundStartColor(),
                                1.0f to type.getBackgroundEndColor(),
                            ),
                    ),
                    shape = RoundedCornerShape(LumenTheme.dimensions.borderRadius050),
                )
                .border(
                    BorderStroke(0.5.dp, type.getBackgroundEndColor()),
                    shape = RoundedCornerShape(LumenTheme.dimensions.borderRadius050),
                )
                .padding(
                    horizontal = LumenTheme.dimensions.spacing075,
                    vertical = LumenTheme.dimensions.spacing050,
                )
                .testTag("YelloOnHomeButton"),
        horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing050),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = labelText,
            modifier =
                Modifier.drawWithContent {
                    // Only draw once the label fits without overflowing
                    if (showContent) {
                        // Layout and size still happen while drawing is skipped, so the Row keeps
                        // its place in the screen while the font steps down. No overflowing or
                        // clipped label is ever painted.
                        drawContent()
                    }
                },
            color = LumenTheme.colors.onSurfaceDefault,
            maxLines = 1,
            onTextLayout = { textLayoutResult: TextLayoutResult ->
                // Shrink the font step by step until the label fits
                if (textLayoutResult.hasVisualOverflow) {
                    // Assigning a new style recomposes the Text with it. This lays the label out
                    // again and runs this callback once more, so the font keeps stepping down
                    // until a layout fits.
                    textStyle =
                        textStyle.copy(fontSize = (textStyle.fontSize.value - FONT_SIZE_UPDATE).sp)
                } else {
                    // Once a layout fits, later layouts never hide the text again, because only a
                    // new labelText or type resets this flag.
                    showContent = true
                }
            },
            style = textStyle,
        )
    }
}
