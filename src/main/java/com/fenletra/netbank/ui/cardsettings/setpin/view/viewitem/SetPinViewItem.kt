/*
 * Text for a set-PIN screen; contents is an optional list of strings.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem

data class SetPinViewItem(
    val headerText: String,
    val bodyText: String,
    val subtitle: String,
    val actionButtonText: String,
    val contents: List<String>?
)
