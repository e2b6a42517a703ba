/*
 * Turns a delete-profile content response into domain content by copying each text field of its
 * success and confirmation sections. Every field goes through requireNotNull, so a missing section
 * or any null field throws IllegalArgumentException instead of producing partial content. Callers
 * therefore need to catch that exception to report a failure.
 */
package com.fenletra.profileswitching.business.domain

import com.fenletra.profileswitching.data.services.model.response.DeleteProfileContentResponse

object DeleteProfileContentMapper {
    fun map(response: DeleteProfileContentResponse): DeleteProfileContent {
        // If this section is null, every safe call below yields null, so the first requireNotNull
        // throws.
        val successPageContent = response.successPageContent

        val successContent = DeleteProfileSuccessContent(
            header = requireNotNull(successPageContent?.header),
            body = requireNotNull(successPageContent?.body),
            primaryButtonTitle = requireNotNull(successPageContent?.primaryButtonTitle)
        )

        val confirmationPageContent = response.confirmationPageContent
        val confirmationContent = DeleteProfileConfirmationContent(
            header = requireNotNull(confirmationPageContent?.header),
            body = requireNotNull(confirmationPageContent?.body),
            primaryButtonTitle = requireNotNull(confirmationPageContent?.primaryButtonTitle),
            secondaryButtonTitle = requireNotNull(confirmationPageContent?.secondaryButtonTitle)
        )

        return DeleteProfileContent(
            successContent = successContent,
            confirmationContent = confirmationContent
        )
    }
}
