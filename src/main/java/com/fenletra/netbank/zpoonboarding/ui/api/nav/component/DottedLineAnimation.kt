/*
 * Draws a dashed vertical line down the centre of its area, growing from the top to full height
 * over 500 ms after it first enters composition.
 */
package com.fenletra.netbank.zpoonboarding.ui.api.nav.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.dp

import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
fun DottedLineAnimation(modifier: Modifier = Modifier) {
    // Fraction of the height to draw, from 0 to 1; remember keeps its progress across
    // recompositions.
    val animatedHeight = remember { Animatable(0f) }
    val primaryColour = LumenTheme.colors.secondaryHovered

    // The Unit key starts the animation once per entry into composition.
    LaunchedEffect(Unit) {
        animatedHeight.animateTo(1f, tween(durationMillis = 500))
    }

    Canvas(modifier = modifier.fillMaxHeight()) {
        val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)

        // On a 200px-tall canvas at value 0.5, the line ends at 100px.
        val currentHeight = size.height * animatedHeight.value
        drawLine(
            color = primaryColour,
            start = Offset(center.x, 0f),
            end = Offset(center.x, currentHeight),
            strokeWidth = 1.dp.toPx(),
            pathEffect = pathEffect
        )
    }
}
