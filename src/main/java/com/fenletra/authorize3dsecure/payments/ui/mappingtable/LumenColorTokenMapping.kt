package com.fenletra.authorize3dsecure.payments.ui.mappingtable

/**
 * String keys for colour tokens; values must stay unique, since any lookup by string cannot tell
 * duplicates apart.
 */
object LumenColorTokenMapping {
    // Primary
    const val PRIMARY_DEFAULT: String = "PrimaryDefault"
    /**
     * Each value is the constant name in PascalCase, so a renamed value silently breaks matching
     * on the stored string.
     */
    const val PRIMARY_HOVERED: String = "PrimaryHovered"
    const val PRIMARY_PRESSED: String = "PrimaryPressed"
    const val PRIMARY_DISABLED: String = "PrimaryDisabled"
    const val PRIMARY_VARIANT: String = "PrimaryVariant"
    const val PRIMARY_CONTAINER: String = "PrimaryContainer"
    /**
     * On tokens name the content colour drawn over the matching base token, such as text on
     * primary.
     */
    const val ON_PRIMARY_DEFAULT: String = "OnPrimaryDefault"
    const val ON_PRIMARY_DISABLED: String = "OnPrimaryDisabled"

    // Secondary
    const val SECONDARY_DEFAULT: String = "SecondaryDefault"
    const val SECONDARY_HOVERED: String = "SecondaryHovered"
    const val SECONDARY_PRESSED: String = "SecondaryPressed"
    const val SECONDARY_DISABLED: String = "SecondaryDisabled"
    const val SECONDARY_VARIANT: String = "SecondaryVariant"

    // Tertiary
    const val TERTIARY_DEFAULT: String = "TertiaryDefault"
    const val TERTIARY_HOVERED: String = "TertiaryHovered"
    const val TERTIARY_PRESSED: String = "TertiaryPressed"
    /**
     * Tertiary has only a default on colour, with no disabled variant unlike primary.
     */
    const val ON_TERTIARY_DEFAULT: String = "OnTertiaryDefault"

    // Surface
    const val SURFACE_DEFAULT: String = "SurfaceDefault"
    const val SURFACE_HOVERED: String = "SurfaceHovered"
    const val SURFACE_PRESSED: String = "SurfacePressed"
    /**
     * Container tokens are separate keys from SurfaceDefault; a missing entry does not fall back
     * to the base surface.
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
    const val PRIMARY_INVERSE_DISABLED: String = "PrimaryInverseDisabled"

    // OnSurface
    const val ON_SURFACE_DEFAULT: String = "OnSurfaceDefault"
    const val ON_SURFACE_HOVERED: String = "OnSurfaceHovered"
    const val ON_SURFACE_PRESSED: String = "OnSurfacePressed"
    const val ON_SURFACE_DISABLED: String = "OnSurfaceDisabled"
    const val ON_SURFACE_VARIANT: String = "OnSurfaceVariant"
    /**
     * Inverse on surface keys sit in the on surface group yet carry an Inverse infix in their
     * value.
     */
    const val ON_SURFACE_INVERSE_DEFAULT: String = "OnSurfaceInverseDefault"
    const val ON_SURFACE_INVERSE_HOVERED: String = "OnSurfaceInverseHovered"
    const val ON_SURFACE_INVERSE_PRESSED: String = "OnSurfaceInversePressed"
    const val ON_SURFACE_INVERSE_DISABLED: String = "OnSurfaceInverseDisabled"

    // OnSurface container
    const val ON_SURFACE_CONTAINER_INVERSE: String = "OnSurfaceContainerInverse"

    // State layer
    const val SURFACE_STATE_LAYER_DEFAULT: String = "SurfaceStateLayerDefault"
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
    const val BORDER_FOCUS_DEFAULT: String = "BorderFocusDefault"

    // border variant
    const val BORDER_VARIANT_BASE: String = "BorderVariantBase"
    const val BORDER_VARIANT_SOFT: String = "BorderVariantSoft"
    const val BORDER_VARIANT_SOFTER: String = "BorderVariantSofter"
    const val BORDER_VARIANT_SOFTEST: String = "BorderVariantSoftest"
    const val BORDER_VARIANT_DARKEST: String = "BorderVariantDarkest"

    // critical, warning and success
    const val CRITICAL_BASE: String = "CriticalBase"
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
     * The value is spelled Quarternary and must keep that spelling to match existing keys.
     */
    const val CHART_ACCENT_QUARTERNARY: String = "ChartAccentQuarternary"
    const val CHART_TRACK_PRIMARY: String = "ChartTrackPrimary"
    const val CHART_TRACK_SECONDARY: String = "ChartTrackSecondary"
    const val CHART_CAP: String = "ChartCap"

    // picto
    const val PICTO_SURFACE: String = "PictoSurface"
    const val PICTO_BORDER: String = "PictoBorder"
    const val PICTO_HIGHLIGHT: String = "PictoHighlight"
    const val PICTO_ON_HIGHLIGHT: String = "PictoOnHighlight"

    // elevation scrim
    const val ELEVATION_SCRIM: String = "ElevationScrim"
}
