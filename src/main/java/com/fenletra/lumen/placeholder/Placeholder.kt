/*
 * Hides a component's content and draws a pulsing placeholder in its place while the Boolean from
 * LocalPlaceholderProvider is true, then fades the content back in once it turns false. The
 * content alpha is animated between 0 and 1. While it is below 1, a draw modifier is built that
 * multiplies a fade-in/fade-out alpha by an endless pulse and paints a cached outline of the
 * shape, inset on every side. Once the content is fully visible, that draw modifier and its
 * animations are left out. placeholderNone uses the same path with a transparent color, and the
 * preview shows each variant.
 */
package com.fenletra.lumen.placeholder

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.utils.animateFloat
import com.fenletra.lumen.utils.rememberFixedDurationInfiniteTransition

/**
 * Duration in milliseconds, shared by the content fade and the placeholder's own fade in or out.
 */
internal const val CONTENT_FADE_DURATION = 250
/**
 * Half a pulse cycle in milliseconds; with RepeatMode.Reverse a full dim-and-brighten cycle takes
 * 1800 ms.
 */
private const val PLACEHOLDER_PULSE_DURATION = 900

/**
 * Enables rendering a placeholder state.
 *
 * While [LocalPlaceholderProvider] is active, the content is hidden and a pulsing placeholder is
 * drawn in [shape]. Once it is no longer active, the content fades in again.
 *
 * @param shape determines the boundaries of the placeholder.
 * @param color the placeholder color; when unspecified, the theme's surface container color is used.
 * @param inset specifies the gaps between elements so they don't overlap at shared sides.
 */
@Composable
fun Modifier.placeholder(
    shape: Shape = RoundedCornerShape(4.dp),
    color: Color = Color.Unspecified,
    inset: DpOffset = DpOffset(1.dp, 1.dp),
): Modifier {
    val placeholder = LocalPlaceholderProvider.current

    // Goes to 0 when the placeholder turns on and back to 1 when it turns off; the final alpha
    // ignores it while the placeholder is on, so in practice only the fade back in is seen.
    val contentAlpha by animateFloatAsState(
        targetValue = if (placeholder) 0f else 1f,
        animationSpec = tween(CONTENT_FADE_DURATION),
        label = "Content fade animation",
    )

    // The placeholder is only drawn while the content is not fully visible.
    val drawPlaceholder = if (contentAlpha < 1f) {
        val placeholderColor = color.takeOrElse { LumenTheme.colors.surfaceContainerBase }

        // Swings between 1 and 0.7, so at its lowest the placeholder is drawn at 70% of its
        // color's alpha.
        val pulseAlpha by rememberFixedDurationInfiniteTransition("Pulse")
            .animateFloat(
                initialValue = 1f,
                targetValue = 0.7f,
                animationSpec = InfiniteRepeatableSpec(
                    animation = tween(
                        PLACEHOLDER_PULSE_DURATION,
                        easing = EaseInOut,
                    ),
                    repeatMode = RepeatMode.Reverse,
                ),
                label = "Pulse alpha",
            )

        // Inspection mode skips the placeholder animation.
        val isInspectionMode = LocalInspectionMode.current

        // Starts at 0 so the placeholder fades in rather than popping in; it is forgotten when
        // this branch leaves composition after the content reaches full alpha.
        val placeholderAlpha = remember { Animatable(0f) }

        // fade the placeholder in or out when the placeholder state changes.
        LaunchedEffect(placeholder) {
            // The effect is keyed on the flag, so a change cancels any running animateTo and heads
            // for the new target from the current value.
            val targetValue = if (placeholder) 1f else 0f

            if (!isInspectionMode) {
                placeholderAlpha.animateTo(targetValue, tween(CONTENT_FADE_DURATION))
            } else {
                placeholderAlpha.snapTo(targetValue)
            }
        }

        // Null until the first draw pass computes it; writing it from the draw block invalidates
        // the draw, so the placeholder appears on the next pass and the outline is reused
        // afterwards.
        var outline by remember { mutableStateOf<Outline?>(null) }
        val density = LocalDensity.current

        // Content is drawn first so the placeholder paints over it.
        Modifier.drawWithContent {
            drawContent()

            // reuse the outline to avoid calculating it each time.
            val currentOutline = outline

            if (currentOutline != null) {
                // insetting beyond the available bounds throws; the placeholder is then not drawn.
                try {
                    val dpX = inset.x.toPx()
                    val dpY = inset.y.toPx()

                    // Shrinks the drawing area by the inset on all four sides to match the outline
                    // size; for a 100×40 dp area with a 1 dp inset, a 98×38 dp outline is drawn
                    // starting at (1 dp, 1 dp).
                    drawContext.transform.inset(dpX, dpY, dpX, dpY)
                    try {
                        // Final alpha = fade × pulse × color alpha; for example 0.5 × 0.85 × 1 =
                        // 0.425 midway through a fade-in.
                        drawOutline(
                            outline = currentOutline,
                            color = placeholderColor.copy(
                                alpha = (placeholderAlpha.value * pulseAlpha) *
                                    placeholderColor.alpha,
                            ),
                        )
                    } finally {
                        // Undoes the inset even if drawing throws, so drawing after this block is
                        // not shifted.
                        drawContext.transform.inset(-dpX, -dpY, -dpX, -dpY)
                    }
                } catch (e: IllegalArgumentException) {}
            } else {
                // On the first pass only the outline is built, so no placeholder is painted in
                // that frame.
                outline =
                    shape.createOutline(
                        size = if (inset == DpOffset.Zero) {
                            size
                        } else {
                            // Subtracts the inset twice per axis, once for each side.
                            DpSize(size.width.toDp() - inset.x * 2, size.height.toDp() - inset.y * 2)
                                .toSize()
                        },
                        layoutDirection = LayoutDirection.Ltr,
                        density = density,
                    )
            }
        }
    } else {
        // No draw layer, so the pulse transition and the fade state are not composed.
        Modifier
    }

    // The draw modifier comes before alpha in the chain, so the alpha layer wraps only the content
    // and the placeholder keeps its own alpha. While the placeholder is on, alpha is forced to 0,
    // so the content disappears at once.
    return this
        .then(drawPlaceholder.alpha(if (placeholder) 0f else contentAlpha))
}

/**
 * Placeholder state that hides the content without drawing a visible placeholder color.
 */
@Composable
fun Modifier.placeholderNone(): Modifier = this.placeholder(color = Color.Transparent)

/**
 * Shows a sized block, the default placeholder over text, a custom color, and the transparent
 * variant.
 */
@Preview
@Composable
fun PlaceholderPreviewFenletraTheme() = FenletraTheme {
    Column(Modifier.fillMaxSize().systemBarsPadding()) {
        Text(
            "placeholder implementations are not animated in Preview",
            style = bodyStyle,
        )

        Row(
            modifier = Modifier
                .padding(
                    vertical = LumenTheme.dimensions.spacing800,
                    horizontal = LumenTheme.dimensions.spacing300,
                )
                .size(height = 100.dp, width = 125.dp)
                .placeholder()
                .background(LumenTheme.colors.surfaceContainerCritical),
        ) {}

        Row(modifier = Modifier.placeholder()) {
            Text("Placeholder")
        }

        Row(modifier = Modifier.placeholder(color = LumenTheme.colors.surfaceDefault)) {
            Text("Placeholder")
        }

        Row(modifier = Modifier.placeholderNone()) {
            Text("Placeholder")
        }
    }
}
