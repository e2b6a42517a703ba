package com.fenletra.netbank.zeroproductonboarding.ui.api.commonui

import androidx.compose.ui.tooling.preview.Preview

/**
 * Multi-preview annotation for previewing UI elements with different Font scale sizes:
 * - 1
 * - 1.5
 * - 2
 */
@Retention(AnnotationRetention.RUNTIME)
@Preview(showBackground = true, fontScale = 1F, name = "fontScale - 1")
@Preview(showBackground = true, fontScale = 1.5F, name = "fontScale - 1.5")
@Preview(showBackground = true, fontScale = 2F, name = "fontScale - 2")
annotation class FontScalePreviews
