/*
 * One block of text; either its title or body may be null.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.model

data class Section(
    val title: Label?,
    val body: Label?
)
