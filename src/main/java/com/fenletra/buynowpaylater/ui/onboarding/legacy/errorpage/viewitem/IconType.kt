/*
 * Header icon kinds keyed by a lowercase string. A null or unmatched name falls back to DEFAULT.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage.viewitem

enum class IconType(val state: String) {
    ALERT("alert"),
    INFO("info"),
    DEFAULT("none");

    companion object {
        fun getIconTypeByName(name: String?): IconType {
            return IconType.values().firstOrNull { it.state == name } ?: DEFAULT
        }
    }
}
