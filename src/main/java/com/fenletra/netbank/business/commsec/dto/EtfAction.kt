/*
 * Immutable value pairing a label with its Android link, accessibility text and active flag.
 */
package com.fenletra.netbank.business.commsec.dto

data class EtfAction(
    val label: String,
    val androidActionLink: String,
    val actionAccessibility: String,
    val isActive: Boolean
)
