package com.fenletra.savings.moneyplan.ui.view.compose

import androidx.compose.ui.tooling.preview.Preview

/**
 * Multi-preview annotation the money plan's previews carry: renders the composable at several font
 * scales (1, 1.5 and 2), as the tree's FontScalePreviews does.
 */
@Retention(AnnotationRetention.RUNTIME)
@Preview(showBackground = true, fontScale = 1F, name = "fontScale - 1")
@Preview(showBackground = true, fontScale = 1.5F, name = "fontScale - 1.5")
@Preview(showBackground = true, fontScale = 2F, name = "fontScale - 2")
annotation class TextScalePreview
