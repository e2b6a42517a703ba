/*
 * Turns merchant facility UI events into calls to the MerchantAnalyticsBase helpers
 * trackMerchantsPage and trackMerchantsInteraction, each tagged with FeatureID.HOME and the
 * caller's sales product code. Page events choose a page value and, for status or failure states,
 * a context map from one of two private builders: preparePageDetailContextData pairs the
 * page-detail name with a status value, and prepareAPIErrorContextData pairs a backend error type
 * with an error message. Interaction events send an Interaction value and the page it happened on,
 * with no context map. The class adds no fields of its own, so its calls need no set order.
 */
package com.fenletra.merchants.merchantfacility.ui.analytics

import com.fenletra.merchants.merchantfacility.ui.analytics.common.ContextKey
import com.fenletra.merchants.merchantfacility.ui.analytics.common.FeatureID
import com.fenletra.merchants.merchantfacility.ui.analytics.common.Interaction
import com.fenletra.merchants.merchantfacility.ui.analytics.common.MerchantFacilityContextData
import com.fenletra.merchants.merchantfacility.ui.analytics.common.Page
import com.fenletra.merchants.shared.ui.api.analytics.MerchantAnalyticsBase
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import javax.inject.Inject

/**
 * Analytics is injected and handed straight to MerchantAnalyticsBase; this class only picks the
 * page, feature, interaction, context and milestone values for each call.
 */
class MerchantFacilityAnalyticsImpl @Inject constructor(analytics: Analytics) : MerchantAnalyticsBase(analytics),
    MerchantFacilityAnalytics {

    /**
     * Success case: the page-detail context records SUCCESSFUL_RETRIEVE under the
     * MERCHANT_FACILITY page-detail name.
     */
    override fun onMerchantFacilityHomePageLoad(salesProductCode: String) {
        trackMerchantsPage(
            page = Page.MERCHANT_FACILITY.value,
            salesProductCode = salesProductCode,
            featureID = FeatureID.HOME.value,
            contextData = preparePageDetailContextData(
                pageDetailValue = MerchantFacilityContextData.SUCCESSFUL_RETRIEVE.value
            )
        )
    }

    /**
     * Omits the contextData argument, so the outlet overview load carries no page-detail status;
     * it is also the only page event sent with OUTLET_OVERVIEW.
     */
    override fun onMerchantFacilityOutletPageLoad(salesProductCode: String) {
        trackMerchantsPage(
            page = Page.OUTLET_OVERVIEW.value,
            salesProductCode = salesProductCode,
            featureID = FeatureID.HOME.value
        )
    }

    /**
     * The no-outlets, no-terminals and invalid events match the home load except for the
     * page-detail value, for example MERCHANT_FACILITY_NO_OUTLETS here instead of
     * SUCCESSFUL_RETRIEVE.
     */
    override fun onMerchantFacilityNoOutlets(salesProductCode: String) {
        trackMerchantsPage(
            page = Page.MERCHANT_FACILITY.value,
            salesProductCode = salesProductCode,
            featureID = FeatureID.HOME.value,
            contextData = preparePageDetailContextData(
                pageDetailValue = MerchantFacilityContextData.MERCHANT_FACILITY_NO_OUTLETS.value
            )
        )
    }

    /**
     * Same page and feature as the home load; only the page-detail value
     * MERCHANT_FACILITY_NO_TERMINALS marks this state.
     */
    override fun onMerchantFacilityNoTerminals(salesProductCode: String) {
        trackMerchantsPage(
            page = Page.MERCHANT_FACILITY.value,
            salesProductCode = salesProductCode,
            featureID = FeatureID.HOME.value,
            contextData = preparePageDetailContextData(
                pageDetailValue = MerchantFacilityContextData.MERCHANT_FACILITY_NO_TERMINALS.value
            )
        )
    }

    /**
     * Same page-detail shape, with MERCHANT_FACILITY_INVALID as the value.
     */
    override fun onMerchantFacilityInvalid(salesProductCode: String) {
        trackMerchantsPage(
            page = Page.MERCHANT_FACILITY.value,
            salesProductCode = salesProductCode,
            featureID = FeatureID.HOME.value,
            contextData = preparePageDetailContextData(
                pageDetailValue = MerchantFacilityContextData.MERCHANT_FACILITY_INVALID.value
            )
        )
    }

    /**
     * Only this API error passes ERROR_OCCURRED as the milestone; the outlet and billing API errors
     * send the error context without it.
     */
    override fun onMerchantFacilityDetailedViewApiError(salesProductCode: String) {
        trackMerchantsPage(
            page = Page.MERCHANT_FACILITY.value,
            salesProductCode = salesProductCode,
            featureID = FeatureID.HOME.value,
            contextData = prepareAPIErrorContextData(
                MerchantFacilityContextData.MERCHANT_DETAILED_VIEW_API_ERROR.value
            ),
            milestone = ContextKey.ERROR_OCCURRED.value
        )
    }

    /**
     * Same error context as the detailed view error but no milestone, so it is not counted as an
     * error-occurred event.
     */
    override fun onMerchantFacilityOutletApiError(salesProductCode: String) {
        trackMerchantsPage(
            page = Page.MERCHANT_FACILITY.value,
            salesProductCode = salesProductCode,
            featureID = FeatureID.HOME.value,
            contextData = prepareAPIErrorContextData(
                MerchantFacilityContextData.MERCHANT_FACILITY_OUTLET_API_ERROR.value
            )
        )
    }

    /**
     * Matches the outlet API error except for the error message value; no milestone is passed
     * either.
     */
    override fun onMerchantFacilityBillingApiError(salesProductCode: String) {
        trackMerchantsPage(
            page = Page.MERCHANT_FACILITY.value,
            salesProductCode = salesProductCode,
            featureID = FeatureID.HOME.value,
            contextData = prepareAPIErrorContextData(
                MerchantFacilityContextData.MERCHANT_FACILITY_BILLING_API_ERROR.value
            )
        )
    }

    /**
     * Interaction events pass no contextData; the tile tap is recorded as ACCESS_OUTLET on the
     * MERCHANT_FACILITY page.
     */
    override fun onOutletTileTap(salesProductCode: String) {
        trackMerchantsInteraction(
            interaction = Interaction.ACCESS_OUTLET.value,
            page = Page.MERCHANT_FACILITY.value,
            salesProductCode = salesProductCode,
            featureID = FeatureID.HOME.value,
        )
    }

    /**
     * The multi-outlet tab maps to REVIEW_FACILITY_DETAILS, whereas the single-outlet tab below
     * maps to REVIEW_OUTLET_DETAILS on the same page.
     */
    override fun onMultiOutletDetailsTabTap(salesProductCode: String) {
        trackMerchantsInteraction(
            interaction = Interaction.REVIEW_FACILITY_DETAILS.value,
            page = Page.MERCHANT_FACILITY.value,
            salesProductCode = salesProductCode,
            featureID = FeatureID.HOME.value,
        )
    }

    override fun onSingleOutletDetailsTabTap(salesProductCode: String) {
        trackMerchantsInteraction(
            interaction = Interaction.REVIEW_OUTLET_DETAILS.value,
            page = Page.MERCHANT_FACILITY.value,
            salesProductCode = salesProductCode,
            featureID = FeatureID.HOME.value,
        )
    }

    /**
     * Shares REVIEW_OUTLET_DETAILS with onSingleOutletDetailsTabTap; only the page value,
     * OUTLET_OVERVIEW here, tells the two taps apart in the tracked data.
     */
    override fun onOutletDetailsTabTap(salesProductCode: String) {
        trackMerchantsInteraction(
            interaction = Interaction.REVIEW_OUTLET_DETAILS.value,
            page = Page.OUTLET_OVERVIEW.value,
            salesProductCode = salesProductCode,
            featureID = FeatureID.HOME.value,
        )
    }


    /**
     * Builds a two-entry map in which the error type is always ERROR_TYPE_BACKEND_ERROR and the
     * message is the caller's MerchantFacilityContextData value, so the detailed view, outlet and
     * billing errors differ only in that message entry.
     */
    private fun prepareAPIErrorContextData(errorMessage: String): Map<ContextDataKey, String> =
        mapOf(
            ContextDataKey(ContextKey.CONTEXT_KEY_ERROR_TYPE.value) to ContextKey.ERROR_TYPE_BACKEND_ERROR.value,
            ContextDataKey(ContextKey.CONTEXT_KEY_ERROR_MESSAGE.value) to errorMessage
        )

    /**
     * The page-detail name entry is always Page.MERCHANT_FACILITY and only the value entry varies,
     * for example MERCHANT_FACILITY_NO_TERMINALS; both builders key their entries with a
     * ContextDataKey wrapping a ContextKey string.
     */
    private fun preparePageDetailContextData(pageDetailValue: String): Map<ContextDataKey, String> =
        mapOf(
            ContextDataKey(ContextKey.CONTEXT_KEY_PAGE_DETAIL_NAME.value) to Page.MERCHANT_FACILITY.value,
            ContextDataKey(ContextKey.CONTEXT_KEY_PAGE_DETAIL_VALUE.value) to pageDetailValue
        )

}
