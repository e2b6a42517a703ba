/*
 * Text and icon name for an error screen, all required strings.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem

data class ErrorViewItem(
    val headerText: String,
    val bodyText: String,
    val icon: String,
    val actionButtonText: String
)
