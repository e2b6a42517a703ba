package com.fenletra.lumen.badge

/**
 * Enum that is to be used to determine Badge position.
 */
enum class BadgePosition {
    /**
     * Only these four corners are defined; nothing in Badge reads this value, so placement depends
     * on the caller.
     */
    TopStart, TopEnd, BottomStart, BottomEnd;
}
