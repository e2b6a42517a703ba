/*
 * Describes a dialog in which body and primaryAction are required, while title and secondaryAction
 * may be null.
 */
package com.fenletra.netbank.intelligentfrictionpayments.business.model

data class Dialog(
    val title: Label?,
    val body: Label,
    val primaryAction: Label,
    val secondaryAction: Label?
)
