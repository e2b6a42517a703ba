/*
 * Function object that reads the pictoOnHighlight color from the LumenColors palette passed to it
 * when invoked.
 */
package com.fenletra.authorize3dsecure.payments.ui.mappingtable

import androidx.compose.ui.graphics.Color
import com.fenletra.lumen.theme.lumentheme.colors.LumenColors

object PictoOnHighlightColor : (LumenColors) -> Color {
    override operator fun invoke(
        colors: LumenColors,
    ) = colors.pictoOnHighlight
}
