package com.fenletra.lumen.theme.barbie

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombRippleConfiguration
import com.fenletra.honeycombposables.honeycomb.theme.colors.HoneycombColorsLight
import com.fenletra.lumen.theme.BaseTheme
import com.fenletra.lumen.theme.fenletra.FenletraLightColorScheme
import com.fenletra.lumen.theme.fenletra.fenletraIcons
import com.fenletra.lumen.theme.fenletra.fenletraIllustrations
import com.fenletra.lumen.theme.fenletra.fenletraPictograms
import com.fenletra.lumen.theme.lumentheme.dimensions.LumenDimensions

/**
 * The second theme the components' previews are shown in. The tree holds no palette of its own
 * for it, so it uses the light Fenletra palettes and assets.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BarbieTheme(content: @Composable () -> Unit) = BaseTheme(
    honeycombColors = HoneycombColorsLight,
    honeycombRippleConfiguration = HoneycombRippleConfiguration,
    lumenColors = FenletraLightColorScheme,
    lumenDimensions = LumenDimensions(),
    lumenPictograms = fenletraPictograms,
    lumenIcons = fenletraIcons,
    lumenIllustrations = fenletraIllustrations,
    content = content,
)
