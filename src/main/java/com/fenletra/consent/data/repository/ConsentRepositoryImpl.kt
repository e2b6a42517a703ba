/*
 * Implements ConsentRepository by passing claim lookups and accepted-consent submissions to
 * ConsentService and content lookups to ContentService. It adds no caching, mapping or error
 * handling, so any exception a service call throws reaches the caller unchanged.
 */
package com.fenletra.consent.data.repository

import com.fenletra.consent.data.model.NetworkConsentClaim
import com.fenletra.consent.data.model.NetworkConsentContent
import com.fenletra.consent.data.model.NetworkYelloConsentRequest
import com.fenletra.consent.data.model.NetworkYelloConsentResponse
import com.fenletra.consent.data.service.ConsentService
import com.fenletra.consent.data.service.ContentService
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import javax.inject.Inject

class ConsentRepositoryImpl @Inject constructor(
  private val consentService: ConsentService,
  private val aemService: ContentService
) : ConsentRepository {

  override suspend fun getConsentClaims(clientId: String, requestUri: String): NetworkConsentClaim {
    return consentService.getKitConsentClaims(clientId = clientId, requestUri = requestUri)
  }

  override suspend fun getConsentContent(partnerId: String): NetworkConsentContent {
    val path = getAemPath(partnerId)
    return aemService.getConsentContent(CQ5CopyRequest(path))
  }

  /**
   * Builds the content path by inserting partnerId unchanged, so partner "abc" gives
   * "content/api/app/consent/abc.jsoncnt.json"; getConsentContent wraps that path in a
   * CQ5CopyRequest for ContentService.
   */
  private fun getAemPath(partnerId: String): String {
    return "content/api/app/consent/$partnerId.jsoncnt.json"
  }

  override suspend fun shareAcceptedConsent(yelloConsentRequest: NetworkYelloConsentRequest): NetworkYelloConsentResponse {
    return consentService.shareAcceptedConsent(yelloConsentRequest = yelloConsentRequest)
  }
}
