/*
 * Function object that picks the chartAccentSecondary color from a LumenColors palette, usable
 * wherever (LumenColors) -> Color fits.
 */
package com.fenletra.authorize3dsecure.payments.ui.mappingtable

import androidx.compose.ui.graphics.Color
import com.fenletra.lumen.theme.lumentheme.colors.LumenColors

object ChartAccentSecondaryColor : (LumenColors) -> Color {
    override operator fun invoke(
        colors: LumenColors,
    ) = colors.chartAccentSecondary
}
