/*
 * Function object returning the chartTrackSecondary color of whichever LumenColors palette it is
 * invoked with, as a Color.
 */
package com.fenletra.authorize3dsecure.payments.ui.mappingtable

import androidx.compose.ui.graphics.Color
import com.fenletra.lumen.theme.lumentheme.colors.LumenColors

object ChartTrackSecondaryColor : (LumenColors) -> Color {
    override operator fun invoke(
        colors: LumenColors,
    ) = colors.chartTrackSecondary
}
