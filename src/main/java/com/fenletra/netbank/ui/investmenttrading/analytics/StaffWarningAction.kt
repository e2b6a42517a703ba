/*
 * Yes and no answers on the staff warning screen, reported as "yes" or "no".
 */
package com.fenletra.netbank.ui.investmenttrading.analytics

enum class StaffWarningAction(val value: String) {
    STAFF_WARNING_YES("yes"),
    STAFF_WARNING_NO("no")
}
