/*
 * Holds three Label values named title, body and checkbox; as a data class, instances compare by
 * value.
 */
package com.fenletra.netbank.intelligentfrictionpayments.business.model

data class Acknowledgement(
    val title: Label,
    val body: Label,
    val checkbox: Label
)
