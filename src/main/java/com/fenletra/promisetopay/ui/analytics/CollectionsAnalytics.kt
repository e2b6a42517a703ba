/*
 * Turns collections screen events into analytics calls by building DTOs from fixed section, page,
 * product and interaction constants and handing them to the injected Analytics. The older
 * builder-based methods send either interaction or page events, choosing BPAY or non-BPAY section
 * names from a flag and optionally attaching experiment-variant context data. The V2 methods build
 * data-class DTOs under one fixed section and forward caller-supplied context maps. The class
 * keeps no state besides the Analytics reference, so the methods are independent and can be called
 * in any order.
 */
package com.fenletra.promisetopay.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

@Suppress("TooManyFunctions")
class CollectionsAnalytics @Inject constructor(private val analytics: Analytics) {

    /**
     * Always returns a non-null map despite the nullable return type. For variant "B" it yields
     * experimentname = TailoredArrearsExperiment and experimentvariant = B. For an empty variant
     * it yields an empty map.
     */
    private fun getExperimentVariantContextData(experimentVariant: String?): HashMap<String, Any>? {
        val contextData = HashMap<String, Any>()
        if (!experimentVariant.isNullOrEmpty()) {
            contextData[EXPERIMENT_NAME] = TAILORED_ARREARS_VAR_NAME
            contextData[EXPERIMENT_VARIANT] = experimentVariant
        }
        return contextData
    }

    fun trackInteraction(
        section: String?,
        page: String?,
        interaction: String?,
        experimentVariant: String?,
        productId: String?
    ) {
        // A null variant gives null context data, but an empty-string variant still gives an empty
        // map, so the two cases reach the builder differently.
        val pageContextData = experimentVariant?.let { getExperimentVariantContextData(experimentVariant) }
        val interactionBuilder = TrackInteractionDto.Builder()
        interactionBuilder.section(section)
        // A null or empty page leaves the page name unset on the builder instead of passing an
        // empty value.
        if (!page.isNullOrEmpty()) {
            interactionBuilder.pageName(page)
        }
        // A null interaction is skipped here, but section and productId are passed to the builder
        // even when null.
        interaction?.let {
            interactionBuilder.interaction(interaction)
        }
        interactionBuilder.pageContextData(pageContextData)
        interactionBuilder.productId(productId)

        analytics.trackInteraction(interactionBuilder.build())
    }

    /**
     * Used for guidance-link taps; the caller's tag becomes the interaction under the fixed
     * guidance section and page.
     */
    fun trackInteractionPostPaymentGuidanceLink(omnitureTag: String) {
        val interactionBuilder = TrackInteractionDto.Builder()
            .section(POST_PAYMENT_GUIDANCE_SECTION)
            .pageName(POST_PAYMENT_GUIDANCE_PAGE)
            .interaction(omnitureTag)

        analytics.trackInteraction(interactionBuilder.build())
    }

    /**
     * The same call-us constant is used as subsection, interaction and milestone, so all three
     * fields carry "call-us".
     */
    fun trackInteractionWithCallUsButton(isBpay: Boolean) {
        val interactionBuilder = TrackInteractionDto.Builder()
        interactionBuilder.section(if (isBpay) SECTION_OPTIONS_VIEW_BPAY else SECTION_OPTIONS_VIEW)
        interactionBuilder.subSection(INTERACTION_CALL_US)
        interactionBuilder.interaction(INTERACTION_CALL_US)
        interactionBuilder.milestone(INTERACTION_CALL_US)

        analytics.trackInteraction(interactionBuilder.build())
    }

    fun trackInteractionWithFinancialAssistanceLink(isBpay: Boolean) {
        val interactionBuilder = TrackInteractionDto.Builder()
        interactionBuilder.section(if (isBpay) SECTION_OPTIONS_VIEW_BPAY else SECTION_OPTIONS_VIEW)
        interactionBuilder.interaction(INTERACTION_FINANCIAL_ASSISTANCE)

        analytics.trackInteraction(interactionBuilder.build())
    }

    fun trackInteractionWithPayLaterButton(isBpay: Boolean) {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(if (isBpay) SECTION_OPTIONS_VIEW_BPAY else SECTION_OPTIONS_VIEW)
                .interaction(INTERACTION_PAY_LATER)
                .build()
        )
    }

    /**
     * No BPAY flag is taken here, so pay-now taps are always filed under the non-BPAY options
     * section.
     */
    fun trackInteractionWithPayNowButton() {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(SECTION_OPTIONS_VIEW)
                .interaction(INTERACTION_PAY_NOW)
                .build()
        )
    }

    fun trackInteractionWithPaymentArranged() {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(SECTION_OPTIONS_VIEW)
                .interaction(INTERACTION_OK)
                .build()
        )
    }

    /**
     * Overlimit events share the "collections" section; the caller supplies both the page and the
     * interaction name.
     */
    fun trackOverlimitInteractionForName(interactionName: String, pageName: String) {
        val interactionBuilder = TrackInteractionDto.Builder()
            .section(OVERLIMIT_OPTIONS_SECTION)
            .pageName(pageName)
            .interaction(interactionName)

        analytics.trackInteraction(interactionBuilder.build())
    }

    /**
     * Sends a page event, not an interaction, with a fixed product id that is used only for
     * overlimit page loads.
     */
    fun trackOverlimitPageLoad(pageName: String) {
        val interactionBuilder = TrackPageDto.Builder()
            .productId(OVERLIMIT_OPTIONS_PAGE_PRODUCT_ID)
            .section(OVERLIMIT_OPTIONS_SECTION)
            .pageName(pageName)

        analytics.trackPage(interactionBuilder.build())
    }

    /**
     * The page, interaction and product id are all fixed, so this records only the pay tap on the
     * main overlimit options page.
     */
    fun trackOverlimitPayNowInteraction() {
        val interactionBuilder = TrackInteractionDto.Builder()
            .section(OVERLIMIT_OPTIONS_SECTION)
            .productId(OVERLIMIT_OPTIONS_PAY_NOW_PRODUCT_ID)
            .pageName(OVERLIMIT_OPTIONS_PAGE)
            .interaction(OVERLIMIT_OPTIONS_INTERACTION_PAY)

        analytics.trackInteraction(interactionBuilder.build())
    }

    /**
     * Builds the same DTO as trackInteraction minus the interaction name and sends it through
     * analytics.trackInteraction, so it reaches Analytics as an interaction event, not a page
     * event.
     */
    fun trackPage(section: String?, page: String?, experimentVariant: String?, productId: String?) {
        val contextData = experimentVariant?.let { getExperimentVariantContextData(experimentVariant) }
        val interactionBuilder = TrackInteractionDto.Builder()
        interactionBuilder.section(section)
        if (!page.isNullOrEmpty()) {
            interactionBuilder.pageName(page)
        }
        interactionBuilder.pageContextData(contextData)
        interactionBuilder.productId(productId)

        analytics.trackInteraction(interactionBuilder.build())
    }

    /**
     * Unlike the guidance-link tracker, this also sets the guidance-options subsection, and it
     * takes the page from the caller.
     */
    fun trackPostPaymentInteractionForName(interactionName: String, pageName: String) {
        val interactionBuilder = TrackInteractionDto.Builder()
            .section(POST_PAYMENT_GUIDANCE_SECTION)
            .subSection(POST_PAYMENT_GUIDANCE_SUB_SECTION)
            .pageName(pageName)
            .interaction(interactionName)

        analytics.trackInteraction(interactionBuilder.build())
    }

    /**
     * Shares the promise page and product id with trackPromisePageLoad, so a tap on this action
     * can be matched to that page load.
     */
    fun trackPromisePageActionPayAnotherAmount() {
        val trackInteractionDto = TrackInteractionDto.Builder()
            .section(SECTION_OPTIONS_VIEW)
            .productId(PROMISE_PRODUCT_ID)
            .pageName(PROMISE_PAGE)
            .interaction(INTERACTION_PAY_ANOTHER_AMOUNT)

        analytics.trackInteraction(trackInteractionDto.build())
    }

    fun trackPromisePageLoad() {
        val interactionBuilder = TrackPageDto.Builder()
            .section(SECTION_OPTIONS_VIEW)
            .productId(PROMISE_PRODUCT_ID)
            .pageName(PROMISE_PAGE)

        analytics.trackPage(interactionBuilder.build())
    }

    /**
     * The section is always the private "payment-options" constant. The optional fields default to
     * null and the context map to empty, so callers pass only what they need.
     */
    fun trackV2PageInteraction(
        pageName: String,
        interaction: String,
        subSection: String? = null,
        milestone: String? = null,
        productId: String? = null,
        contextData: Map<ContextDataKey, String> = mapOf()
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                subSection = subSection,
                page = pageName,
                interaction = interaction,
                milestone = milestone,
                productId = productId,
                section = SECTION,
                contextData = contextData
            )
        )
    }

    /**
     * Page-load counterpart of trackV2PageInteraction, with the same fixed section and defaults
     * but no interaction field.
     */
    fun trackV2PageLoad(
        pageName: String,
        subSection: String? = null,
        milestone: String? = null,
        productId: String? = null,
        contextData: Map<ContextDataKey, String> = mapOf()
    ) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                subSection = subSection,
                page = pageName,
                milestone = milestone,
                productId = productId,
                section = SECTION,
                contextData = contextData
            )
        )
    }

    /**
     * Each visible option adds a subsection call in a fixed order: pay-now (non-BPAY only),
     * call-us, pay-later, then payment-arrangement. With isBpay false and showCallUsBtn true, the
     * builder receives pay-now followed by call-us.
     */
    fun trackViewOptionsView(
        showCallUsBtn: Boolean,
        isBpay: Boolean,
        isPaymentArranged: Boolean,
        showPayLaterBtn: Boolean,
        productId: String?
    ) {
        val trackPageBuilder = TrackPageDto.Builder()
        trackPageBuilder
            .section(if (isBpay) SECTION_OPTIONS_VIEW_BPAY else SECTION_OPTIONS_VIEW)
            .productId(productId)
        if (!isBpay) trackPageBuilder.subSection(SUB_SECTION_PAY_NOW)
        if (showCallUsBtn) trackPageBuilder.subSection(INTERACTION_CALL_US)
        if (showPayLaterBtn) trackPageBuilder.subSection(SUB_SECTION_PAY_LATER)
        if (isPaymentArranged) trackPageBuilder.subSection(SUB_SECTION_PAYMENT_ARRANGEMENT)

        analytics.trackPage(trackPageBuilder.build())
    }

    /**
     * Page counterpart of trackInteractionPostPaymentGuidanceLink, using the same guidance section
     * and page.
     */
    fun trackViewPostPaymentGuidance() {
        val trackPageBuilder = TrackPageDto.Builder()
        trackPageBuilder.section(POST_PAYMENT_GUIDANCE_SECTION).pageName(POST_PAYMENT_GUIDANCE_PAGE)

        analytics.trackPage(trackPageBuilder.build())
    }

    /**
     * Unlike trackViewPostPaymentGuidance, this adds the guidance-options subsection and takes the
     * page name from the caller.
     */
    fun trackViewPostPaymentOptions(pageName: String) {
        val trackPageBuilder = TrackPageDto.Builder()
        trackPageBuilder
            .section(POST_PAYMENT_GUIDANCE_SECTION)
            .subSection(POST_PAYMENT_GUIDANCE_SUB_SECTION)
            .pageName(pageName)

        analytics.trackPage(trackPageBuilder.build())
    }

    /**
     * Internal visibility lets other classes in the module reuse the public tags; the private ones
     * are used only by the methods above.
     */
    internal companion object {

        // Omniture tags
        const val AMOUNT_TAG = "amount"
        const val BACK_TAG = "back"
        const val CANCEL_TAG = "cancel"
        const val CHOOSE_AMOUNT_TAG = "choose-amount"
        const val EMPTY_TAG = ""

        const val GENERIC_ERROR = "error"
        const val INTERACTION_CALL_US = "call-us"
        const val INTERACTION_PAY_ANOTHER_AMOUNT = "pay-another-amount"
        /**
         * Has the same value as SUB_SECTION_PAY_LATER but is a separate constant, so changing one
         * does not change the other.
         */
        const val INTERACTION_PAY_LATER: String = "pay-later"
        /**
         * Private, with the same value as the public SUB_SECTION_PAY_NOW; outside code can only
         * reach the subsection constant.
         */
        private const val INTERACTION_PAY_NOW: String = "pay-now"
        const val INTERACTION_PAY_OVERDUE = "overdue-amount"
        const val INTERACTION_PAY_SOON = "arrangement-pay"
        const val INTERACTION_PAY_SOON_DIALOG = "payment-arrangement-amount-modal"
        const val MAKE_PAYMENT = "make-payment"
        /**
         * Has the same value as INTERACTION_PAY_OTHER_AMOUNT; the two are separate constants, so
         * they can drift apart if only one is edited.
         */
        const val OTHER_AMOUNT_TAG = "other-amount"
        const val OVERLIMIT_OPTIONS_BPAY_PAGE = "overlimit-options-bpay"

        const val OVERLIMIT_OPTIONS_INTERACTION_CLOSE = "close"
        const val OVERLIMIT_OPTIONS_INTERACTION_STAY_WITHIN_LIMIT = "stay-within-your-limit"
        const val OVERLIMIT_OPTIONS_PAGE = "overlimit-options"
        const val OVERLIMIT_OPTIONS_STAY_WITHIN_LIMIT_INTERACTION_TELL_ME_MORE = "tell-me-more"
        const val OVERLIMIT_OPTIONS_STAY_WITHIN_LIMIT_PAGE = "stay-within-your-limit-modal"
        const val POST_PAYMENT_OPTIONS_NEED_ASSISTANCE = "need-help"
        const val POST_PAYMENT_OPTIONS_SETUP_AUTOPAY = "setup-autopay"
        const val POST_PAYMENT_OPTIONS_SETUP_REMINDER = "set-reminder"
        const val PROMISE_TO_PAY_SECTION = "promise-to-pay"
        const val PTP_BPAY = "ptp-bpay"
        const val PTP_BPAY_CALLUS = "ptp-bpay-callus"
        const val PTP_BPAY_EXISITING_PROMISE_TAG = "ptp-bpay-existing-promise"
        const val PTP_BROKEN_PROMISE = "ptp-broken-promise"
        const val PTP_EXISTING_PROMISE = "ptp-existing-promise"
        const val PTP_MAINTENANCE = "ptp-maintenance"
        const val PTP_PAY_LATER = "ptp-pay-later"
        const val PTP_PAY_NOW_CALL = "ptp-pay-now-call"
        const val PTP_PAY_NOW_TAG = "ptp-pay-now"
        const val PTP_UNAVAILABLE = "ptp-unavailable"
        const val SECTION_OPTIONS_VIEW = "collections-options"
        const val SECTION_OPTIONS_VIEW_BPAY = "collections-options-bpay"
        private const val OVERLIMIT_OPTIONS_INTERACTION_PAY = "pay"
        /**
         * These two keys name the map entries that getExperimentVariantContextData fills, and
         * TAILORED_ARREARS_VAR_NAME is the fixed experiment name placed under the first key.
         */
        private const val EXPERIMENT_NAME = "experimentname"
        private const val EXPERIMENT_VARIANT = "experimentvariant"
        private const val TAILORED_ARREARS_VAR_NAME = "TailoredArrearsExperiment"
        private const val OVERLIMIT_OPTIONS_SECTION = "collections"
        /**
         * The two overlimit product ids differ: the first is sent with page loads and the second
         * with pay-now taps.
         */
        private const val OVERLIMIT_OPTIONS_PAGE_PRODUCT_ID = "FE029"
        private const val OVERLIMIT_OPTIONS_PAY_NOW_PRODUCT_ID = "SS1017"
        private const val PROMISE_PAGE = "promise"
        private const val PROMISE_PRODUCT_ID = "FE038"
        private const val SUB_SECTION_PAY_LATER = "pay-later"
        private const val SUB_SECTION_PAYMENT_ARRANGEMENT = "payment-arrangement"
        const val SUB_SECTION_PAY_NOW: String = "pay-now"
        private const val POST_PAYMENT_GUIDANCE_SECTION = "collections-guidance"
        private const val POST_PAYMENT_GUIDANCE_PAGE = "financial-guidance"
        private const val POST_PAYMENT_GUIDANCE_SUB_SECTION = "guidance-options"
        const val VIEW_OPTIONS_TAG = "view-options"
        const val ERROR_OCCURED_MILESTONE = "error-occurred"
        const val INTERACTION_OK = "ok"
        const val INTERACTION_FINANCIAL_ASSISTANCE = "need-financial-assistance"
        const val INTERACTION_PAY_FIRST_PROMISE = "promise-amount"
        const val INTERACTION_PAY_OTHER_AMOUNT = "other-amount"
        /**
         * The only section used by the V2 methods; it is separate from the options-view sections
         * used by the builder methods.
         */
        private const val SECTION = "payment-options"
    }
}
