/*
 * Maps each action identifier to the lowercase string id it carries.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.model

enum class ActionId(val id: String) {
    CONTINUE(id = "continue"),
    CANCEL(id = "cancel")
}
