/*
 * Turns each merchant home callback into one call on the page or interaction helper inherited from
 * MerchantAnalyticsBase, supplying that event's fixed page, interaction, milestone, feature ID and
 * error context. The injected Analytics is handed straight to the base and no fields are kept
 * here, so the calls are independent and may come in any order.
 */
package com.fenletra.merchants.legacymerchants.ui.analytics.home

import com.fenletra.merchants.legacymerchants.ui.analytics.common.Error
import com.fenletra.merchants.legacymerchants.ui.analytics.common.FeatureID
import com.fenletra.merchants.legacymerchants.ui.analytics.common.Interaction
import com.fenletra.merchants.legacymerchants.ui.analytics.common.MerchantAnalyticsBase
import com.fenletra.merchants.legacymerchants.ui.analytics.common.Milestone
import com.fenletra.merchants.legacymerchants.ui.analytics.common.Page
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import javax.inject.Inject

class MerchantsHomeAnalyticsImpl @Inject constructor(analytics: Analytics) :
  MerchantAnalyticsBase(analytics), MerchantsHomeAnalytics {

  override fun onHomePageLoad(salesProductCode: String) {
    // The home screen load is recorded as Page.ACCOUNT_DETAILS with no milestone or feature ID
    // passed, so the base's defaults for those parameters apply.
    trackMerchantsPage(
      page = Page.ACCOUNT_DETAILS,
      salesProductCode = salesProductCode,
    )
  }

  override fun onManageTap(salesProductCode: String) {
    // Unlike the other account details taps, this one carries FeatureID.HOME but no milestone.
    trackMerchantsInteraction(
      interaction = Interaction.MANAGE,
      page = Page.ACCOUNT_DETAILS,
      salesProductCode = salesProductCode,
      featureID = FeatureID.HOME,
    )
  }

  override fun onStatementsTileTap(salesProductCode: String) {
    // Starts the statements self-service journey with SELF_SERVICE_START and attributes it to
    // FeatureID.STATEMENTS rather than HOME.
    trackMerchantsInteraction(
      interaction = Interaction.VIEW_STATEMENTS,
      page = Page.ACCOUNT_DETAILS,
      salesProductCode = salesProductCode,
      milestone = Milestone.SELF_SERVICE_START,
      featureID = FeatureID.STATEMENTS,
    )
  }

  override fun onChangeSettlementAndBillingAccountTileTap(salesProductCode: String) {
    // This tap and the business name, more details and card scheme taps below pass only
    // interaction, page and product code, so their milestone and feature ID come from the base's
    // defaults.
    trackMerchantsInteraction(
      interaction = Interaction.MANAGE_SETTLEMENT_BILLING_ACCOUNTS,
      page = Page.ACCOUNT_DETAILS,
      salesProductCode = salesProductCode,
    )
  }

  override fun onManageBusinessNameTileTap(salesProductCode: String) {
    trackMerchantsInteraction(
      interaction = Interaction.MANAGE_BUSINESS_NAME,
      page = Page.ACCOUNT_DETAILS,
      salesProductCode = salesProductCode,
    )
  }

  override fun onMoreDetailTap(salesProductCode: String) {
    trackMerchantsInteraction(
      interaction = Interaction.MORE_DETAILS,
      page = Page.ACCOUNT_DETAILS,
      salesProductCode = salesProductCode,
    )
  }

  override fun onCardSchemesTileTap(salesProductCode: String) {
    trackMerchantsInteraction(
      interaction = Interaction.MANAGE_CARD_SCHEME,
      page = Page.ACCOUNT_DETAILS,
      salesProductCode = salesProductCode,
    )
  }

  override fun onTerminalClosureTileTap(salesProductCode: String) {
    // Like the statements tap, terminal closure opens a self-service journey, tagged with its own
    // feature ID.
    trackMerchantsInteraction(
      interaction = Interaction.CLOSE_TERMINAL,
      page = Page.ACCOUNT_DETAILS,
      salesProductCode = salesProductCode,
      milestone = Milestone.SELF_SERVICE_START,
      featureID = FeatureID.TERMINAL_CLOSURE,
    )
  }

  /** Merchant Eligibility */
  override fun onEligibilityErrorPageLoad(salesProductCode: String) {
    // The eligibility error state is logged as a page load with ERROR_OCCURRED and two context
    // entries: an error type of backend error and a message specific to eligibility. The
    // declaration error below has the same shape and differs only in its page and message.
    trackMerchantsPage(
      page = Page.MERCHANT_ELIGIBILITY,
      salesProductCode = salesProductCode,
      milestone = Milestone.ERROR_OCCURRED,
      featureID = FeatureID.HOME,
      contextData = mapOf(
        ContextDataKey(Error.CONTEXT_KEY_ERROR_TYPE.value) to Error.ERROR_TYPE_BACKEND_ERROR.value,
        ContextDataKey(Error.CONTEXT_KEY_ERROR_MESSAGE.value) to Error.ERROR_MESSAGE_MERCHANT_ELIGIBILITY.value,
      ),
    )
  }

  /** In Eligible Messaging */
  override fun onInEligiblePageLoad(salesProductCode: String) {
    // The ineligible page load carries no milestone; the contact-us tap below is recorded against
    // the same page.
    trackMerchantsPage(
      page = Page.MERCHANT_INELIGIBLE,
      salesProductCode = salesProductCode,
      featureID = FeatureID.HOME,
    )
  }

  override fun onInEligibleContactUsTap(salesProductCode: String) {
    trackMerchantsInteraction(
      interaction = Interaction.CONTACT_US,
      page = Page.MERCHANT_INELIGIBLE,
      salesProductCode = salesProductCode,
      featureID = FeatureID.HOME,
    )
  }

  /** Merchant Declaration */
  override fun onDeclarationPageLoad(salesProductCode: String) {
    trackMerchantsPage(
      page = Page.MERCHANT_DECLARATION,
      salesProductCode = salesProductCode,
      featureID = FeatureID.HOME,
    )
  }

  override fun onDeclarationErrorPageLoad(salesProductCode: String) {
    // Shares Page.MERCHANT_DECLARATION with the normal declaration load; the ERROR_OCCURRED
    // milestone and the declaration error message are what distinguish the two events.
    trackMerchantsPage(
      page = Page.MERCHANT_DECLARATION,
      salesProductCode = salesProductCode,
      milestone = Milestone.ERROR_OCCURRED,
      featureID = FeatureID.HOME,
      contextData = mapOf(
        ContextDataKey(Error.CONTEXT_KEY_ERROR_TYPE.value) to Error.ERROR_TYPE_BACKEND_ERROR.value,
        ContextDataKey(Error.CONTEXT_KEY_ERROR_MESSAGE.value) to Error.ERROR_MESSAGE_MERCHANT_DECLARATION.value,
      ),
    )
  }

  override fun onDeclarationAcceptTap(salesProductCode: String) {
    trackMerchantsInteraction(
      interaction = Interaction.ACCEPT,
      page = Page.MERCHANT_DECLARATION,
      salesProductCode = salesProductCode,
      featureID = FeatureID.HOME,
    )
  }

  override fun onDeclarationCancelTap(salesProductCode: String) {
    // The cancel button is reported as Interaction.DECLINE, so this event appears under that name
    // rather than as a cancel.
    trackMerchantsInteraction(
      interaction = Interaction.DECLINE,
      page = Page.MERCHANT_DECLARATION,
      salesProductCode = salesProductCode,
      featureID = FeatureID.HOME,
    )
  }
}
