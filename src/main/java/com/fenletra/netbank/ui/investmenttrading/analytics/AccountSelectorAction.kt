/*
 * Account selector buttons, each carrying the action name sent to analytics.
 */
package com.fenletra.netbank.ui.investmenttrading.analytics

enum class AccountSelectorAction(val value: String) {
    NEXT("next"),
    OK("ok")
}
