/*
 * Implements ConsentAnalytics by turning each call into exactly one DTO for the shared Analytics
 * tracker: actions become interaction events and page loads become page events.
 */
package com.fenletra.consent.ui.analytics

import com.fenletra.consent.business.model.Claim
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

internal class ConsentAnalyticsImpl @Inject constructor(
  private val analytics: Analytics
) : ConsentAnalytics {
  override fun trackAction(
    pageName: String,
    section: String,
    interaction: String,
    productId: String
  ) {
    analytics.trackInteractionV2(
      trackInteractionV2Dto = TrackInteractionV2Dto(
        section = section,
        page = pageName,
        interaction = interaction,
        productId = productId
      )
    )
  }

  override fun trackPageLoad(
    pageName: String,
    section: String,
    productId: String,
    consentClaim: List<Claim>?
  ) {
    // The claim list goes through getContextData, so a null or empty list sends no context data,
    // and otherwise the claim names are sent under the consents key.
    analytics.trackPageV2(
      trackPageV2Dto = TrackPageV2Dto(
        section = section,
        productId = productId,
        page = pageName,
        contextData = getContextData(consentClaim)
      )
    )
  }
}
