package com.fenletra.consent.business

import com.fenletra.consent.business.model.ActionButton
import com.fenletra.consent.business.model.ButtonAction
import com.fenletra.consent.business.model.Claim
import com.fenletra.consent.business.model.ConsentAction
import com.fenletra.consent.business.model.ConsentData
import com.fenletra.consent.business.model.ConsentResponse
import com.fenletra.consent.business.model.UserConsentClaim
import com.fenletra.consent.business.model.YelloConsentResponse

/**
 * Responsible for consent operations
 */
interface ConsentModel {

    /**
     * Variable to hold consent data
     */
    var consentData: ConsentData?


    /**
     * Get [ConsentResponse] for given [clientId]
     */
    suspend fun getConsentClaims(clientId: String, requestUri: String, partnerId: String): ConsentResponse

    /**
     * The [ConsentAction] for each claim item
     */
    var consentStatus: MutableMap<String, ConsentAction>

    /**
     * Share accepted consent from [claimList]
     */
    suspend fun shareAcceptedConsent(
            claimList: List<Claim>,
            claim: UserConsentClaim
    ): YelloConsentResponse

    /**
     * Gets the interaction from the action buttons that matches the [action]
     */
    fun getInteraction(
            action: ButtonAction,
            actionButtons: List<ActionButton>?
    ): String
}
