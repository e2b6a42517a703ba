package com.fenletra.business.authentication.dto

import com.fenletra.helix.services.registration.dto.Content
import java.io.Serializable

/**
 * The Terms and Conditions state.
 */
sealed class TermsAndConditions : Serializable {

    /**
     * The terms and conditions were previously accepted and there are no updates required.
     */
    object NoChange : TermsAndConditions()

    /**
     * The terms and conditions has changed and needs to be accepted again.
     */
    data class Update(
            val id: Int,
            val fullContentUrl: String,
            val content: Content
    ) : TermsAndConditions()
}
