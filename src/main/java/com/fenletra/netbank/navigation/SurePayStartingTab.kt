/*
 * Lists the tabs Sure Pay onboarding can start on; the onboarding intent defaults to
 * ELIGIBLE_PURCHASES.
 */
package com.fenletra.netbank.navigation

enum class SurePayStartingTab {
    ELIGIBLE_PURCHASES,
    HOW_IT_WORKS
}
