package com.fenletra.profileswitching.business.model

import com.fenletra.profileswitching.business.domain.ConfirmationContent

/**
 * The result status of loading confirmation content.
 */
sealed class ConfirmationContentResult {

    /**
     * Holds content already mapped from the repository response.
     */
    class Success(val content: ConfirmationContent) : ConfirmationContentResult()

    object Failure : ConfirmationContentResult()
}
