package com.fenletra.lumen.utils

import androidx.compose.ui.unit.dp

/**
 * Defines the dimensions and properties for a progress indicator.
 */
internal object ProgressIndicatorTokens {

    /**
     * The thickness of the progress indicator track.
     */
    val TrackThickness = 4.dp

    /**
     * The size of the progress indicator.
     */
    val Size = 48.dp
}
