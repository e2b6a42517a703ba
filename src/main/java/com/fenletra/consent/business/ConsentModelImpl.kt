/*
 * Loads consent claims with partner content, looks up button interactions, and sends the claims
 * the user accepted. getConsentClaims fetches claims and content at the same time and maps them
 * into one ConsentResponse. consentStatus holds state keyed by claim name, and it must hold the
 * user's choices before shareAcceptedConsent runs.
 */
package com.fenletra.consent.business

import com.fenletra.consent.business.mapper.ConsentClaimModelMapper
import com.fenletra.consent.business.mapper.ConsentContentModelMapper
import com.fenletra.consent.business.model.ActionButton
import com.fenletra.consent.business.model.ButtonAction
import com.fenletra.consent.business.model.Claim
import com.fenletra.consent.business.model.ConsentAction
import com.fenletra.consent.business.model.ConsentData
import com.fenletra.consent.business.model.ConsentResponse
import com.fenletra.consent.business.model.UserConsentClaim
import com.fenletra.consent.business.model.YelloConsentResponse
import com.fenletra.consent.data.repository.ConsentRepository
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class ConsentModelImpl @Inject constructor(
    private val repository: ConsentRepository,
    private val mapper: ConsentClaimModelMapper,
    private val contentMapper: ConsentContentModelMapper
) : ConsentModel {

    override var consentData: ConsentData? = null

    /**
     * A claim with no entry here is treated as not accepted when consent is shared.
     */
    override var consentStatus: MutableMap<String, ConsentAction> = mutableMapOf()

    override suspend fun getConsentClaims(clientId: String, requestUri: String, partnerId: String) = coroutineScope {

        // Claims and detail content are loaded concurrently
        val consentClaim = async { mapper.mapToConsentClaim(repository.getConsentClaims(clientId, requestUri)) }
        val consentDetailContent = async { contentMapper.mapToConsentContentModel(repository.getConsentContent(partnerId)) }

        // Both awaits finish before the response is built, and if either load throws,
        // coroutineScope cancels the other and rethrows.
        ConsentResponse(consentClaim.await(), consentDetailContent.await())
    }

    override fun getInteraction(action: ButtonAction, actionButtons: List<ActionButton>?): String {
        // When several buttons share the action, the first one wins, and a null list or no match
        // gives an empty string.
        val button = actionButtons?.firstOrNull { it.action == action }
        return button?.interaction ?: ""
    }

    override suspend fun shareAcceptedConsent(claimList: List<Claim>, claim: UserConsentClaim): YelloConsentResponse = coroutineScope {
        // Only claims the user accepted are shared
        val list = claimList.filter { consentStatus[it.name] == ConsentAction.ACCEPT }
        val request = mapper.mapToNetworkAcceptedConsent(list, claim)
        val response = repository.shareAcceptedConsent(request)
        mapper.mapToYelloConsentResponse(response)
    }
}
