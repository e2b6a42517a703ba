/*
 * Holds a link with its title and body, all three non-null strings.
 */
package com.fenletra.netbank.business.commsec.dto

data class DisclaimerLink(
    val link: String,
    val title: String,
    val body: String
)
