package com.fenletra.accounts.details.ui.api.customview

/**
 * Logo reference for embossed card
 */
private const val LOGO_CBA: String = "logoCBA"

/**
 * Logo reference for embossed card
 */
private const val LOGO_ULTIMATE_CBA: String = "logoUltimateCBA"

/**
 * Logo reference for embossed card
 */
private const val LOGO_WHITE_CBA: String = "logoWhiteCBA"

/**
 * Logo reference for embossed card
 */
private const val LOGO_WORLD_SMART_CBA: String = "logoWorldWhite"

/**
 * Logo reference for embossed card
 */
private const val LOGO_WORLD_ULTIMATE_CBA: String = "logoWorldGrey"

/**
 * Logo reference for embossed card
 */
private const val LOGO_BEACON_CBA: String = "logoBeaconCBA"

/**
 * Logo reference for embossed card
 */
private const val LOGO_BLUE_VISA: String = "logoBlueVisa"

/**
 * Logo reference for embossed card
 */
private const val LOGO_MASTER: String = "logoMaster"

/**
 * Logo reference for embossed card
 */
private const val LOGO_ULTIMATE_MASTER: String = "logoUltimateMaster"

/**
 * Logo reference for embossed card
 */
private const val LOGO_WHITE_VISA: String = "logoWhiteVisa"

/**
 * Logo reference for embossed card
 */
private const val LOGO_PLATINUM_VISA: String = "logoPlatinumVisa"

/**
 * Logo reference for embossed card
 */
private const val LOGO_GOLD_VISA: String = "logoGoldVisa"

/**
 * Logo reference for embossed card
 */
private const val LOGO_BEACON_CBA_OUTLINE: String = "logoBeaconCBAOutline"

/**
 * Logo reference for embossed card
 */
private const val LOGO_EFTPOS: String = "logoEftpos"

/**
 * The only public logo key here; every other constant in this file is private.
 */
const val LOGO_PLATINUM_VISA_SILVER: String = "logoPlatinumVisaSilver"

private const val ON_LIGHT = "onLight"
private const val ON_DARK = "onDark"
private const val INVALID_FONT_COLOR = "Invalid data for font color"
/**
 * Message for a card background colour value that is not accepted.
 */
private const val INVALID_BACKGROUND_COLOR = "Invalid data for card background color"

// Holds 80% of parent view maximum
private const val DEFAULT_CARD_WIDTH_PERCENTAGE = 0.8f

// Ratio of card height to width
private const val CARD_WIDTH_HEIGHT_RATIO = 0.6334405f

/**
 * Prefix that adds a fully opaque alpha byte in front of a six-digit RGB colour code.
 */
private const val COLOUR_CODE_PREFIX = "#FF"
