/*
 * Carries the pictogram-to-drawables map through composition; with no provider above, reading it
 * throws IllegalStateException from the default lambda.
 */
@file:JvmName("LumenPictogramKt")

package com.fenletra.lumen.theme.lumentheme.pictos

import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.collections.immutable.ImmutableMap

val LocalLumenPictograms = staticCompositionLocalOf<ImmutableMap<LumenPictogram, LumenPictogram.Drawables>> {
    throw IllegalStateException("Please wrap your screen in FenletraTheme")
}
