package com.fenletra.investinghub.ui.view.composable

import androidx.compose.ui.tooling.preview.Preview

/**
 * Multi-preview annotation the investing hub's previews carry (written from its callers, the learn
 * carousel's previews): renders the composable at the font scales 1, 1.5 and 2, as the tree's
 * FontScalePreviews does.
 */
@Preview(fontScale = 1F, name = "fontScale - 1")
@Preview(fontScale = 1.5F, name = "fontScale - 1.5")
@Preview(fontScale = 2F, name = "fontScale - 2")
annotation class PreviewMultiFontScale
