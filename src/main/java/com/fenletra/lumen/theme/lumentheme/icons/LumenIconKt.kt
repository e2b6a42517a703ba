package com.fenletra.lumen.theme.lumentheme.icons

import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.collections.immutable.ImmutableMap

/**
 * Accessing this property outside the theme wrapper will throw an [IllegalStateException].
 */
val LocalLumenIcons = staticCompositionLocalOf<ImmutableMap<LumenIcon, LumenIcon.Drawables>> {
    // Fails fast when read outside the theme wrapper, which would otherwise leave no icon map to
    // read.
    error("Please wrap your screen in FenletraTheme")
}
