/*
 * Lays out a group of image info items as a full-width vertical column, rendering each entry
 * through ContentDrivenImageInfoItem in list order. The group's margins are converted into outer
 * padding, and an empty item list leaves only that padding.
 */
package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.GroupedImageInfoItem

@Composable
fun ContentDrivenGroupedImageInfoItem(groupedImageInfoItem: GroupedImageInfoItem) {
    // Each margin side is read as a honeycombDimensions number and used directly as dp, so left
    // and right map to start and end.
    Column(modifier = Modifier.fillMaxWidth()
        .padding(
            start = groupedImageInfoItem.margins.left.honeycombDimensions.dp,
            top = groupedImageInfoItem.margins.top.honeycombDimensions.dp,
            end = groupedImageInfoItem.margins.right.honeycombDimensions.dp,
            bottom = groupedImageInfoItem.margins.bottom.honeycombDimensions.dp,
        ),
        content = {
            groupedImageInfoItem.items.forEach { item ->
                ContentDrivenImageInfoItem(item)
            }
        }
    )
}
