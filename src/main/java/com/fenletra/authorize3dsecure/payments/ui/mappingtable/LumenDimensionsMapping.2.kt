package com.fenletra.authorize3dsecure.payments.ui.mappingtable

import androidx.compose.ui.unit.dp
import com.fenletra.lumen.theme.lumentheme.dimensions.LumenDimensions

/**
 * Lookup table from token name to a selector on the current LumenDimensions, so values follow the
 * active theme instead of being fixed here. Keys are matched exactly and case-sensitively:
 * "spacing100" or "Spacing100 " will not hit "Spacing100" and silently fall through to the default
 * in getDimensionByName. Most keys read the field of the same name, but a few alias plain scale
 * steps instead: PaddingContainerHorizontal and SpacingContainerHorizontal both read spacing200,
 * PaddingContainerVertical reads spacing250, SpacingContainerVertical reads spacing100, and
 * SpacingTextVerticalSmall reads spacing050. Changing those scale fields therefore moves these
 * named tokens too. Because mapOf keeps the last value for a repeated key, adding a duplicate name
 * would quietly replace the earlier selector rather than fail. Each entry is a lambda rather than
 * a stored value so the lookup is evaluated against whichever dimensions instance is passed in.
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
 * Resolves a token name to its size as a raw Float taken from the Dp's value, so callers receive
 * the number without the unit. Any name not present in dimensionMapping, including an empty
 * string, yields 0f instead of throwing, which makes a misspelled name indistinguishable from a
 * token that is genuinely zero, such as Spacing000 or BorderRadius000. For example, if spacing200
 * is 16.dp on the receiver, getDimensionByName("Spacing200") and
 * getDimensionByName("PaddingContainerHorizontal") both return 16f, while
 * getDimensionByName("Spacing201") returns 0f.
 */
fun LumenDimensions.getDimensionByName(value: String): Float {
    // The fallback is itself a selector that ignores its argument and returns 0.dp, so it can be
    // invoked with this exactly like a real entry; .value then unwraps the Dp to its Float.
    return dimensionMapping.getOrDefault(value) { 0.dp }(this).value
}
