/*
 * Button styles, each keyed by the string value that identifies it.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.model

enum class ButtonType(val value: String) {
    BUTTON_ACTION_SUBTLE_LEFT("subtleLeft"),
    BUTTON_ACTION_SMALL_SUBTLE_LEFT("smallSubtleLeft"),
    BUTTON_ACTION_DEFAULT_CENTER("defaultCenter"),
    BUTTON_ACTION_SMALL_DEFAULT_CENTER("smallDefaultCenter"),
    BUTTON_ACTION_SMALL_EMPHASIS_CENTER("smallEmphasisCenter"),
    BUTTON_ACTION_EMPHASIS_CENTER("emphasisCenter");

    companion object {
        /**
         * Built once from the enum's distinct values; getByValue returns null for an unknown
         * string, and "defaultCenter" gives BUTTON_ACTION_DEFAULT_CENTER.
         */
        private val types = values().associateBy(ButtonType::value)
        fun getByValue(value: String) = types[value]
    }
}
