package com.fenletra.investinghub.ui.view.composable

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview annotation for the learn tab's segmentation previews (written from its caller, the learn
 * carousel's segmentation preview); the preview wraps itself in its theme, so the annotation only
 * asks the IDE to render it.
 */
@Preview(name = "Segmentation")
annotation class SegmentationPreview
