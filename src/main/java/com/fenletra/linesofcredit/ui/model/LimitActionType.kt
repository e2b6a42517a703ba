/*
 * Each limit action carries a string key in type, and NOT_APPLICABLE maps to "none".
 */
package com.fenletra.linesofcredit.ui.model

enum class LimitActionType(val type: String) {
    REDUCE(type = "updateLimit"),
    DELETE(type = "deleteLimit"),
    NOT_APPLICABLE(type = "none")
}
