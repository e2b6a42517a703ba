/*
 * Pairs info, success and alert message icon constants, in variants numbered 32, 48 and 64, with
 * string names, and finds a constant from its name.
 */
package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties

/**
 * Icon Type.
 */
enum class IconType(val value: String) {
    INFO_ICON_64("icon_message_info64"),
    INFO_ICON_48("icon_message_info48"),
    INFO_ICON_32("icon_message_info32"),
    SUCCESS_ICON_32("icon_message_success32"),
    SUCCESS_ICON_48("icon_message_success48"),
    SUCCESS_ICON_64("icon_message_success64"),
    ALERT_ICON_64("icon_message_alert64"),
    ALERT_ICON_48("icon_message_alert48"),
    ALERT_ICON_32("icon_message_alert32");

    companion object {
        /**
         * Built once from every constant, keyed by value.
         */
        private val types: Map<String, IconType> = values().associateBy { it.value }
        /**
         * Gives null when the string matches no value exactly.
         */
        fun getByValue(value: String) = this.types[value]
    }
}
