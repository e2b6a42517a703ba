/*
 * Pairs each period with the string sent for it.
 */
package com.fenletra.savings.smartsavings.data.services

enum class Duration(val value: String) {
    CURRENT_PAY_CYCLE("CurrentPayCycle"),
    CURRENT_YEAR("CurrentYear")
}
