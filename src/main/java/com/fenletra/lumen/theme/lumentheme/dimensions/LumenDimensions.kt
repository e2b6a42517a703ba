/*
 * Holds every dimension token as a constructor parameter with a default, so a theme can build one
 * instance and override any token. The named tokens default to steps of the numbered scales.
 * Kotlin evaluates a default against the arguments actually passed, so overriding a step also
 * moves every named token built on it: LumenDimensions(spacing200 = 18.dp) gives
 * paddingPageHorizontal, spacingTile and spacingContainerMedium 18.dp unless those are passed too.
 * The legacy getters in the body read the stored fields on each access, so they follow the same
 * overrides. @Immutable tells Compose that none of these values change after construction.
 */
package com.fenletra.lumen.theme.lumentheme.dimensions

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Lumen dimension tokens. The numbered scales step in 8.dp per 100 (spacing100 = 8.dp,
 * spacing050 = 4.dp, sizing500 = 40.dp); the named tokens point at steps of those scales.
 */
@Immutable
class LumenDimensions(
    val spacing000: Dp = 0.dp,
    val spacing025: Dp = 2.dp,
    val spacing050: Dp = 4.dp,
    val spacing075: Dp = 6.dp,
    val spacing100: Dp = 8.dp,
    val spacing125: Dp = 10.dp,
    val spacing150: Dp = 12.dp,
    val spacing200: Dp = 16.dp,
    val spacing250: Dp = 20.dp,
    val spacing300: Dp = 24.dp,
    val spacing350: Dp = 28.dp,
    val spacing400: Dp = 32.dp,
    val spacing500: Dp = 40.dp,
    val spacing600: Dp = 48.dp,
    val spacing700: Dp = 56.dp,
    val spacing800: Dp = 64.dp,
    val spacing900: Dp = 72.dp,
    val spacing1000: Dp = 80.dp,
    val spacing1400: Dp = 112.dp,
    val spacing1600: Dp = 128.dp,
    val spacing1800: Dp = 144.dp,
    val spacing2000: Dp = 160.dp,
    val sizing100: Dp = 8.dp,
    val sizing200: Dp = 16.dp,
    val sizing250: Dp = 20.dp,
    val sizing300: Dp = 24.dp,
    val sizing400: Dp = 32.dp,
    val sizing450: Dp = 36.dp,
    val sizing500: Dp = 40.dp,
    val sizing550: Dp = 44.dp,
    val sizing600: Dp = 48.dp,
    val sizing700: Dp = 56.dp,
    val sizing800: Dp = 64.dp,
    val sizing1000: Dp = 80.dp,
    val sizing1200: Dp = 96.dp,
    val sizing1600: Dp = 128.dp,
    val borderRadius000: Dp = 0.dp,
    val borderRadius025: Dp = 2.dp,
    val borderRadius050: Dp = 4.dp,
    val borderRadius100: Dp = 8.dp,
    val borderRadius300: Dp = 24.dp,
    val borderRadius500: Dp = 40.dp,
    val borderRadius9999: Dp = 9999.dp,
    val strokeWeight012: Dp = 1.dp,
    val strokeWeight018: Dp = 1.5.dp,
    val strokeWeight025: Dp = 2.dp,
    val strokeWeight050: Dp = 4.dp,
    val strokeWeight100: Dp = 8.dp,
    val paddingPageHorizontal: Dp = spacing200,
    val paddingPageVertical: Dp = spacing300,
    val paddingContainerLargeHorizontal: Dp = spacing300,
    val paddingContainerLargeVertical: Dp = spacing300,
    val paddingContainerMediumHorizontal: Dp = spacing200,
    val paddingContainerMediumVertical: Dp = spacing200,
    val paddingContainerSmallHorizontal: Dp = spacing150,
    val paddingContainerSmallVertical: Dp = spacing100,
    val paddingButtonHorizontal: Dp = spacing300,
    val paddingButtonVertical: Dp = spacing150,
    val paddingInputHorizontal: Dp = spacing200,
    val paddingInputVertical: Dp = spacing200,
    val paddingTileHorizontal: Dp = spacing200,
    val paddingTileVertical: Dp = spacing200,
    val paddingTextLarge: Dp = spacing200,
    val paddingTextMedium: Dp = spacing100,
    val paddingTextSmall: Dp = spacing050,
    val paddingSectionVertical: Dp = spacing400,
    val spacingContainerLarge: Dp = spacing300,
    val spacingContainerMedium: Dp = spacing200,
    val spacingContainerSmall: Dp = spacing100,
    val spacingTextLarge: Dp = spacing200,
    val spacingTextMedium: Dp = spacing100,
    val spacingTextSmall: Dp = spacing050,
    val spacingButtonHorizontal: Dp = spacing200,
    val spacingInputHorizontal: Dp = spacing100,
    val spacingPage: Dp = spacing300,
    val spacingSection: Dp = spacing400,
    val spacingTile: Dp = spacing200,
    val sizingButtonHorizontalMinimum: Dp = sizing1000,
    val sizingIconRegular: Dp = sizing300,
    val sizingIconSmall: Dp = sizing200,
    val sizingTappableMinimum: Dp = sizing600,
    val sizingAssetRegular: Dp = sizing500,
    val sizingAssetLarge: Dp = sizing800,
    val borderRadiusSmall: Dp = borderRadius050,
    val borderRadiusRegular: Dp = borderRadius100,
    val borderRadiusCircle: Dp = borderRadius9999,
    val strokeWeightRegular: Dp = strokeWeight025,
    val strokeWeightThin: Dp = strokeWeight012,
) {
    // The older names by multiples of the 8.dp step (spacing2x = 16.dp, spacingHalf = 4.dp).
    val spacingNone: Dp get() = spacing000
    // Half a step: spacing050, 4.dp unless overridden.
    val spacingHalf: Dp get() = spacing050
    val spacing1x: Dp get() = spacing100
    // One and a half steps: 1.5 × 8.dp = 12.dp, read from spacing150.
    val spacing1_5x: Dp get() = spacing150
    // Two steps, 16.dp: the same field that the page, tile and medium container paddings default
    // to.
    val spacing2x: Dp get() = spacing200
    // Two and a half steps: 2.5 × 8.dp = 20.dp, read from spacing250.
    val spacing2_5x: Dp get() = spacing250
    val spacing3x: Dp get() = spacing300
    val spacing4x: Dp get() = spacing400
    val spacing5x: Dp get() = spacing500
    val spacing6x: Dp get() = spacing600
    val spacing7x: Dp get() = spacing700
    // The multiples run to 7x and then go on at 9x = spacing900 = 72.dp.
    val spacing9x: Dp get() = spacing900
    // Asset sizes read the sizing scale, not the spacing scale: 6 × 8.dp = 48.dp from sizing600,
    // the same default as sizingTappableMinimum.
    val sizingAsset6x: Dp get() = sizing600
    // 3 × 8.dp = 24.dp from sizing300, matching the default of sizingIconRegular, so changing
    // sizing300 at construction moves both.
    val sizingAsset3x: Dp get() = sizing300
}
