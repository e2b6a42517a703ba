/*
 * Maps each of the two constants to a lowercase string: DEFAULT to default and EMPHASIS to
 * emphasis.
 */
package com.fenletra.netbank.intelligentfrictionpayments.business.model

enum class ActionType(val type: String) {
    DEFAULT("default"),
    EMPHASIS("emphasis")
}
