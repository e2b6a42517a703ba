/*
 * Turns dimension token names given as strings into numbers read from a LumenDimensions instance.
 * The object lists the accepted names as string constants, the private map pairs each name with a
 * lambda that reads the matching property, and getDimensionByName looks up the lambda, applies it
 * to its receiver and returns the resulting Dp as a plain Float. The map is built once, when the
 * file's top-level properties are initialized, and is only read afterwards, so calls share no
 * changing state. A name with no entry yields 0f instead of an error.
 */
package com.fenletra.authorize3dsecure.payments.ui.mappingtable

import androidx.compose.ui.unit.dp
import com.fenletra.lumen.theme.lumentheme.dimensions.LumenDimensions

/**
 * Holds the token names as compile-time constants so callers can pass them instead of typing
 * literals. Each constant's string equals a key in dimensionMapping, but the map repeats the
 * literals instead of referring to these constants, so a name changed in only one place no longer
 * matches and its lookups fall back to 0f. The suppression silences unused warnings on the
 * constants.
 */
@Suppress("unused", "UNUSED_PARAMETER")
object LumenDimensionsMapping {
    /**
     * Border radius names. BORDER_RADIUS_9999 and the Small, Regular and Circle names each resolve
     * to a LumenDimensions property of the same name.
     */
    const val BORDER_RADIUS_000 = "BorderRadius000"

    const val BORDER_RADIUS_025 = "BorderRadius025"

    const val BORDER_RADIUS_050 = "BorderRadius050"

    const val BORDER_RADIUS_100 = "BorderRadius100"

    const val BORDER_RADIUS_300 = "BorderRadius300"

    const val BORDER_RADIUS_500 = "BorderRadius500"

    const val BORDER_RADIUS_9999 = "BorderRadius9999"

    const val BORDER_RADIUS_CIRCLE = "BorderRadiusCircle"

    const val BORDER_RADIUS_REGULAR = "BorderRadiusRegular"

    const val BORDER_RADIUS_SMALL = "BorderRadiusSmall"

    /**
     * Padding names. Most of them resolve to a same-named property. The container horizontal and
     * vertical entries are the only ones that resolve to a plain spacing step instead.
     */
    const val PADDING_BUTTON_HORIZONTAL = "PaddingButtonHorizontal"

    const val PADDING_BUTTON_VERTICAL = "PaddingButtonVertical"

    /**
     * Does not read a property of its own: the map sends it to spacing200, which is also the value
     * SpacingContainerHorizontal resolves to.
     */
    const val PADDING_CONTAINER_HORIZONTAL = "PaddingContainerHorizontal"

    const val PADDING_CONTAINER_LARGE_HORIZONTAL = "PaddingContainerLargeHorizontal"

    const val PADDING_CONTAINER_LARGE_VERTICAL = "PaddingContainerLargeVertical"

    const val PADDING_CONTAINER_MEDIUM_HORIZONTAL = "PaddingContainerMediumHorizontal"

    const val PADDING_CONTAINER_MEDIUM_VERTICAL = "PaddingContainerMediumVertical"

    const val PADDING_CONTAINER_SMALL_HORIZONTAL = "PaddingContainerSmallHorizontal"

    const val PADDING_CONTAINER_SMALL_VERTICAL = "PaddingContainerSmallVertical"

    /**
     * Resolves to spacing250 and not to a dedicated paddingContainerVertical property.
     */
    const val PADDING_CONTAINER_VERTICAL = "PaddingContainerVertical"

    const val PADDING_INPUT_HORIZONTAL = "PaddingInputHorizontal"

    const val PADDING_INPUT_VERTICAL = "PaddingInputVertical"

    const val PADDING_PAGE_HORIZONTAL = "PaddingPageHorizontal"

    const val PADDING_PAGE_VERTICAL = "PaddingPageVertical"

    const val PADDING_SECTION_VERTICAL = "PaddingSectionVertical"

    const val PADDING_TEXT_LARGE = "PaddingTextLarge"

    const val PADDING_TEXT_MEDIUM = "PaddingTextMedium"

    const val PADDING_TEXT_SMALL = "PaddingTextSmall"

    const val PADDING_TILE_HORIZONTAL = "PaddingTileHorizontal"

    const val PADDING_TILE_VERTICAL = "PaddingTileVertical"

    /**
     * Sizing names. The constants are ordered by their string values, so SIZING_1000 comes before
     * SIZING_200. The order has no effect, because lookups match the whole string.
     */
    const val SIZING_100 = "Sizing100"

    const val SIZING_1000 = "Sizing1000"

    const val SIZING_1200 = "Sizing1200"

    const val SIZING_1600 = "Sizing1600"

    const val SIZING_200 = "Sizing200"

    const val SIZING_250 = "Sizing250"

    const val SIZING_300 = "Sizing300"

    const val SIZING_400 = "Sizing400"

    const val SIZING_450 = "Sizing450"

    const val SIZING_500 = "Sizing500"

    const val SIZING_550 = "Sizing550"

    const val SIZING_600 = "Sizing600"

    const val SIZING_700 = "Sizing700"

    const val SIZING_800 = "Sizing800"

    const val SIZING_ASSET_LARGE = "SizingAssetLarge"

    const val SIZING_ASSET_REGULAR = "SizingAssetRegular"

    const val SIZING_BUTTON_HORIZONTAL_MINIMUM = "SizingButtonHorizontalMinimum"

    const val SIZING_ICON_REGULAR = "SizingIconRegular"

    const val SIZING_ICON_SMALL = "SizingIconSmall"

    const val SIZING_TAPPABLE_MINIMUM = "SizingTappableMinimum"

    /**
     * Spacing steps. Each numbered name resolves to the spacing property with the same digits. For
     * example, "Spacing075" reads spacing075.
     */
    const val SPACING_000 = "Spacing000"

    const val SPACING_025 = "Spacing025"

    const val SPACING_050 = "Spacing050"

    const val SPACING_075 = "Spacing075"

    const val SPACING_100 = "Spacing100"

    const val SPACING_1000 = "Spacing1000"

    const val SPACING_125 = "Spacing125"

    const val SPACING_150 = "Spacing150"

    const val SPACING_1600 = "Spacing1600"

    const val SPACING_200 = "Spacing200"

    const val SPACING_250 = "Spacing250"

    const val SPACING_300 = "Spacing300"

    const val SPACING_350 = "Spacing350"

    const val SPACING_400 = "Spacing400"

    const val SPACING_500 = "Spacing500"

    const val SPACING_600 = "Spacing600"

    const val SPACING_700 = "Spacing700"

    const val SPACING_800 = "Spacing800"

    const val SPACING_900 = "Spacing900"

    const val SPACING_BUTTON_HORIZONTAL = "SpacingButtonHorizontal"

    /**
     * Resolves to spacing200, so for a given LumenDimensions it always returns the same number as
     * PaddingContainerHorizontal.
     */
    const val SPACING_CONTAINER_HORIZONTAL = "SpacingContainerHorizontal"

    const val SPACING_CONTAINER_LARGE = "SpacingContainerLarge"

    const val SPACING_CONTAINER_MEDIUM = "SpacingContainerMedium"

    const val SPACING_CONTAINER_SMALL = "SpacingContainerSmall"

    /**
     * Resolves to spacing100 and not to a dedicated property, unlike the Large, Medium and Small
     * container spacing names.
     */
    const val SPACING_CONTAINER_VERTICAL = "SpacingContainerVertical"

    const val SPACING_INPUT_HORIZONTAL = "SpacingInputHorizontal"

    const val SPACING_PAGE = "SpacingPage"

    const val SPACING_SECTION = "SpacingSection"

    const val SPACING_TEXT_LARGE = "SpacingTextLarge"

    const val SPACING_TEXT_MEDIUM = "SpacingTextMedium"

    const val SPACING_TEXT_SMALL = "SpacingTextSmall"

    /**
     * Resolves to spacing050 and not to a property named after the token.
     */
    const val SPACING_TEXT_VERTICAL_SMALL = "SpacingTextVerticalSmall"

    const val SPACING_TILE = "SpacingTile"

    /**
     * Stroke weight names. Both the numbered and the named variants resolve to same-named
     * LumenDimensions properties.
     */
    const val STROKE_WEIGHT_012 = "StrokeWeight012"

    const val STROKE_WEIGHT_018 = "StrokeWeight018"

    const val STROKE_WEIGHT_025 = "StrokeWeight025"

    const val STROKE_WEIGHT_050 = "StrokeWeight050"

    const val STROKE_WEIGHT_100 = "StrokeWeight100"

    const val STROKE_WEIGHT_REGULAR = "StrokeWeightRegular"

    const val STROKE_WEIGHT_THIN = "StrokeWeightThin"
}

/**
 * Read-only table built once by mapOf. Keys are exact, case-sensitive token strings. Each value is
 * a lambda that takes the dimensions as an argument, so one table serves any LumenDimensions
 * instance passed in later. Lookups go by key, so entry order does not matter. A key must appear
 * only once, because mapOf keeps the last of any duplicates and silently drops the earlier lambda.
 */
private val dimensionMapping = mapOf(
    "Spacing000" to { dimensions: LumenDimensions ->
        dimensions.spacing000
    },
    "Spacing025" to { dimensions: LumenDimensions ->
        dimensions.spacing025
    },
    "Spacing050" to { dimensions: LumenDimensions ->
        dimensions.spacing050
    },
    "Spacing075" to { dimensions: LumenDimensions ->
        dimensions.spacing075
    },
    "Spacing100" to { dimensions: LumenDimensions ->
        dimensions.spacing100
    },
    "Spacing125" to { dimensions: LumenDimensions ->
        dimensions.spacing125
    },
    "Spacing150" to { dimensions: LumenDimensions ->
        dimensions.spacing150
    },
    "Spacing200" to { dimensions: LumenDimensions ->
        dimensions.spacing200
    },
    "Spacing250" to { dimensions: LumenDimensions ->
        dimensions.spacing250
    },
    "Spacing300" to { dimensions: LumenDimensions ->
        dimensions.spacing300
    },
    "Spacing350" to { dimensions: LumenDimensions ->
        dimensions.spacing350
    },
    "Spacing400" to { dimensions: LumenDimensions ->
        dimensions.spacing400
    },
    "Spacing500" to { dimensions: LumenDimensions ->
        dimensions.spacing500
    },
    "Spacing600" to { dimensions: LumenDimensions ->
        dimensions.spacing600
    },
    "Spacing700" to { dimensions: LumenDimensions ->
        dimensions.spacing700
    },
    "Spacing800" to { dimensions: LumenDimensions ->
        dimensions.spacing800
    },
    "Spacing900" to { dimensions: LumenDimensions ->
        dimensions.spacing900
    },
    "Spacing1000" to { dimensions: LumenDimensions ->
        dimensions.spacing1000
    },
    "Spacing1600" to { dimensions: LumenDimensions ->
        dimensions.spacing1600
    },
    "Sizing100" to { dimensions: LumenDimensions ->
        dimensions.sizing100
    },
    "Sizing200" to { dimensions: LumenDimensions ->
        dimensions.sizing200
    },
    "Sizing250" to { dimensions: LumenDimensions ->
        dimensions.sizing250
    },
    "Sizing300" to { dimensions: LumenDimensions ->
        dimensions.sizing300
    },
    "Sizing400" to { dimensions: LumenDimensions ->
        dimensions.sizing400
    },
    "Sizing450" to { dimensions: LumenDimensions ->
        dimensions.sizing450
    },
    "Sizing500" to { dimensions: LumenDimensions ->
        dimensions.sizing500
    },
    "Sizing550" to { dimensions: LumenDimensions ->
        dimensions.sizing550
    },
    "Sizing600" to { dimensions: LumenDimensions ->
        dimensions.sizing600
    },
    "Sizing700" to { dimensions: LumenDimensions ->
        dimensions.sizing700
    },
    "Sizing800" to { dimensions: LumenDimensions ->
        dimensions.sizing800
    },
    "Sizing1000" to { dimensions: LumenDimensions ->
        dimensions.sizing1000
    },
    "Sizing1200" to { dimensions: LumenDimensions ->
        dimensions.sizing1200
    },
    "Sizing1600" to { dimensions: LumenDimensions ->
        dimensions.sizing1600
    },
    "BorderRadius000" to { dimensions: LumenDimensions ->
        dimensions.borderRadius000
    },
    "BorderRadius025" to { dimensions: LumenDimensions ->
        dimensions.borderRadius025
    },
    "BorderRadius050" to { dimensions: LumenDimensions ->
        dimensions.borderRadius050
    },
    "BorderRadius100" to { dimensions: LumenDimensions ->
        dimensions.borderRadius100
    },
    "BorderRadius300" to { dimensions: LumenDimensions ->
        dimensions.borderRadius300
    },
    "BorderRadius500" to { dimensions: LumenDimensions ->
        dimensions.borderRadius500
    },
    "BorderRadius9999" to { dimensions: LumenDimensions ->
        dimensions.borderRadius9999
    },
    "StrokeWeight012" to { dimensions: LumenDimensions ->
        dimensions.strokeWeight012
    },
    "StrokeWeight018" to { dimensions: LumenDimensions ->
        dimensions.strokeWeight018
    },
    "StrokeWeight025" to { dimensions: LumenDimensions ->
        dimensions.strokeWeight025
    },
    "StrokeWeight050" to { dimensions: LumenDimensions ->
        dimensions.strokeWeight050
    },
    "StrokeWeight100" to { dimensions: LumenDimensions ->
        dimensions.strokeWeight100
    },
    "PaddingPageHorizontal" to { dimensions: LumenDimensions ->
        dimensions.paddingPageHorizontal
    },
    "PaddingPageVertical" to { dimensions: LumenDimensions ->
        dimensions.paddingPageVertical
    },
    "PaddingContainerHorizontal" to { dimensions: LumenDimensions ->
        dimensions.spacing200
    },
    "PaddingContainerVertical" to { dimensions: LumenDimensions ->
        dimensions.spacing250
    },
    "PaddingContainerLargeHorizontal" to { dimensions: LumenDimensions ->
        dimensions.paddingContainerLargeHorizontal
    },
    "PaddingContainerLargeVertical" to { dimensions: LumenDimensions ->
        dimensions.paddingContainerLargeVertical
    },
    "PaddingContainerMediumHorizontal" to { dimensions: LumenDimensions ->
        dimensions.paddingContainerMediumHorizontal
    },
    "PaddingContainerMediumVertical" to { dimensions: LumenDimensions ->
        dimensions.paddingContainerMediumVertical
    },
    "PaddingContainerSmallHorizontal" to { dimensions: LumenDimensions ->
        dimensions.paddingContainerSmallHorizontal
    },
    "PaddingContainerSmallVertical" to { dimensions: LumenDimensions ->
        dimensions.paddingContainerSmallVertical
    },
    "PaddingButtonHorizontal" to { dimensions: LumenDimensions ->
        dimensions.paddingButtonHorizontal
    },
    "PaddingButtonVertical" to { dimensions: LumenDimensions ->
        dimensions.paddingButtonVertical
    },
    "PaddingInputHorizontal" to { dimensions: LumenDimensions ->
        dimensions.paddingInputHorizontal
    },
    "PaddingInputVertical" to { dimensions: LumenDimensions ->
        dimensions.paddingInputVertical
    },
    "PaddingTileHorizontal" to { dimensions: LumenDimensions ->
        dimensions.paddingTileHorizontal
    },
    "PaddingTileVertical" to { dimensions: LumenDimensions ->
        dimensions.paddingTileVertical
    },
    "PaddingTextLarge" to { dimensions: LumenDimensions ->
        dimensions.paddingTextLarge
    },
    "PaddingTextMedium" to { dimensions: LumenDimensions ->
        dimensions.paddingTextMedium
    },
    "PaddingTextSmall" to { dimensions: LumenDimensions ->
        dimensions.paddingTextSmall
    },
    "PaddingSectionVertical" to { dimensions: LumenDimensions ->
        dimensions.paddingSectionVertical
    },
    "SpacingContainerHorizontal" to { dimensions: LumenDimensions ->
        dimensions.spacing200
    },
    "SpacingContainerVertical" to { dimensions: LumenDimensions ->
        dimensions.spacing100
    },
    "SpacingContainerLarge" to { dimensions: LumenDimensions ->
        dimensions.spacingContainerLarge
    },
    "SpacingContainerSmall" to { dimensions: LumenDimensions ->
        dimensions.spacingContainerSmall
    },
    "SpacingContainerMedium" to { dimensions: LumenDimensions ->
        dimensions.spacingContainerMedium
    },
    "SpacingTextMedium" to { dimensions: LumenDimensions ->
        dimensions.spacingTextMedium
    },
    "SpacingTextSmall" to { dimensions: LumenDimensions ->
        dimensions.spacingTextSmall
    },
    "SpacingTextVerticalSmall" to { dimensions: LumenDimensions ->
        dimensions.spacing050
    },
    "SpacingTextLarge" to { dimensions: LumenDimensions ->
        dimensions.spacingTextLarge
    },
    "SpacingButtonHorizontal" to { dimensions: LumenDimensions ->
        dimensions.spacingButtonHorizontal
    },
    "SpacingInputHorizontal" to { dimensions: LumenDimensions ->
        dimensions.spacingInputHorizontal
    },
    "SpacingPage" to { dimensions: LumenDimensions ->
        dimensions.spacingPage
    },
    "SpacingSection" to { dimensions: LumenDimensions ->
        dimensions.spacingSection
    },
    "SpacingTile" to { dimensions: LumenDimensions ->
        dimensions.spacingTile
    },
    "SizingButtonHorizontalMinimum" to { dimensions: LumenDimensions ->
        dimensions.sizingButtonHorizontalMinimum
    },
    "SizingIconRegular" to { dimensions: LumenDimensions ->
        dimensions.sizingIconRegular
    },
    "SizingIconSmall" to { dimensions: LumenDimensions ->
        dimensions.sizingIconSmall
    },
    "SizingTappableMinimum" to { dimensions: LumenDimensions ->
        dimensions.sizingTappableMinimum
    },
    "SizingAssetRegular" to { dimensions: LumenDimensions ->
        dimensions.sizingAssetRegular
    },
    "SizingAssetLarge" to { dimensions: LumenDimensions ->
        dimensions.sizingAssetLarge
    },
    "BorderRadiusSmall" to { dimensions: LumenDimensions ->
        dimensions.borderRadiusSmall
    },
    "BorderRadiusRegular" to { dimensions: LumenDimensions ->
        dimensions.borderRadiusRegular
    },
    "BorderRadiusCircle" to { dimensions: LumenDimensions ->
        dimensions.borderRadiusCircle
    },
    "StrokeWeightRegular" to { dimensions: LumenDimensions ->
        dimensions.strokeWeightRegular
    },
    "StrokeWeightThin" to { dimensions: LumenDimensions ->
        dimensions.strokeWeightThin
    }
)

/**
 * Fetches the lambda for value, or a fallback lambda that ignores its argument and returns 0.dp
 * when the name has no entry. It then invokes the lambda on this receiver and returns the Dp's
 * value, a Float counted in dp and not in pixels. Example: "Spacing200" calls spacing200 on the
 * receiver and returns its number. "spacing200" in lower case, or "Spacing201", matches no key and
 * returns 0f, so a misspelled name yields a zero size without any exception.
 */
fun LumenDimensions.getDimensionByName(value: String): Float {
    return dimensionMapping.getOrDefault(value) { 0.dp }(this).value
}
