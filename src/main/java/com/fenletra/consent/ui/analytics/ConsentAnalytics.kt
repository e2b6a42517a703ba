package com.fenletra.consent.ui.analytics

import com.fenletra.consent.business.model.Claim

/**
 * Wraps the shared analytics tracker with the fields consent screens report.
 */
interface ConsentAnalytics {
  /**
   * Track an interaction action
   *
   * @param pageName the pageName
   * @param productId the product id
   * @param section the analytics section
   * @param interaction type of interaction action
   */
  fun trackAction(
    pageName: String,
    section: String,
    interaction: String,
    productId: String
  )

  /**
   * Track page load
   *
   * @param pageName the page name
   * @param productId the product id
   * @param section the analytics section
   * @param consentClaim the claims whose names are sent as context data
   */
  fun trackPageLoad(
    pageName: String,
    section: String,
    productId: String,
    consentClaim: List<Claim>? = null
  )
}
