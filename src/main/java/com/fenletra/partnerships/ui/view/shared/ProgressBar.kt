/*
 * Wraps the Material linear indicator as a full-width bar in the theme's infographic colours,
 * hidden from accessibility services.
 */
package com.fenletra.partnerships.ui.view.shared

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * progress is passed straight through, and the Material indicator reads it as a fraction from 0 to
 * 1. clearAndSetSemantics with an empty block removes the bar and its progress value from the
 * accessibility tree.
 */
@Composable
fun ServiceSummaryProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
    progressColor: Color = HoneycombTheme.colors.infographicProgress,
    backgroundColor: Color = HoneycombTheme.colors.infographicBackground,
    strokeCap: StrokeCap = StrokeCap.Butt
) = LinearProgressIndicator(
    progress = progress,
    modifier = modifier
        .fillMaxWidth()
        .clearAndSetSemantics { },
    color = progressColor,
    backgroundColor = backgroundColor,
    strokeCap = strokeCap
)
