package com.fenletra.lumen.theme.lumentheme.icons

import androidx.compose.runtime.staticCompositionLocalOf
import collections.KeyedMap

/**
 * Accessing this property outside the theme wrapper will throw an [IllegalStateException].
 */
val LocalLumenIcons = staticCompositionLocalOf<KeyedMap<LumenIcon, LumenIcon.Drawables>> {
    // Fails fast when read outside the theme wrapper, which would otherwise leave no icon map to
    // read.
    error("Please wrap your screen in FenletraTheme")
}
