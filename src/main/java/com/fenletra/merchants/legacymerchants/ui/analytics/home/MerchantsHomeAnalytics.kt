/*
 * Declares the analytics events for the merchant home area: page loads, tile and button taps, and
 * the eligibility, ineligible and declaration screens. Every method takes only the sales product
 * code, so callers need it before they can report any event.
 */
package com.fenletra.merchants.legacymerchants.ui.analytics.home

interface MerchantsHomeAnalytics {
  fun onHomePageLoad(salesProductCode: String)

  fun onStatementsTileTap(salesProductCode: String)

  fun onChangeSettlementAndBillingAccountTileTap(salesProductCode: String)

  fun onManageBusinessNameTileTap(salesProductCode: String)

  fun onMoreDetailTap(salesProductCode: String)

  fun onCardSchemesTileTap(salesProductCode: String)

  fun onEligibilityErrorPageLoad(salesProductCode: String)

  fun onInEligiblePageLoad(salesProductCode: String)

  fun onInEligibleContactUsTap(salesProductCode: String)

  fun onDeclarationPageLoad(salesProductCode: String)

  fun onDeclarationErrorPageLoad(salesProductCode: String)

  fun onDeclarationAcceptTap(salesProductCode: String)

  fun onDeclarationCancelTap(salesProductCode: String)

  fun onTerminalClosureTileTap(salesProductCode: String)

  fun onManageTap(salesProductCode: String)
}
