/*
 * Stores the large offers-card placeholder as composable lambdas; the surface lambda wraps the
 * content lambda in a Material 3 Surface.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.placeholder.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val offersCardLargePlaceholderContent: @Composable () -> Unit = {
    OffersCardLargePlaceholder()
}

internal val offersCardLargePlaceholderSurface: @Composable () -> Unit = {
    Surface(
        content = offersCardLargePlaceholderContent
    )
}
