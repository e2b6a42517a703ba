/*
 * As built by SetPinContentMapper, unrequired strings are empty and unrequired contents and footer
 * are null.
 */
package com.fenletra.netbank.business.cardsettings.setpin.model.content

data class SetPinContentItem(
    val header: String,
    val body: String,
    val subtitle: String,
    val icon: String,
    val actionButton: String,
    val contents: List<String>?,
    val footer: String?
)
