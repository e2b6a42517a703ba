/*
 * Carries the theme's illustration-to-drawables map through composition; reading it with no
 * provider above throws IllegalStateException from the default lambda.
 */
@file:JvmName("LumenIllustrationKt")

package com.fenletra.lumen.theme.lumentheme.illustrations

import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.collections.immutable.ImmutableMap

val LocalLumenIllustrations = staticCompositionLocalOf<ImmutableMap<LumenIllustration, LumenIllustration.Drawables>> {
    throw IllegalStateException("Please wrap your screen in FenletraTheme")
}
