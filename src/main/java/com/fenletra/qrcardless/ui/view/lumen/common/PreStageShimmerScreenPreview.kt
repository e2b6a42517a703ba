/*
 * Preview entry that renders the pre-stage shimmer screen with an empty callback.
 */
package com.fenletra.qrcardless.ui.view.lumen.common

import androidx.compose.runtime.Composable

@LumenPreview
@Composable
fun PreStageShimmerScreenPreview() {
    PreStageShimmerScreen { }
}
