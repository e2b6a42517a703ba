/*
 * Holds the confirmation page's header, body and two button titles, none of which may be null.
 */
package com.fenletra.profileswitching.business.domain

data class DeleteProfileConfirmationContent(
    val header: String,
    val body: String,
    val primaryButtonTitle: String,
    val secondaryButtonTitle: String
)
