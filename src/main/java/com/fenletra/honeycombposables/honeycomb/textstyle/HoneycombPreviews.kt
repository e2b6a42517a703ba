package com.fenletra.honeycombposables.honeycomb.textstyle

import androidx.compose.ui.tooling.preview.Preview

/**
 * Renders each annotated composable twice, on a white and on a black background, like the
 * Text16 examples' light and dark previews.
 */
@Preview("Light theme", showBackground = true, backgroundColor = 0xFFFFFFFF)
@Preview("Dark theme", showBackground = true, backgroundColor = 0xFF000000)
annotation class HoneycombPreviews
