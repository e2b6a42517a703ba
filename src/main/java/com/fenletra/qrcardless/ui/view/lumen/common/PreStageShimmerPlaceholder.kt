/*
 * Wraps the pre-stage shimmer content in a placeholder provider that is always switched on,
 * passing the caller's padding straight through.
 */
package com.fenletra.qrcardless.ui.view.lumen.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.fenletra.lumen.placeholder.PlaceholderProvider

@Composable
internal fun PreStageShimmerPlaceholder(
    paddingValues: PaddingValues
) {
    PlaceholderProvider(
        enabled = true,
    ) {
        PreStageShimmerContent(paddingValues)
    }
}
