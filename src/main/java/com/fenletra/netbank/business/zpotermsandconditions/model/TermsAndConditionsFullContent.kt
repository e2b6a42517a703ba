/*
 * Full terms document, pairing a numeric identifier with content that may be null.
 */
package com.fenletra.netbank.business.zpotermsandconditions.model

data class TermsAndConditionsFullContent(
    val termsAndConditionsId: Int,
    val content: Content?
)
