/*
 * Renders one image info row with a pictogram on the left and a column on the right. The column
 * stacks a subheading title above 14-size description text. Items are vertically centred and
 * spaced apart, and ContentDrivenGroupedImageInfoItem uses this for each of its entries.
 */
package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.ImageInfoItem
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Subheading
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.PaddingSize
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.Spacing
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left

@Composable
fun ContentDrivenImageInfoItem(item: ImageInfoItem) {
    // The same SMALL size sets both the row's bottom padding and the title's bottom padding, so
    // changing it changes both gaps at once.
    val size = PaddingSize.SMALL
    // The half-step padding is applied on all four sides before the width is filled. The extra
    // SMALL bottom padding then sits under that inset.
    Row(
        modifier = Modifier.padding(Spacing.SPACING0_5X.honeycombDimensions.dp)
            .fillMaxWidth()
            .bottomPadding(size),
        horizontalArrangement = Arrangement.spacedBy(Spacing.SPACING6X.honeycombDimensions.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ContentDrivenPictogram(Modifier, item.image)

        // The title becomes a Subheading, so it keeps the subheading styling and its padding, and
        // the description follows directly below it.
        Column(
            content = {
                ContentDrivenSubheading(Modifier, Subheading(item.title, bottomPadding = size))
                Text14Left(item.description)
            },
        )
    }
}
