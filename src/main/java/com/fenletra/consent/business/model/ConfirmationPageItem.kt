/*
 * Page item with required heading and subheading; descriptions may be omitted, defaulting to null.
 */
package com.fenletra.consent.business.model

data class ConfirmationPageItem(

    // Optional fields

    val descriptions: List<Description>? = null,

    // Mandatory fields

    val heading: String,
    val subheading: String
)
