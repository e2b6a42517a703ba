package com.fenletra.honeycomb.navigationbar

/**
 * Icon shown at the leading edge of a navigation bar.
 */
enum class NavigationIconType {
    BACK,
    CLOSE,
    NONE
}
