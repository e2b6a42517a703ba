/*
 * Holds the success page's header and body and its single button title.
 */
package com.fenletra.profileswitching.business.domain

data class DeleteProfileSuccessContent(
    val header: String,
    val body: String,
    val primaryButtonTitle: String
)
