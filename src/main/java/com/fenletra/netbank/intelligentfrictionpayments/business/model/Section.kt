/*
 * Holds a title and a body label, either of which may be null.
 */
package com.fenletra.netbank.intelligentfrictionpayments.business.model

public data class Section(
    val title: Label?,
    val body: Label?,
)
