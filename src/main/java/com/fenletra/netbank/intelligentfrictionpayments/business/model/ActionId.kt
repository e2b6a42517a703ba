/*
 * Each constant carries a lowercase string id; for example, CONTINUE maps to continue.
 */
package com.fenletra.netbank.intelligentfrictionpayments.business.model

enum class ActionId(val id: String) {
    CONTINUE("continue"),
    CANCEL("cancel")
}
