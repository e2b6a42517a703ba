package com.fenletra.partnerships.data.service.digitalplatform

import Jg.o
import Jg.s_2

/**
 * Submits consent for one external party. The reference fills the path placeholder, so it must be
 * non-empty for the route to resolve.
 */
interface ExternalPartyService {

    /**
     * Submit consent
     * @param thirdPartyReference to identify the external party
     * @return the consent response
     */
    @o(ROUTE_CONSENT)
    suspend fun submitConsent(
        @s_2("thirdPartyReference") thirdPartyReference: String?
    ): ConsentResponse
}

/**
 * The placeholder name must match the path parameter name in submitConsent.
 */
private const val ROUTE_CONSENT = "retail/thirdpartyconsent/consents/{thirdPartyReference}"
