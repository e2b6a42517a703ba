package com.fenletra.lumen.listitem

/**
 * Private to this file, so these styles cannot be referenced elsewhere.
 */
internal enum class SwipeActionStyle {
    Primary,
    Critical,
    Info
}
