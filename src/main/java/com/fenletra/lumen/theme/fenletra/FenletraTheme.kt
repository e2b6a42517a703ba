/*
 * Builds the app theme from a single darkTheme flag that picks both the Honeycomb and the Fenletra
 * Lumen palettes, so the two colour sets always switch together. The flag defaults to the system
 * dark-mode setting, so callers pass it only to force a mode. Both modes pass the same ripple
 * configuration, dimensions and Fenletra icons, pictograms and illustrations to BaseTheme together
 * with the content.
 */
package com.fenletra.lumen.theme.fenletra

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombRippleConfiguration
import com.fenletra.honeycombposables.honeycomb.theme.colors.HoneycombColorsDark
import com.fenletra.honeycombposables.honeycomb.theme.colors.HoneycombColorsLight
import com.fenletra.lumen.theme.BaseTheme
import com.fenletra.lumen.theme.lumentheme.dimensions.LumenDimensions

/**
 * The app's theme: Fenletra's Lumen and Honeycomb palettes (light or dark), the Lumen dimensions
 * and the Fenletra icons, pictograms and illustrations, provided to [content].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FenletraTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) = BaseTheme(
    honeycombColors = if (darkTheme) HoneycombColorsDark else HoneycombColorsLight,
    honeycombRippleConfiguration = HoneycombRippleConfiguration,
    lumenColors = if (darkTheme) FenletraDarkColorScheme else FenletraLightColorScheme,
    lumenDimensions = FenletraDimensions,
    lumenPictograms = fenletraPictograms,
    lumenIcons = fenletraIcons,
    lumenIllustrations = fenletraIllustrations,
    content = content,
)

/**
 * Created once with every default token, so each call to FenletraTheme passes the same instance
 * instead of building a new one.
 */
private val FenletraDimensions = LumenDimensions()
