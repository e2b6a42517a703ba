package com.fenletra.lumen.modals

/**
 * Which Lumen button an [AlertDialog] action is drawn with.
 */
enum class ButtonStyle {
    Primary,
    Secondary,
    Tertiary,
}
