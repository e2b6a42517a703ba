package com.fenletra.partnerships.data.service.digitalplatform

import retrofit2.http.POST
import retrofit2.http.Path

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
    @POST(ROUTE_CONSENT)
    suspend fun submitConsent(
        @Path("thirdPartyReference") thirdPartyReference: String?
    ): ConsentResponse
}

/**
 * The placeholder name must match the path parameter name in submitConsent.
 */
private const val ROUTE_CONSENT = "retail/thirdpartyconsent/consents/{thirdPartyReference}"
