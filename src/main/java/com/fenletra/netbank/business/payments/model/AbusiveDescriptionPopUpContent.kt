/*
 * Holds one optional heading string for an abusive-description error pop-up.
 */
package com.fenletra.netbank.business.payments.model

data class AbusiveDescriptionPopUpContent(
    val abusiveDescriptionErrorHeading: String?
)
