/*
 * Plain value holding one disclaimer link with its title and body text.
 */
package com.fenletra.netbank.ui.commsec.model

data class DisclaimerLinkItems(
    val link: String,
    val title: String,
    val body: String
)
