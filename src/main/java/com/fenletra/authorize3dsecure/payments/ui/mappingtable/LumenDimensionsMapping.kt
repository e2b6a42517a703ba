package com.fenletra.authorize3dsecure.payments.ui.mappingtable

/**
 * Warnings are suppressed because these constants may have no reference inside this module.
 */
@Suppress("unused", "UNUSED_PARAMETER")
object LumenDimensionsMapping {
    /**
     * Each value is a token name string, not a size; matching is by exact text, so renaming a
     * value breaks any lookup keyed on it.
     */
    const val BORDER_RADIUS_000 = "BorderRadius000"

    const val BORDER_RADIUS_025 = "BorderRadius025"

    const val BORDER_RADIUS_050 = "BorderRadius050"

    const val BORDER_RADIUS_100 = "BorderRadius100"

    const val BORDER_RADIUS_300 = "BorderRadius300"

    const val BORDER_RADIUS_500 = "BorderRadius500"

    /**
     * The 9999 suffix is a token name like the others and is kept distinct from
     * BORDER_RADIUS_CIRCLE, which is a separate key.
     */
    const val BORDER_RADIUS_9999 = "BorderRadius9999"

    const val BORDER_RADIUS_CIRCLE = "BorderRadiusCircle"

    /**
     * Semantic names such as Regular and Small are separate keys from the numbered ones; they are
     * never resolved to them here.
     */
    const val BORDER_RADIUS_REGULAR = "BorderRadiusRegular"

    const val BORDER_RADIUS_SMALL = "BorderRadiusSmall"

    const val PADDING_BUTTON_HORIZONTAL = "PaddingButtonHorizontal"

    const val PADDING_BUTTON_VERTICAL = "PaddingButtonVertical"

    const val PADDING_CONTAINER_HORIZONTAL = "PaddingContainerHorizontal"

    const val PADDING_CONTAINER_LARGE_HORIZONTAL = "PaddingContainerLargeHorizontal"

    const val PADDING_CONTAINER_LARGE_VERTICAL = "PaddingContainerLargeVertical"

    const val PADDING_CONTAINER_MEDIUM_HORIZONTAL = "PaddingContainerMediumHorizontal"

    const val PADDING_CONTAINER_MEDIUM_VERTICAL = "PaddingContainerMediumVertical"

    const val PADDING_CONTAINER_SMALL_HORIZONTAL = "PaddingContainerSmallHorizontal"

    const val PADDING_CONTAINER_SMALL_VERTICAL = "PaddingContainerSmallVertical"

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
     * Entries are in string sort order, so Sizing1000 comes before Sizing200; the order carries no
     * size meaning.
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
     * The 000 suffix is part of the key text; nothing here turns it into a zero value.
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

    const val SPACING_CONTAINER_HORIZONTAL = "SpacingContainerHorizontal"

    const val SPACING_CONTAINER_LARGE = "SpacingContainerLarge"

    const val SPACING_CONTAINER_MEDIUM = "SpacingContainerMedium"

    const val SPACING_CONTAINER_SMALL = "SpacingContainerSmall"

    const val SPACING_CONTAINER_VERTICAL = "SpacingContainerVertical"

    const val SPACING_INPUT_HORIZONTAL = "SpacingInputHorizontal"

    const val SPACING_PAGE = "SpacingPage"

    const val SPACING_SECTION = "SpacingSection"

    const val SPACING_TEXT_LARGE = "SpacingTextLarge"

    const val SPACING_TEXT_MEDIUM = "SpacingTextMedium"

    const val SPACING_TEXT_SMALL = "SpacingTextSmall"

    const val SPACING_TEXT_VERTICAL_SMALL = "SpacingTextVerticalSmall"

    const val SPACING_TILE = "SpacingTile"

    /**
     * Stroke suffixes such as 012 and 018 are kept as text with their leading zeros, so they must
     * be matched exactly as written.
     */
    const val STROKE_WEIGHT_012 = "StrokeWeight012"

    const val STROKE_WEIGHT_018 = "StrokeWeight018"

    const val STROKE_WEIGHT_025 = "StrokeWeight025"

    const val STROKE_WEIGHT_050 = "StrokeWeight050"

    const val STROKE_WEIGHT_100 = "StrokeWeight100"

    const val STROKE_WEIGHT_REGULAR = "StrokeWeightRegular"

    const val STROKE_WEIGHT_THIN = "StrokeWeightThin"
}
