/*
 * Describes a footer link whose heading is required and whose other fields are nullable.
 */
package com.fenletra.netbank.business.zpoonboarding.model

data class FooterLink(
    val heading: String,
    val html: String?,
    val url: String?,
    val htmlHeading: String?,
    val analyticsTag: String?
)
