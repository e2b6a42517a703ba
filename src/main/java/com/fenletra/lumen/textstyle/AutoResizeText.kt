/*
 * Draws a string into a Canvas and lowers its font scale until it fits the space the layout gives
 * it. A layout modifier measures the text with a TextMeasurer and passes the result through
 * adjustFontScaleToFitConstraints. It stores the result in Compose state, which the Canvas reads
 * in its draw phase to paint the text vertically centred. Measuring must therefore happen before
 * anything appears, and the semantics modifier exposes the plain string because drawn glyphs carry
 * none.
 */
package com.fenletra.lumen.textstyle

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LocalTextStyle
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme

/**
 * Lower bound for the font scale while shrinking; once reached, the loop stops even if the text
 * still overflows.
 */
private const val FONT_SCALE_SMALLEST = 0.85f
/**
 * Subtracted from the font scale on each re-measure, so a scale of 1.0 needs one step to reach
 * 0.85.
 */
private const val FONT_SCALE_SCALE_UP_FACTOR = 0.15f

@Composable
public fun AutoResizeText(
    text: String,
    maxLines: Int,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current,
    color: Color = LocalContentColor.current,
) {
    val textMeasurer = rememberTextMeasurer()
    // Null until the first layout pass, so the first draw paints nothing; each measure writes a
    // new result here, and the Canvas reads it when it draws.
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

    val customModifier = modifier
        .fillMaxWidth()
        .semantics(mergeDescendants = true) { this.text = AnnotatedString(text) }
        .layout { measurable, constraints ->
            // The text is measured against the incoming constraints and shrunk if it overflows
            val result = textMeasurer.measure(
                text = text,
                style = style,
                overflow = overflow,
                maxLines = maxLines,
                constraints = Constraints(
                    maxWidth = constraints.maxWidth,
                    maxHeight = constraints.maxHeight,
                ),
            )
            // The caller's overflow mode applies only to the first measure above; every shrink
            // step re-measures with Ellipsis.
            textLayoutResult = adjustFontScaleToFitConstraints(result, textMeasurer)
            // The node's size comes from measuring the Canvas, not the text, so the text height
            // never enlarges this node.
            val placeable = measurable.measure(constraints)
            layout(width = placeable.width, height = placeable.height) {
                placeable.place(0, 0)
            }
        }

    Canvas(modifier = customModifier) {
        textLayoutResult?.let {
            // Centres vertically: a 48 px tall Canvas and 24 px of text give y = 12, while a
            // Canvas shorter than the text gives a negative y.
            drawText(
                textLayoutResult = it,
                color = color,
                topLeft = Offset(
                    x = 0f,
                    y = (size.height - it.size.height) / 2,
                ),
            )
        }
    }
}

// Re-measures with a smaller font scale until the text no longer overflows or the smallest scale is reached.
private fun adjustFontScaleToFitConstraints(
    textLayoutResult: TextLayoutResult,
    textMeasurer: TextMeasurer,
): TextLayoutResult {
    var newTextLayoutResult = textLayoutResult

    // Ends because each pass lowers the scale until it equals FONT_SCALE_SMALLEST; a result that
    // already fits, or whose scale is at or below that floor, is returned without re-measuring.
    // Example: 1.3 goes to 1.15, 1.0, then 0.85 and stops; 0.9 is clamped straight to 0.85.
    while (
        newTextLayoutResult.hasVisualOverflow &&
        newTextLayoutResult.layoutInput.density.fontScale > FONT_SCALE_SMALLEST
    ) {
        // Text, style, maxLines and constraints come from the previous result, so only the font
        // scale and the overflow mode change between passes, and the density is kept.
        newTextLayoutResult = textMeasurer.measure(
            text = newTextLayoutResult.layoutInput.text,
            style = newTextLayoutResult.layoutInput.style,
            overflow = TextOverflow.Ellipsis,
            maxLines = newTextLayoutResult.layoutInput.maxLines,
            constraints = newTextLayoutResult.layoutInput.constraints,
            density = Density(
                density = newTextLayoutResult.layoutInput.density.density,
                fontScale = (newTextLayoutResult.layoutInput.density.fontScale - FONT_SCALE_SCALE_UP_FACTOR)
                    .coerceAtLeast(FONT_SCALE_SMALLEST),
            ),
        )
    }

    return newTextLayoutResult
}

@Previews
@Composable
private fun AutoResizeTextBarbieThemePreview() {
    BarbieTheme {
        PreviewContent()
    }
}

@Previews
@Composable
public fun AutoResizeTextFenletraThemePreview() {
    FenletraTheme {
        PreviewContent()
    }
}

@Composable
private fun PreviewContent() {
    Surface {
        AutoResizeText(
            text = "AutoResizeText",
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
