/*
 * Pairs a title label with a body label for a banner.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.model

data class Banner(
    val title: Label,
    val body: Label
)
