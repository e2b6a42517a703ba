/*
 * Wraps UI content in a Material 2 theme, a Material 3 theme inside it, and then a set of
 * composition locals, so that components from either library and the app's own components read one
 * consistent theme. The Lumen colors drive the Material 3 color scheme, the text selection colors
 * and the default content color. The Honeycomb colors and ripple setting are passed to content
 * unchanged.
 */
package com.fenletra.lumen.theme

import kotlinx.collections.immutable.ImmutableMap
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.RippleConfiguration
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.fenletra.honeycombposables.honeycomb.theme.LocalHoneycombColors
import com.fenletra.honeycombposables.honeycomb.theme.colors.HoneycombColors
import com.fenletra.honeycombposables.honeycomb.theme.material2DebugColors
import com.fenletra.honeycombposables.honeycomb.theme.typography.honeycombTypography
import com.fenletra.lumen.theme.lumentheme.colors.LocalLumenColors
import com.fenletra.lumen.theme.lumentheme.colors.LumenColors
import com.fenletra.lumen.theme.lumentheme.colors.toMaterial3ColorScheme
import com.fenletra.lumen.theme.lumentheme.dimensions.LocalLumenDimensions
import com.fenletra.lumen.theme.lumentheme.dimensions.LumenDimensions
import com.fenletra.lumen.theme.lumentheme.icons.LocalLumenIcons
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.theme.lumentheme.illustrations.LocalLumenIllustrations
import com.fenletra.lumen.theme.lumentheme.illustrations.LumenIllustration
import com.fenletra.lumen.theme.lumentheme.pictos.LocalLumenPictograms
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.lumen.theme.lumentheme.type.material3Typography
import androidx.compose.material.MaterialTheme as M2MaterialTheme

/**
 * Inside the with block, onSurfaceDefault refers to lumenColors' member. The nullable ripple
 * configuration is handed straight to LocalRippleConfiguration.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@Suppress("LongParameterList")
internal fun BaseTheme(
    honeycombColors: HoneycombColors,
    honeycombRippleConfiguration: RippleConfiguration?,
    lumenColors: LumenColors,
    lumenDimensions: LumenDimensions,
    lumenPictograms: ImmutableMap<LumenPictogram, LumenPictogram.Drawables>,
    lumenIcons: ImmutableMap<LumenIcon, LumenIcon.Drawables>,
    lumenIllustrations: ImmutableMap<LumenIllustration, LumenIllustration.Drawables>,
    content: @Composable () -> Unit,
) = with(lumenColors) {
    // The handle uses onSurfaceDefault at its own alpha, and the selection highlight reuses it
    // scaled to SelectionBackgroundAlpha. For example, a fully opaque onSurfaceDefault gives a
    // highlight at alpha 0.4.
    val textSelectionColors = TextSelectionColors(
        handleColor = onSurfaceDefault,
        backgroundColor = onSurfaceDefault.copy(alpha = SelectionBackgroundAlpha),
    )
    // Material 2 theme wraps the Material 3 theme so components of both libraries are styled
    M2MaterialTheme(
        colors = material2DebugColors(darkTheme = false),
        typography = honeycombTypography(),
    ) {
        // Only Material 3 components take the Lumen palette here, while Material 2 components keep
        // the debug colors set just above.
        MaterialTheme(
            colorScheme = lumenColors.toMaterial3ColorScheme(),
            typography = material3Typography
        ) {
            // This provider is the innermost one, so for locals the enclosing themes may also set,
            // such as text selection colors, its values are what content reads.
            CompositionLocalProvider(
                LocalHoneycombColors provides honeycombColors,
                LocalLumenColors provides lumenColors,
                LocalLumenDimensions provides lumenDimensions,
                LocalLumenPictograms provides lumenPictograms,
                LocalLumenIcons provides lumenIcons,
                LocalLumenIllustrations provides lumenIllustrations,
                LocalTextSelectionColors provides textSelectionColors,
                LocalRippleConfiguration provides honeycombRippleConfiguration,
                LocalContentColor provides onSurfaceDefault,
            ) {
                // Content composes with every theme layer and local above already in place.
                content()
            }
        }
    }
}

/**
 * This is a fraction from 0 to 1 that scales the highlight color's alpha.
 */
private const val SelectionBackgroundAlpha = 0.4f
