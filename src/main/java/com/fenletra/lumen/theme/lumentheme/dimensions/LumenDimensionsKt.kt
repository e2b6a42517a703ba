package com.fenletra.lumen.theme.lumentheme.dimensions

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Accessing this property outside the theme wrapper will throw an [IllegalStateException].
 */
val LocalLumenDimensions = staticCompositionLocalOf<LumenDimensions> {
    error("Please wrap your content in FenletraTheme")
}
