/*
 * Icon kinds, each keyed by a state string.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem

enum class IconType(val state: String) {
    ALERT("alert"),
    INFO("info"),
    DEFAULT("none");

    companion object {
        fun getIconTypeByName(name: String?): IconType {
            // Matches state exactly, so a null or unknown name such as "warn" gives DEFAULT.
            return IconType.values().find {
                it.state == name
            } ?: DEFAULT
        }
    }
}
