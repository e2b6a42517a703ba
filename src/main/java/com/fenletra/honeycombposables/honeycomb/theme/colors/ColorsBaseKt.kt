/*
 * Holds the palette as private packed ARGB constants and exposes each as a public Compose Color,
 * grouped into light-mode, dark-mode and mode-independent shades. Each literal reads as
 * 0xAARRGGBB, so the top byte is alpha: 0xFF is fully opaque and smaller values let the background
 * show through. No code here chooses between the light and dark variants; paired values are only
 * defined side by side for callers to pick from.
 */
@file:JvmName("ColorsBaseKt")

package com.fenletra.honeycombposables.honeycomb.theme.colors

import androidx.compose.ui.graphics.Color

// Color Values
private const val FENLETRA_YELLOW_LIGHT_MODE_INT = 0xFFFFCC00
/**
 * Hex literals beyond Int range, such as this one, are typed Long despite the _INT suffix, so the
 * Color(Long) constructor reads them as ARGB.
 */
private const val FENLETRA_LIGHT_GREY_LIGHT_MODE_INT = 0xFFEBEBEB
private const val FENLETRA_LIGHT_GREY_DARK_MODE_INT = 0xFFE1DEDE
private const val UTILITY_GREEN_LIGHT_MODE_INT = 0xFF00AA00
private const val ACCENT_GREEN_LIGHT_MODE_INT = 0xFF1A7D1A
private const val TINT_GREEN_LIGHT_MODE_INT = 0xFFECFEEC
private const val UTILITY_BLUE_LIGHT_MODE_INT = 0xFF1175B5
private const val ACCENT_BLUE_LIGHT_MODE_INT = 0xFF3A68FF
private const val TINT_BLUE_LIGHT_MODE_INT = 0xFFD8EEF9
private const val UTILITY_RED_LIGHT_MODE_INT = 0xFFE1001A
private const val TANGERINE_LIGHT_MODE_INT = 0xFFF95200
private const val TINT_TANGERINE_LIGHT_MODE_INT = 0xFFFEEFE8
private const val UTILITY_LIGHT_BLUE_LIGHT_MODE_INT = 0xFF54C2E8
// Dark Mode
private const val FENLETRA_YELLOW_DARK_MODE_INT = 0xFFFFDA4A
/**
 * Every dark-mode constant here has a light-mode counterpart above with the same stem, so both
 * modes offer the same set of names.
 */
private const val UTILITY_GREEN_DARK_MODE_INT = 0xFF339F23
private const val ACCENT_GREEN_DARK_MODE_INT = 0xFFAEF6AE
private const val TINT_GREEN_DARK_MODE_INT = 0xFF404440
private const val UTILITY_BLUE_DARK_MODE_INT = 0xFFBDD6FF
private const val ACCENT_BLUE_DARK_MODE_INT = 0xFFB3C2FF
private const val TINT_BLUE_DARK_MODE_INT = 0xFF4A575D
private const val UTILITY_RED_DARK_MODE_INT = 0xFFED937D
private const val TANGERINE_DARK_MODE_INT = 0xFFF16B27
private const val TINT_TANGERINE_DARK_MODE_INT = 0xFF554D4D
private const val UTILITY_LIGHT_BLUE_DARK_MODE_INT = 0xFF80CCE6

// Universal
private const val FENLETRA_BLACK_INT = 0xFF1E1E1E
private const val WHITE_INT = 0xFFFFFFFF
/**
 * The number in the name orders the greys: the channel byte rises from 0x37 at DARK90 through 0x90
 * at DARK50 to 0xF4 at LIGHT05, so a higher DARK number is darker.
 */
private const val DARK90_INT = 0xFF373737
private const val DARK80_INT = 0xFF4E4E4E
private const val DARK65_INT = 0xFF6F6F6F
private const val DARK50_INT = 0xFF909090
private const val LIGHT30_INT = 0xFFBDBBBC
private const val LIGHT20_INT = 0xFFD3D2D2
private const val LIGHT10_INT = 0xFFE9E9E9
private const val LIGHT05_INT = 0xFFF4F4F4
/**
 * Top byte 0x80 is 128 of 255, about 50% opacity over the black and white bases; both literals
 * exceed Int range and are typed Long.
 */
private const val TRANSPARENCY_DARK_INT = 0x801E1E1E
private const val TRANSPARENCY_LIGHT_INT = 0x80FFFFFF
private const val FENLETRA_YELLOW_FENLETRA_BLACK20_INT = 0xFFD3A906
/**
 * Top byte 0x4D is below 0x80, so this literal fits in Int and goes through the Color(Int)
 * overload, which uses the same ARGB layout; 0x4D is 77 of 255, about 30% opacity.
 */
private const val UTILITY_GREEN_LIGHT_MODE30_INT = 0x4D00AA00
private const val UTILITY_GREEN_DARK_MODE30_INT = 0x4D59DD44
private const val DARK65_TRANSPARENT30_INT = 0x4D706D6E
/**
 * Alpha 0x33 is 51 of 255, so this is 20% opaque, or 80% transparent; it is also an Int literal.
 */
private const val FENLETRA_BLACK_TRANSPARENT80_INT = 0x331E1E1E

/**
 * The constants from here on drop the _INT suffix but use the same packed ARGB form.
 */
private const val LOGO_VISA_LIGHT_MODE_INT = 0xFF182E66
private const val SWITCH_THUMB_LIGHT = 0xFFECECEC
private const val SWITCH_THUMB_DARK = 0xFFB9B9B9
private const val FENLETRA_BEACON_LIGHT_MODE = 0xFFFAEC20
private const val FENLETRA_BEACON_DARK_MODE = 0xFFC9BE16
/**
 * Bolt background for dark mode, kept separate from FENLETRA_BEACON_DARK_MODE.
 */
private const val FENLETRA_BEACON_BACKGROUND_DARK = 0xFFEFE220


/**
 * Each public value wraps its constant once, when the file's top-level properties are initialized,
 * and callers read that stored Color.
 */
val fenletraBeaconLightMode = Color(FENLETRA_BEACON_LIGHT_MODE)
val fenletraBeaconDarkMode = Color(FENLETRA_BEACON_DARK_MODE)

// Brand
val fenletraBlack = Color(FENLETRA_BLACK_INT)

// Brand
val fenletraYellowLightMode = Color(FENLETRA_YELLOW_LIGHT_MODE_INT)
val fenletraLightGreyLightMode = Color(FENLETRA_LIGHT_GREY_LIGHT_MODE_INT)
val fenletraLightGreyDarkMode = Color(FENLETRA_LIGHT_GREY_DARK_MODE_INT)
val utilityGreenLightMode = Color(UTILITY_GREEN_LIGHT_MODE_INT)
val accentGreenLightMode = Color(ACCENT_GREEN_LIGHT_MODE_INT)
val tintGreenLightMode = Color(TINT_GREEN_LIGHT_MODE_INT)
val utilityBlueLightMode = Color(UTILITY_BLUE_LIGHT_MODE_INT)
val accentBlueLightMode = Color(ACCENT_BLUE_LIGHT_MODE_INT)
val tintBlueLightMode = Color(TINT_BLUE_LIGHT_MODE_INT)
val utilityRedLightMode = Color(UTILITY_RED_LIGHT_MODE_INT)
val tangerineLightMode = Color(TANGERINE_LIGHT_MODE_INT)
val tintTangerineLightMode = Color(TINT_TANGERINE_LIGHT_MODE_INT)
val utilityLightBlueLightMode = Color(UTILITY_LIGHT_BLUE_LIGHT_MODE_INT)
val fenletraYellowDarkMode = Color(FENLETRA_YELLOW_DARK_MODE_INT)
val utilityGreenDarkMode = Color(UTILITY_GREEN_DARK_MODE_INT)
val accentGreenDarkMode = Color(ACCENT_GREEN_DARK_MODE_INT)
val tintGreenDarkMode = Color(TINT_GREEN_DARK_MODE_INT)
val utilityBlueDarkMode = Color(UTILITY_BLUE_DARK_MODE_INT)
val accentBlueDarkMode = Color(ACCENT_BLUE_DARK_MODE_INT)
val tintBlueDarkMode = Color(TINT_BLUE_DARK_MODE_INT)
val utilityRedDarkMode = Color(UTILITY_RED_DARK_MODE_INT)
val tangerineDarkMode = Color(TANGERINE_DARK_MODE_INT)
val tintTangerineDarkMode = Color(TINT_TANGERINE_DARK_MODE_INT)
val utilityLightBlueDarkMode = Color(UTILITY_LIGHT_BLUE_DARK_MODE_INT)

val dark90 = Color(DARK90_INT)
val dark80 = Color(DARK80_INT)
val dark65 = Color(DARK65_INT)
val dark50 = Color(DARK50_INT)
val light30 = Color(LIGHT30_INT)
val light20 = Color(LIGHT20_INT)
val light10 = Color(LIGHT10_INT)
val light05 = Color(LIGHT05_INT)
val white = Color(WHITE_INT)
val transparencyDark = Color(TRANSPARENCY_DARK_INT)
val transparencyLight = Color(TRANSPARENCY_LIGHT_INT)
val fenletraYellowFenletraBlack20 = Color(FENLETRA_YELLOW_FENLETRA_BLACK20_INT)
val utilityGreenLightMode30 = Color(UTILITY_GREEN_LIGHT_MODE30_INT)
val utilityGreenDarkMode30 = Color(UTILITY_GREEN_DARK_MODE30_INT)
val dark65Transparent30 = Color(DARK65_TRANSPARENT30_INT)
val fenletraBlackTransparent80 = Color(FENLETRA_BLACK_TRANSPARENT80_INT)

val logoVisaLightMode = Color(LOGO_VISA_LIGHT_MODE_INT)
val switchOffThumbLight = Color(SWITCH_THUMB_LIGHT)
val switchOffThumbDark = Color(SWITCH_THUMB_DARK)

/**
 * Used as a background in dark mode, and brighter than FenletraBeaconDarkMode.
 */
val backgroundBeaconBoltDarkMode = Color(FENLETRA_BEACON_BACKGROUND_DARK)
