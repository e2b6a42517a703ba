/*
 * Function object that picks the chartAccentPrimary color from a LumenColors palette when invoked
 * with one.
 */
package com.fenletra.authorize3dsecure.payments.ui.mappingtable

import androidx.compose.ui.graphics.Color
import com.fenletra.lumen.theme.lumentheme.colors.LumenColors

object ChartAccentPrimaryColor : (LumenColors) -> Color {
    override operator fun invoke(
        colors: LumenColors,
    ) = colors.chartAccentPrimary
}
