/*
 * Test-tag strings that UI tests use to find the opt-out screen's top bar and result template.
 */
package com.fenletra.offershub.shoppinghub.ui.optout.view

object ShoppingHubOptOutTag {
    const val TOP_APP_BAR = "TopAppBar"
    const val RESULT_TEMPLATE = "ResultTemplate"
}
