/*
 * Dialog content in which the title and secondary action may be null.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.model

data class Dialog(
    val title: Label?,
    val body: Label,
    val primaryAction: Label,
    val secondaryAction: Label?
)
