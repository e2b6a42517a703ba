/*
 * Pairs the success-page and confirmation-page texts that the mapper builds together.
 */
package com.fenletra.profileswitching.business.domain

data class DeleteProfileContent(
    val successContent: DeleteProfileSuccessContent,
    val confirmationContent: DeleteProfileConfirmationContent
)
