package com.fenletra.lumen.theme.lumentheme.colors

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Accessing this property outside the theme wrapper will throw an [IllegalStateException].
 */
val LocalLumenColors = staticCompositionLocalOf<LumenColors> {
    // Fails fast so a missing theme wrapper shows up at the first read, not as wrong colors.
    error("Please wrap your content in FenletraTheme")
}
