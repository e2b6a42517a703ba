/*
 * Adapts a LumenColors palette into a Material 3 ColorScheme, so that Material components draw
 * with Lumen color tokens. Many Material roles share a single Lumen token. Every surfaceContainer
 * variant, plus surfaceBright and surfaceDim, maps to surfaceDefault. The secondary and tertiary
 * containers, surfaceVariant and surfaceTint all reuse surfaceContainerBase. The only fixed color
 * is scrim, which is Color.Black.
 */
package com.fenletra.lumen.theme.lumentheme.colors

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun LumenColors.toMaterial3ColorScheme() = ColorScheme(
    primary = primaryDefault,
    onPrimary = onPrimaryDefault,
    primaryContainer = primaryContainer,
    onPrimaryContainer = onSurfaceDefault,
    inversePrimary = primaryInverseDefault,
    secondary = secondaryDefault,
    onSecondary = onPrimaryDefault,
    secondaryContainer = surfaceContainerBase,
    onSecondaryContainer = onSurfaceDefault,
    tertiary = tertiaryDefault,
    onTertiary = onTertiaryDefault,
    tertiaryContainer = surfaceContainerBase,
    onTertiaryContainer = onSurfaceDefault,
    background = surfaceDefault,
    onBackground = onSurfaceDefault,
    surface = surfaceDefault,
    onSurface = onSurfaceDefault,
    surfaceVariant = surfaceContainerBase,
    onSurfaceVariant = onSurfaceVariant,
    surfaceTint = surfaceContainerBase,
    inverseSurface = primaryDefault,
    inverseOnSurface = onPrimaryDefault,
    error = criticalBase,
    onError = criticalDark,
    errorContainer = surfaceContainerCritical,
    onErrorContainer = onSurfaceDefault,
    outline = borderDefault,
    outlineVariant = borderVariantBase,
    scrim = Color.Black,
    surfaceBright = surfaceDefault,
    surfaceContainer = surfaceDefault,
    surfaceContainerHigh = surfaceDefault,
    surfaceContainerHighest = surfaceDefault,
    surfaceContainerLow = surfaceDefault,
    surfaceContainerLowest = surfaceDefault,
    surfaceDim = surfaceDefault
)
