/*
 * Lays out the shimmer body for the pre-stage screen: a full-width column, padded by the caller's
 * values, holding one top section followed by bottom sections.
 */
package com.fenletra.qrcardless.ui.view.lumen.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun PreStageShimmerContent(
    paddingValues: PaddingValues
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues),
    ) {
        PreStageTopShimmerSection()

        // The bottom section is drawn twice, stacked in the column.
        repeat(2) {
            PreStageBottomShimmerSection()
        }
    }
}
