/*
 * Holds the outcome of a close-account eligibility lookup: either Success, with optional welcome
 * and ineligibility screen content and a raw status string, or Error.
 */
package com.fenletra.buynowpaylater.business.closeaccount.model

import com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.IneligibilityScreenContent
import com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.eligibility.WelcomeScreenContent

sealed class CloseAccountEligibilityDomainResult {
    /**
     * Every field defaults to null, so Success() with no arguments is valid.
     */
    data class Success(
        val welcomeScreen: WelcomeScreenContent? = null,
        val ineligibleScreen: IneligibilityScreenContent? = null,
        val status: String? = null
    ) : CloseAccountEligibilityDomainResult()

    /**
     * Error carries no detail and is one shared instance.
     */
    data object Error : CloseAccountEligibilityDomainResult()
}
