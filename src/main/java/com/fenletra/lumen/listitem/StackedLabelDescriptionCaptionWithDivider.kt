/*
 * Draws a divider, then a label-and-description row with a caption-style description. With no
 * container of its own, the caller's layout arranges both.
 */
package com.fenletra.lumen.listitem

import androidx.compose.runtime.Composable
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.textstyle.getCaptionStyle

@Composable
internal fun StackedLabelDescriptionCaptionWithDivider() {
    Divider()

    StackedLabelDescription(
        label = "Label",
        description = "Description",
        descriptionStyle = getCaptionStyle(),
    )
}
