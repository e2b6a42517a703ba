/*
 * Holds a marketplace, title and body as strings, each of which may be null.
 */
package com.fenletra.netbank.business.commsec.dto

data class DelayedPopUpData(
    val marketPlace: String?,
    val title: String?,
    val body: String?
)
