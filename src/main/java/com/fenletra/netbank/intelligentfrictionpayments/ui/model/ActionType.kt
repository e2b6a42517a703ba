/*
 * Maps each action style to the lowercase string type it carries.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.model

enum class ActionType(val type: String) {
    DEFAULT(type = "default"),
    EMPHASIS(type = "emphasis")
}
