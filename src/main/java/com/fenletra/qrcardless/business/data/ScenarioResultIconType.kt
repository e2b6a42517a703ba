/*
 * Kinds of result icon, each paired with its lowercase type string.
 */
package com.fenletra.qrcardless.business.data

enum class ScenarioResultIconType(val type: String) {
    INFO("info"),
    WARNING("warning"),
    ERROR("error"),
    SUCCESS("success"),
    NONE("none")
}
