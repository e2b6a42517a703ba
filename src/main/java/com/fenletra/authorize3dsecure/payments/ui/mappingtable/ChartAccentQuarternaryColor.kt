/*
 * Function object that, when invoked with a LumenColors palette, returns that palette's
 * chartAccentQuaternary color.
 */
package com.fenletra.authorize3dsecure.payments.ui.mappingtable

import androidx.compose.ui.graphics.Color
import com.fenletra.lumen.theme.lumentheme.colors.LumenColors

object ChartAccentQuarternaryColor : (LumenColors) -> Color {
    override operator fun invoke(
        colors: LumenColors,
    ) = colors.chartAccentQuaternary
}
