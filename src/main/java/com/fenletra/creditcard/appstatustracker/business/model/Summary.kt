/*
 * Title and description text with an optional action attached.
 */
package com.fenletra.creditcard.appstatustracker.business.model

data class Summary(
    val title: String,
    val description: String,
    val action: Action?
)
