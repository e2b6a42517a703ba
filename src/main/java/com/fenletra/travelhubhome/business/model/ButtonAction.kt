/*
 * Holds where an item leads: a url, an identifier, or neither.
 */
package com.fenletra.travelhubhome.business.model

data class ButtonAction(
    val url: String?,
    val actionIdentifier: String?
)
