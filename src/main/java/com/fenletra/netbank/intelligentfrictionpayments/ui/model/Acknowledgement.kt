/*
 * Groups the three labels of an acknowledgement that carries a checkbox.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.model

data class Acknowledgement(
    val title: Label,
    val body: Label,
    val checkbox: Label
)
