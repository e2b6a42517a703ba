/*
 * Declares the consent data operations as suspending calls: fetching claims for a client id and
 * request URI, fetching a partner's consent content, and sending an accepted consent.
 */
package com.fenletra.consent.data.repository

import com.fenletra.consent.data.model.NetworkConsentClaim
import com.fenletra.consent.data.model.NetworkConsentContent
import com.fenletra.consent.data.model.NetworkYelloConsentRequest
import com.fenletra.consent.data.model.NetworkYelloConsentResponse

interface ConsentRepository {
  suspend fun getConsentClaims(clientId: String, requestUri: String): NetworkConsentClaim

  suspend fun getConsentContent(partnerId: String): NetworkConsentContent
  suspend fun shareAcceptedConsent(yelloConsentRequest: NetworkYelloConsentRequest): NetworkYelloConsentResponse
}
