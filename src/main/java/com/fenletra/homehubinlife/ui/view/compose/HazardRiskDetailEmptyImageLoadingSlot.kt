package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

// image slot that renders nothing
internal val HazardRiskDetailEmptyImageLoadingSlot: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
}
