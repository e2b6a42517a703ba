/*
 * Holds the success page's display values, where only contents and footerText may be null.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem

data class SuccessViewItem(
    val headerText: String,
    val bodyText: String,
    val subtitleText: String,
    val icon: String,
    val actionButtonText: String,
    val contents: List<String>?,
    val footerText: String?
)
