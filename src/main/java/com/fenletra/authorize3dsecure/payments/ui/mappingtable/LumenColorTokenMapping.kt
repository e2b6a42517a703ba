/*
 * Resolves colour token names, given as strings, to Compose Color values taken from a LumenColors
 * palette. The object holds the token names as constants, and a private map pairs each of those 80
 * names with a lambda that reads the matching property from a palette. getColorByName looks up the
 * lambda for a name and applies it to the palette it is called on. The map repeats the names as
 * string literals instead of using the constants, so both must be edited together for lookups to
 * keep working.
 */
package com.fenletra.authorize3dsecure.payments.ui.mappingtable

import androidx.compose.ui.graphics.Color
import com.fenletra.lumen.theme.lumentheme.colors.LumenColors

/**
 * Holds the token names that callers pass to getColorByName. Each value is the exact,
 * case-sensitive key used in colorMapping, so a value changed here but not there makes
 * getColorByName return null for that token. Constant names are upper snake case and values are
 * PascalCase; for example, SURFACE_CONTAINER_BASE holds "SurfaceContainerBase".
 */
object LumenColorTokenMapping {
    // Primary
    const val PRIMARY_DEFAULT: String = "PrimaryDefault"
    /**
     * Hovered, pressed and disabled are separate named tokens, each read straight from its own
     * palette property. getColorByName does no blending, so a state without its own token and map
     * entry has no colour here.
     */
    const val PRIMARY_HOVERED: String = "PrimaryHovered"
    const val PRIMARY_PRESSED: String = "PrimaryPressed"
    const val PRIMARY_DISABLED: String = "PrimaryDisabled"
    const val PRIMARY_VARIANT: String = "PrimaryVariant"
    const val PRIMARY_CONTAINER: String = "PrimaryContainer"
    /**
     * Resolves to colors.onPrimaryDefault, which is a palette property in its own right; nothing
     * in this file derives On- colours from the base colour they pair with.
     */
    const val ON_PRIMARY_DEFAULT: String = "OnPrimaryDefault"
    const val ON_PRIMARY_DISABLED: String = "OnPrimaryDisabled"

    // Secondary
    const val SECONDARY_DEFAULT: String = "SecondaryDefault"
    const val SECONDARY_HOVERED: String = "SecondaryHovered"
    const val SECONDARY_PRESSED: String = "SecondaryPressed"
    const val SECONDARY_DISABLED: String = "SecondaryDisabled"
    /**
     * Variant tokens are plain keys like the rest: "SecondaryVariant" returns
     * colors.secondaryVariant, while "secondaryVariant" with a lower-case s returns null because
     * keys are compared exactly.
     */
    const val SECONDARY_VARIANT: String = "SecondaryVariant"

    // Tertiary
    const val TERTIARY_DEFAULT: String = "TertiaryDefault"
    const val TERTIARY_HOVERED: String = "TertiaryHovered"
    const val TERTIARY_PRESSED: String = "TertiaryPressed"
    /**
     * This token is grouped with tertiary here, but colorMapping lists it among the other On-
     * entries; the order in either place has no effect, because lookup is by key alone.
     */
    const val ON_TERTIARY_DEFAULT: String = "OnTertiaryDefault"

    // Surface
    const val SURFACE_DEFAULT: String = "SurfaceDefault"
    const val SURFACE_HOVERED: String = "SurfaceHovered"
    const val SURFACE_PRESSED: String = "SurfacePressed"
    /**
     * Example: colors.getColorByName(SURFACE_CONTAINER_BASE) looks up "SurfaceContainerBase",
     * finds its lambda and returns colors.surfaceContainerBase for that palette instance.
     */
    const val SURFACE_CONTAINER_BASE: String = "SurfaceContainerBase"
    const val SURFACE_CONTAINER_SUCCESS: String = "SurfaceContainerSuccess"
    const val SURFACE_CONTAINER_WARNING: String = "SurfaceContainerWarning"
    const val SURFACE_CONTAINER_CRITICAL: String = "SurfaceContainerCritical"
    const val SURFACE_CONTAINER_INVERSE: String = "SurfaceContainerInverse"

    // Primary inverse
    const val PRIMARY_INVERSE_DEFAULT: String = "PrimaryInverseDefault"
    const val PRIMARY_INVERSE_HOVERED: String = "PrimaryInverseHovered"
    const val PRIMARY_INVERSE_PRESSED: String = "PrimaryInversePressed"
    /**
     * The primary inverse set stops at these four states and has no Variant or Container
     * counterpart, so "PrimaryInverseVariant" is not a key and resolves to null.
     */
    const val PRIMARY_INVERSE_DISABLED: String = "PrimaryInverseDisabled"

    // OnSurface
    const val ON_SURFACE_DEFAULT: String = "OnSurfaceDefault"
    const val ON_SURFACE_HOVERED: String = "OnSurfaceHovered"
    const val ON_SURFACE_PRESSED: String = "OnSurfacePressed"
    const val ON_SURFACE_DISABLED: String = "OnSurfaceDisabled"
    const val ON_SURFACE_VARIANT: String = "OnSurfaceVariant"
    /**
     * OnSurfaceInverseDefault and OnSurfaceContainerInverse (below) are distinct keys that read
     * different properties; their names are nearly the same, so exact spelling matters when
     * choosing one.
     */
    const val ON_SURFACE_INVERSE_DEFAULT: String = "OnSurfaceInverseDefault"
    const val ON_SURFACE_INVERSE_HOVERED: String = "OnSurfaceInverseHovered"
    const val ON_SURFACE_INVERSE_PRESSED: String = "OnSurfaceInversePressed"
    const val ON_SURFACE_INVERSE_DISABLED: String = "OnSurfaceInverseDisabled"

    // OnSurface container
    const val ON_SURFACE_CONTAINER_INVERSE: String = "OnSurfaceContainerInverse"

    // State layer
    const val SURFACE_STATE_LAYER_DEFAULT: String = "SurfaceStateLayerDefault"
    /**
     * Unlike the on-surface state layer set below, this set has Default and Selected tokens.
     * Asking for "OnSurfaceStateLayerSelected" or "OnSurfaceStateLayerDefault" returns null,
     * because neither is a key in colorMapping.
     */
    const val SURFACE_STATE_LAYER_HOVERED: String = "SurfaceStateLayerHovered"
    const val SURFACE_STATE_LAYER_PRESSED: String = "SurfaceStateLayerPressed"
    const val SURFACE_STATE_LAYER_FOCUSED: String = "SurfaceStateLayerFocused"
    const val SURFACE_STATE_LAYER_SELECTED: String = "SurfaceStateLayerSelected"
    const val SURFACE_STATE_LAYER_DISABLED: String = "SurfaceStateLayerDisabled"

    // OnSurface state layer
    const val ON_SURFACE_STATE_LAYER_HOVERED: String = "OnSurfaceStateLayerHovered"
    const val ON_SURFACE_STATE_LAYER_PRESSED: String = "OnSurfaceStateLayerPressed"
    const val ON_SURFACE_STATE_LAYER_FOCUSED: String = "OnSurfaceStateLayerFocused"
    const val ON_SURFACE_STATE_LAYER_DISABLED: String = "OnSurfaceStateLayerDisabled"

    // border
    const val BORDER_DEFAULT: String = "BorderDefault"
    const val BORDER_HOVERED: String = "BorderHovered"
    const val BORDER_PRESSED: String = "BorderPressed"
    const val BORDER_DISABLED: String = "BorderDisabled"
    /**
     * The border focus colour is keyed as "BorderFocusDefault". There is no "BorderFocused" key,
     * unlike the state layer sets, which use the "Focused" suffix.
     */
    const val BORDER_FOCUS_DEFAULT: String = "BorderFocusDefault"

    // border variant
    const val BORDER_VARIANT_BASE: String = "BorderVariantBase"
    /**
     * Example: getColorByName("BorderVariantSoft") invokes { colors -> colors.borderVariantSoft }
     * on the receiver, so the same string yields different colours for different LumenColors
     * instances.
     */
    const val BORDER_VARIANT_SOFT: String = "BorderVariantSoft"
    const val BORDER_VARIANT_SOFTER: String = "BorderVariantSofter"
    const val BORDER_VARIANT_SOFTEST: String = "BorderVariantSoftest"
    const val BORDER_VARIANT_DARKEST: String = "BorderVariantDarkest"

    // critical, warning and success
    const val CRITICAL_BASE: String = "CriticalBase"
    /**
     * Critical, warning and success each have Base, Dark and OnDefault tokens. Their container
     * backgrounds sit in the surface group as SurfaceContainerCritical, SurfaceContainerWarning
     * and SurfaceContainerSuccess.
     */
    const val CRITICAL_DARK: String = "CriticalDark"
    const val ON_CRITICAL_DEFAULT: String = "OnCriticalDefault"
    const val WARNING_BASE: String = "WarningBase"
    const val WARNING_DARK: String = "WarningDark"
    const val ON_WARNING_DEFAULT: String = "OnWarningDefault"
    const val SUCCESS_BASE: String = "SuccessBase"
    const val SUCCESS_DARK: String = "SuccessDark"
    const val ON_SUCCESS_DEFAULT: String = "OnSuccessDefault"

    // chart
    const val CHART_ACCENT_PRIMARY: String = "ChartAccentPrimary"
    const val CHART_ACCENT_SECONDARY: String = "ChartAccentSecondary"
    const val CHART_ACCENT_TERTIARY: String = "ChartAccentTertiary"
    /**
     * The key keeps the spelling "ChartAccentQuarternary", while the palette property it reads is
     * chartAccentQuaternary. Callers must pass the key spelling, since "ChartAccentQuaternary"
     * returns null.
     */
    const val CHART_ACCENT_QUARTERNARY: String = "ChartAccentQuarternary"
    const val CHART_TRACK_PRIMARY: String = "ChartTrackPrimary"
    const val CHART_TRACK_SECONDARY: String = "ChartTrackSecondary"
    const val CHART_CAP: String = "ChartCap"

    // picto
    const val PICTO_SURFACE: String = "PictoSurface"
    /**
     * Adding a token means adding a constant here and an entry with the same string to
     * colorMapping. mapOf keeps the last of any duplicate keys, so a repeated key would silently
     * replace an earlier lambda.
     */
    const val PICTO_BORDER: String = "PictoBorder"
    const val PICTO_HIGHLIGHT: String = "PictoHighlight"
    const val PICTO_ON_HIGHLIGHT: String = "PictoOnHighlight"

    // elevation scrim
    const val ELEVATION_SCRIM: String = "ElevationScrim"
}

// Maps a colour token name to its colour in the Lumen palette.
private val colorMapping: Map<String, (LumenColors) -> Color> = mapOf(
    "PrimaryDefault" to { colors: LumenColors -> colors.primaryDefault },
    "PrimaryHovered" to { colors: LumenColors -> colors.primaryHovered },
    "PrimaryPressed" to { colors: LumenColors -> colors.primaryPressed },
    "PrimaryDisabled" to { colors: LumenColors -> colors.primaryDisabled },
    "PrimaryInverseDefault" to { colors: LumenColors -> colors.primaryInverseDefault },
    "PrimaryInverseHovered" to { colors: LumenColors -> colors.primaryInverseHovered },
    "PrimaryInversePressed" to { colors: LumenColors -> colors.primaryInversePressed },
    "PrimaryInverseDisabled" to { colors: LumenColors -> colors.primaryInverseDisabled },
    "PrimaryVariant" to { colors: LumenColors -> colors.primaryVariant },
    "PrimaryContainer" to { colors: LumenColors -> colors.primaryContainer },
    "SecondaryDefault" to { colors: LumenColors -> colors.secondaryDefault },
    "SecondaryHovered" to { colors: LumenColors -> colors.secondaryHovered },
    "SecondaryPressed" to { colors: LumenColors -> colors.secondaryPressed },
    "SecondaryDisabled" to { colors: LumenColors -> colors.secondaryDisabled },
    "SecondaryVariant" to { colors: LumenColors -> colors.secondaryVariant },
    "BorderDefault" to { colors: LumenColors -> colors.borderDefault },
    "BorderHovered" to { colors: LumenColors -> colors.borderHovered },
    "BorderPressed" to { colors: LumenColors -> colors.borderPressed },
    "BorderDisabled" to { colors: LumenColors -> colors.borderDisabled },
    "BorderVariantSoft" to { colors: LumenColors -> colors.borderVariantSoft },
    "BorderVariantSofter" to { colors: LumenColors -> colors.borderVariantSofter },
    "BorderVariantSoftest" to { colors: LumenColors -> colors.borderVariantSoftest },
    "BorderVariantBase" to { colors: LumenColors -> colors.borderVariantBase },
    "BorderVariantDarkest" to { colors: LumenColors -> colors.borderVariantDarkest },
    "BorderFocusDefault" to { colors: LumenColors -> colors.borderFocusDefault },
    "TertiaryDefault" to { colors: LumenColors -> colors.tertiaryDefault },
    "TertiaryHovered" to { colors: LumenColors -> colors.tertiaryHovered },
    "TertiaryPressed" to { colors: LumenColors -> colors.tertiaryPressed },
    "OnPrimaryDefault" to { colors: LumenColors -> colors.onPrimaryDefault },
    "OnPrimaryDisabled" to { colors: LumenColors -> colors.onPrimaryDisabled },
    "OnSurfaceDefault" to { colors: LumenColors -> colors.onSurfaceDefault },
    "OnSurfaceHovered" to { colors: LumenColors -> colors.onSurfaceHovered },
    "OnSurfacePressed" to { colors: LumenColors -> colors.onSurfacePressed },
    "OnSurfaceDisabled" to { colors: LumenColors -> colors.onSurfaceDisabled },
    "OnSurfaceInverseDefault" to { colors: LumenColors -> colors.onSurfaceInverseDefault },
    "OnSurfaceInverseHovered" to { colors: LumenColors -> colors.onSurfaceInverseHovered },
    "OnSurfaceInversePressed" to { colors: LumenColors -> colors.onSurfaceInversePressed },
    "OnSurfaceInverseDisabled" to { colors: LumenColors -> colors.onSurfaceInverseDisabled },
    "OnSurfaceVariant" to { colors: LumenColors -> colors.onSurfaceVariant },
    "OnSurfaceStateLayerFocused" to { colors: LumenColors -> colors.onSurfaceStateLayerFocused },
    "OnSurfaceStateLayerPressed" to { colors: LumenColors -> colors.onSurfaceStateLayerPressed },
    "OnSurfaceStateLayerHovered" to { colors: LumenColors -> colors.onSurfaceStateLayerHovered },
    "OnSurfaceStateLayerDisabled" to { colors: LumenColors -> colors.onSurfaceStateLayerDisabled },
    "OnSurfaceContainerInverse" to { colors: LumenColors -> colors.onSurfaceContainerInverse },
    "OnTertiaryDefault" to { colors: LumenColors -> colors.onTertiaryDefault },
    "OnCriticalDefault" to { colors: LumenColors -> colors.onCriticalDefault },
    "OnWarningDefault" to { colors: LumenColors -> colors.onWarningDefault },
    "OnSuccessDefault" to { colors: LumenColors -> colors.onSuccessDefault },
    "SurfaceDefault" to { colors: LumenColors -> colors.surfaceDefault },
    "SurfaceStateLayerDefault" to { colors: LumenColors -> colors.surfaceStateLayerDefault },
    "SurfaceStateLayerHovered" to { colors: LumenColors -> colors.surfaceStateLayerHovered },
    "SurfaceStateLayerPressed" to { colors: LumenColors -> colors.surfaceStateLayerPressed },
    "SurfaceStateLayerDisabled" to { colors: LumenColors -> colors.surfaceStateLayerDisabled },
    "SurfaceStateLayerFocused" to { colors: LumenColors -> colors.surfaceStateLayerFocused },
    "SurfaceStateLayerSelected" to { colors: LumenColors -> colors.surfaceStateLayerSelected },
    "SurfaceHovered" to { colors: LumenColors -> colors.surfaceHovered },
    "SurfacePressed" to { colors: LumenColors -> colors.surfacePressed },
    "SurfaceContainerBase" to { colors: LumenColors -> colors.surfaceContainerBase },
    "SurfaceContainerCritical" to { colors: LumenColors -> colors.surfaceContainerCritical },
    "SurfaceContainerSuccess" to { colors: LumenColors -> colors.surfaceContainerSuccess },
    "SurfaceContainerWarning" to { colors: LumenColors -> colors.surfaceContainerWarning },
    "SurfaceContainerInverse" to { colors: LumenColors -> colors.surfaceContainerInverse },
    "CriticalBase" to { colors: LumenColors -> colors.criticalBase },
    "CriticalDark" to { colors: LumenColors -> colors.criticalDark },
    "SuccessBase" to { colors: LumenColors -> colors.successBase },
    "SuccessDark" to { colors: LumenColors -> colors.successDark },
    "WarningBase" to { colors: LumenColors -> colors.warningBase },
    "WarningDark" to { colors: LumenColors -> colors.warningDark },
    "ChartTrackPrimary" to { colors: LumenColors -> colors.chartTrackPrimary },
    "ChartTrackSecondary" to { colors: LumenColors -> colors.chartTrackSecondary },
    "ChartCap" to { colors: LumenColors -> colors.chartCap },
    "ChartAccentPrimary" to { colors: LumenColors -> colors.chartAccentPrimary },
    "ChartAccentSecondary" to { colors: LumenColors -> colors.chartAccentSecondary },
    "ChartAccentTertiary" to { colors: LumenColors -> colors.chartAccentTertiary },
    "ChartAccentQuarternary" to { colors: LumenColors -> colors.chartAccentQuaternary },
    "PictoBorder" to { colors: LumenColors -> colors.pictoBorder },
    "PictoOnHighlight" to { colors: LumenColors -> colors.pictoOnHighlight },
    "PictoSurface" to { colors: LumenColors -> colors.pictoSurface },
    "PictoHighlight" to { colors: LumenColors -> colors.pictoHighlight },
    "ElevationScrim" to { colors: LumenColors -> colors.elevationScrim },
)

/**
 * Returns the colour for the token name color taken from this palette, or null when the name is
 * not an exact, case-sensitive key of colorMapping. The lookup finds the stored lambda and invokes
 * it with the receiver, so one shared map serves every LumenColors instance. Example:
 * palette.getColorByName("CriticalDark") returns palette.criticalDark, while "CRITICAL_DARK",
 * which is the constant's name and not its value, returns null.
 */
fun LumenColors.getColorByName(color: String): Color? = colorMapping[color]?.invoke(this)
