package com.fenletra.lumen.listitem

/**
 * Internal to the design system: only its swipe-to-action box uses these styles.
 */
internal enum class SwipeActionStyle {
    Primary,
    Critical,
    Info
}
