package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview annotation the home hub screens' previews share (written from its callers: the
 * property error tile, retirement, no-property and partner previews).
 */
@Preview(showBackground = true)
annotation class ScreenPreview
