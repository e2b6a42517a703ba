/*
 * Maps two button styles to the string identifiers they stand for.
 */
package com.fenletra.travelbooking.ui.mapper

enum class ButtonType(val value: String) {
    BUTTON_ACTION_EMPHASIS_CENTER("actionEmphasis"),
    BUTTON_ACTION_SUBTLE_LEFT("actionSubtleLeft")

}
