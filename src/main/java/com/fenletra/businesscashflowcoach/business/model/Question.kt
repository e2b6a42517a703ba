/*
 * Holds one question's text with an optional tag identifier.
 */
package com.fenletra.businesscashflowcoach.business.model

data class Question(
    val text: String,
    val tagIdentifier: String? = null
)
