package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.f_2

// image slot that renders nothing
internal val HazardRiskDetailScreenLambda2: @Composable f_2.(AsyncImagePainter.b_2.c_2) -> Unit = {
}
