/*
 * Holds a title and a body, each a Label with its own text and accessibility strings.
 */
package com.fenletra.netbank.intelligentfrictionpayments.business.model

data class Banner(
    val title: Label,
    val body: Label
)
