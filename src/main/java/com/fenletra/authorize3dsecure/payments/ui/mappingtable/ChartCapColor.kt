/*
 * Function object returning the chartCap color of whichever LumenColors palette it is invoked
 * with.
 */
package com.fenletra.authorize3dsecure.payments.ui.mappingtable

import androidx.compose.ui.graphics.Color
import com.fenletra.lumen.theme.lumentheme.colors.LumenColors

object ChartCapColor : (LumenColors) -> Color {
    override operator fun invoke(
        colors: LumenColors,
    ) = colors.chartCap
}
