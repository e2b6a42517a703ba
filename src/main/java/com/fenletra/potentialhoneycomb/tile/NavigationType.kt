package com.fenletra.potentialhoneycomb.tile

/**
 * Different types of navigation.
 */
enum class NavigationType {
    DRILL_DOWN,
    SSO,
    NEXT
}
