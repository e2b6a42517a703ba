/*
 * Turns each refund limit callback into one page or interaction call on the MerchantAnalyticsBase
 * helpers, and every call is tagged FeatureID.REFUND_LIMIT. Events are spread over five pages:
 * account details for the entry tile, then the limits page, the choose-limit page, the update
 * confirmation page and the success page. Milestones bracket the journey, with SELF_SERVICE_START
 * on edit amount and SELF_SERVICE_COMPLETE on success. Error loads add backend-error context data
 * with a message per screen. No state is kept, so the calls are independent.
 */
package com.fenletra.merchants.legacymerchants.ui.analytics.refundlimit

import com.fenletra.merchants.legacymerchants.ui.analytics.common.Error
import com.fenletra.merchants.legacymerchants.ui.analytics.common.FeatureID
import com.fenletra.merchants.legacymerchants.ui.analytics.common.Interaction
import com.fenletra.merchants.legacymerchants.ui.analytics.common.MerchantAnalyticsBase
import com.fenletra.merchants.legacymerchants.ui.analytics.common.Milestone
import com.fenletra.merchants.legacymerchants.ui.analytics.common.Page
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import javax.inject.Inject

/** @see MerchantsRefundLimitAnalytics */
class MerchantsRefundLimitAnalyticsImpl @Inject constructor(analytics: Analytics) :
  MerchantAnalyticsBase(analytics), MerchantsRefundLimitAnalytics {

  override fun onRefundLimitPageLoad(salesProductCode: String) {
    trackMerchantsPage(
      page = Page.MERCHANT_REFUND_LIMITS,
      salesProductCode = salesProductCode,
      featureID = FeatureID.REFUND_LIMIT,
    )
  }

  override fun onRefundLimitTileTap(salesProductCode: String) {
    // The entry tile tap is logged against Page.ACCOUNT_DETAILS, while every other event here uses
    // a refund limit page.
    trackMerchantsInteraction(
      interaction = Interaction.REFUND_LIMITS,
      page = Page.ACCOUNT_DETAILS,
      salesProductCode = salesProductCode,
      featureID = FeatureID.REFUND_LIMIT,
    )
  }

  override fun onRefundLimitInfoIconTap(salesProductCode: String) {
    trackMerchantsInteraction(
      interaction = Interaction.INFO_ICON,
      page = Page.MERCHANT_REFUND_LIMITS,
      salesProductCode = salesProductCode,
      featureID = FeatureID.REFUND_LIMIT,
    )
  }

  override fun onRefundLimitDescriptionTap(salesProductCode: String) {
    trackMerchantsInteraction(
      interaction = Interaction.WHAT_ARE_REFUND_LIMITS,
      page = Page.MERCHANT_REFUND_LIMITS,
      salesProductCode = salesProductCode,
      featureID = FeatureID.REFUND_LIMIT,
    )
  }

  override fun onRefundLimitEditAmountTap(salesProductCode: String) {
    // Editing the amount is the only event here that opens the self-service journey with
    // SELF_SERVICE_START.
    trackMerchantsInteraction(
      interaction = Interaction.EDIT_AMOUNT,
      page = Page.MERCHANT_REFUND_LIMITS,
      salesProductCode = salesProductCode,
      milestone = Milestone.SELF_SERVICE_START,
      featureID = FeatureID.REFUND_LIMIT,
    )
  }

  override fun onRefundLimitSelectionPageLoad(salesProductCode: String) {
    trackMerchantsPage(
      page = Page.MERCHANT_CHOOSE_LIMIT_PER_REFUND,
      salesProductCode = salesProductCode,
      featureID = FeatureID.REFUND_LIMIT,
    )
  }

  override fun onRefundLimitSelectionMessageUsTap(salesProductCode: String) {
    trackMerchantsInteraction(
      interaction = Interaction.MESSAGE_US,
      page = Page.MERCHANT_CHOOSE_LIMIT_PER_REFUND,
      salesProductCode = salesProductCode,
      featureID = FeatureID.REFUND_LIMIT,
    )
  }

  override fun onRefundLimitSelectionTileTap(salesProductCode: String, refundLimitAmount: String) {
    // The interaction is a string built from the amount instead of an Interaction constant. In the
    // Kotlin template "$$refundLimitAmount" the first $ is a literal dollar sign, so an amount of
    // "500" is sent as "$500" and "1,000" as "$1,000". An amount that already starts with $ would
    // come out as "$$500".
    trackMerchantsInteraction(
      interaction = "$$refundLimitAmount",
      page = Page.MERCHANT_CHOOSE_LIMIT_PER_REFUND,
      salesProductCode = salesProductCode,
      featureID = FeatureID.REFUND_LIMIT,
    )
  }

  override fun onRefundLimitSelectionConfirmationTap(salesProductCode: String) {
    // Confirm and cancel below are both recorded on the update confirmation page and neither sets
    // a milestone, so completion is recorded only when the success page loads.
    trackMerchantsInteraction(
      interaction = Interaction.CONFIRM,
      page = Page.MERCHANT_REFUND_LIMIT_UPDATE_CONFIRMATION,
      salesProductCode = salesProductCode,
      featureID = FeatureID.REFUND_LIMIT,
    )
  }

  override fun onRefundLimitSelectionCancelTap(salesProductCode: String) {
    trackMerchantsInteraction(
      interaction = Interaction.CANCEL,
      page = Page.MERCHANT_REFUND_LIMIT_UPDATE_CONFIRMATION,
      salesProductCode = salesProductCode,
      featureID = FeatureID.REFUND_LIMIT,
    )
  }

  override fun onRefundLimitUpdateFailurePageLoad(salesProductCode: String) {
    // A failed update is recorded against the choose-limit page, not the confirmation page, with
    // ERROR_OCCURRED and the refund-limit-update error message.
    trackMerchantsPage(
      page = Page.MERCHANT_CHOOSE_LIMIT_PER_REFUND,
      salesProductCode = salesProductCode,
      milestone = Milestone.ERROR_OCCURRED,
      featureID = FeatureID.REFUND_LIMIT,
      contextData = mapOf(
        ContextDataKey(Error.CONTEXT_KEY_ERROR_TYPE.value) to Error.ERROR_TYPE_BACKEND_ERROR.value,
        ContextDataKey(Error.CONTEXT_KEY_ERROR_MESSAGE.value) to Error.ERROR_MESSAGE_MERCHANT_REFUND_LIMIT_UPDATE.value,
      ),
    )
  }

  override fun onRefundLimitUpdateSuccessPageLoad(salesProductCode: String) {
    // SELF_SERVICE_COMPLETE here pairs with the SELF_SERVICE_START sent by
    // onRefundLimitEditAmountTap and closes the journey.
    trackMerchantsPage(
      page = Page.MERCHANT_REFUND_LIMIT_UPDATE_SUCCESS,
      salesProductCode = salesProductCode,
      milestone = Milestone.SELF_SERVICE_COMPLETE,
      featureID = FeatureID.REFUND_LIMIT,
    )
  }

  override fun onRefundLimitErrorPageLoad(salesProductCode: String) {
    // This is an error on the limits page itself. It differs from the update failure above by its
    // page and by using the refund limits error message.
    trackMerchantsPage(
      page = Page.MERCHANT_REFUND_LIMITS,
      salesProductCode = salesProductCode,
      milestone = Milestone.ERROR_OCCURRED,
      featureID = FeatureID.REFUND_LIMIT,
      contextData = mapOf(
        ContextDataKey(Error.CONTEXT_KEY_ERROR_TYPE.value) to Error.ERROR_TYPE_BACKEND_ERROR.value,
        ContextDataKey(Error.CONTEXT_KEY_ERROR_MESSAGE.value) to Error.ERROR_MESSAGE_MERCHANT_REFUND_LIMITS.value,
      ),
    )
  }
}
