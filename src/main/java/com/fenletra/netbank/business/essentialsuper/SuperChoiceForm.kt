/*
 * Holds a form's header, description and action text, plus an optional action URL whose use is set
 * by a separate flag.
 */
package com.fenletra.netbank.business.essentialsuper

data class SuperChoiceForm(
    val header: String,
    val description: String,
    val actionText: String,
    val actionUrl: String?,
    val useActionUrl: Boolean
)
