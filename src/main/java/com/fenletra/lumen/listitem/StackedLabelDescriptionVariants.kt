/*
 * Stacks StackedLabelDescription variants in a Column with a Divider between each: label only,
 * label with description, and a description in captionStyle. A sample in placeholder state follows
 * them.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.textstyle.captionStyle

@Composable
internal fun StackedLabelDescriptionVariants() {
    Column {
        StackedLabelDescription("Label")
        Divider()
        StackedLabelDescription("Label", description = "Description")
        Divider()
        // This row matches the previous one except that descriptionStyle is set to captionStyle,
        // so the two styles sit side by side.
        StackedLabelDescription(
            "Label",
            description = "Description",
            descriptionStyle = captionStyle
        )
        // Wrapping the third variant in PlaceholderProvider(true) renders
        // StackedLabelDescriptionCaptionWithDivider in its placeholder state below the real
        // variants.
        PlaceholderProvider(true) {
            StackedLabelDescriptionCaptionWithDivider()
        }
    }
}
