/*
 * Rewrites every occurrence of ATM, ignoring case, as spaced letters for screen readers.
 */
package com.fenletra.netbank.feature.dashboardredesign.view

class CardlessCashAccessibility {
    fun replaceATMForAccessibility(value: String): String  =
            value.replace(ATM, ATM_ACCESSIBILITY, true)
}
