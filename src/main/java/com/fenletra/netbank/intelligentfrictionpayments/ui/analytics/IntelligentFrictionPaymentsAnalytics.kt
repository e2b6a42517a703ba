/*
 * Reports screen views and button taps from the payment friction flow to the injected Analytics.
 * Every event goes under the "payments" section. The public track methods each choose a page and
 * an interaction constant. They then pass these to the private trackPageLoad or trackInteraction,
 * which build the V2 DTOs. The product id comes from PaymentType, and warning screens take their
 * page name from Risk. The class keeps no state beyond the analytics reference, so its methods can
 * be called in any order.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.intelligentfrictionpayments.business.model.PaymentType
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.Risk
import javax.inject.Inject

internal class IntelligentFrictionPaymentsAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    /**
     * Every tracking call uses this mapping. Because the when is exhaustive, adding a PaymentType
     * value stops compilation until it is mapped here. For example, PAY_ID gives PRODUCT_ID_PAYID.
     */
    fun getProductId(
        paymentType: PaymentType
    ) = when (paymentType) {
        PaymentType.BSB_ACCOUNT -> PRODUCT_ID_BSBACCOUNT
        PaymentType.PAY_ID -> PRODUCT_ID_PAYID
    }

    /**
     * Cancel and continue send to the same risk-based warning page and differ only by their
     * interaction constant. The selectedIntent is not used as the interaction here. It goes into
     * the buttondetail context entry instead.
     */
    fun trackInteractionPaymentWarningCancelPayment(
        risk: Risk,
        selectedIntent: String,
        paymentType: PaymentType
    ) {
        trackInteractionPaymentWarning(
            risk = risk,
            interaction = INTERACTION_CANCEL_PAYMENT,
            selectedIntent = selectedIntent,
            paymentType = paymentType
        )
    }

    fun trackInteractionPaymentWarningContinuePayment(
        risk: Risk,
        selectedIntent: String,
        paymentType: PaymentType
    ) {
        trackInteractionPaymentWarning(
            risk = risk,
            interaction = INTERACTION_CONTINUE_PAYMENT,
            selectedIntent = selectedIntent,
            paymentType = paymentType
        )
    }

    /**
     * On the intent screen, the chosen intent string itself becomes the interaction name, and no
     * context data is sent.
     */
    fun trackInteractionPaymentIntent(
        selectedIntent: String,
        paymentType: PaymentType
    ) {
        trackInteraction(
            page = PAGE_PAYMENT_INTENT,
            interaction = selectedIntent,
            paymentType = paymentType
        )
    }

    fun trackInteractionPaymentCancelledReportScam(
        paymentType: PaymentType
    ) {
        trackInteraction(
            page = PAGE_PAYMENT_CANCELLED,
            interaction = INTERACTION_REPORT_SCAM,
            paymentType = paymentType
        )
    }

    fun trackInteractionPaymentCancelledOk(
        paymentType: PaymentType
    ) {
        trackInteraction(
            page = PAGE_PAYMENT_CANCELLED,
            interaction = INTERACTION_OK,
            paymentType = paymentType
        )
    }

    fun trackPageLoadPaymentIntent(
        paymentType: PaymentType
    ) {
        trackPageLoad(
            page = PAGE_PAYMENT_INTENT,
            paymentType = paymentType
        )
    }

    fun trackPageLoadPaymentWarning(
        risk: Risk,
        paymentType: PaymentType
    ) {
        // The page name depends on risk. For example, Risk.HIGH sends the page load as
        // high-risk-warning.
        trackPageLoad(
            page = getPaymentWarningPage(risk),
            paymentType = paymentType
        )
    }

    fun trackPageLoadPaymentCancelled(
        paymentType: PaymentType
    ) {
        trackPageLoad(
            page = PAGE_PAYMENT_CANCELLED,
            paymentType = paymentType
        )
    }

    /**
     * Sent as a page event rather than an interaction, so it bypasses trackPageLoad. Its only
     * purpose is to attach the pagedetail context entry to the risk-based warning page.
     */
    fun trackStatePaymentWarningAcknowledgementNotProvided(
        risk: Risk,
        paymentType: PaymentType
    ) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION_PAYMENTS,
                page = getPaymentWarningPage(risk),
                productId = getProductId(paymentType),
                contextData = mapOf(
                    ContextDataKey(CONTEXT_PAGE_DETAIL) to ACKNOWLEDGEMENT_NOT_PROVIDED
                )
            )
        )
    }

    /**
     * LOW maps to low-risk-warning and HIGH maps to high-risk-warning. Shared by page loads,
     * warning interactions and the acknowledgement state, so all three always report the same page
     * name for a given risk.
     */
    private fun getPaymentWarningPage(
        risk: Risk
    ) = when (risk) {
        Risk.LOW -> PAGE_PAYMENT_WARNING_LOW_RISK
        Risk.HIGH -> PAGE_PAYMENT_WARNING_HIGH_RISK
    }

    private fun trackInteractionPaymentWarning(
        risk: Risk,
        interaction: String,
        selectedIntent: String,
        paymentType: PaymentType
    ) {
        trackInteraction(
            page = getPaymentWarningPage(risk),
            interaction = interaction,
            paymentType = paymentType,
            contextData = mapOf(
                ContextDataKey(CONTEXT_BUTTON_DETAIL) to selectedIntent
            )
        )
    }

    private fun trackPageLoad(
        page: String,
        paymentType: PaymentType
    ) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION_PAYMENTS,
                page = page,
                productId = getProductId(paymentType)
            )
        )
    }

    /**
     * contextData defaults to an empty map. Only warning-screen interactions pass a non-empty map.
     */
    private fun trackInteraction(
        page: String,
        interaction: String,
        contextData: Map<ContextDataKey, String> = emptyMap(),
        paymentType: PaymentType
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION_PAYMENTS,
                page = page,
                interaction = interaction,
                productId = getProductId(paymentType),
                contextData = contextData
            )
        )
    }
}
