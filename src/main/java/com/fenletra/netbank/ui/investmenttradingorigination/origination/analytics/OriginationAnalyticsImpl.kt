/*
 * Turns origination screen events into TrackPageV2Dto and TrackInteractionV2Dto objects and hands
 * each to the injected Analytics, always under the investing section. Page names are the pageKey
 * prefixed with origination-, except for the generic error events, which use one fixed page. The
 * offeringCode selects the subsection through getSubsection. For the three eligibility error
 * events it also selects the product id through getProductId, while the other events send the
 * productId their caller gives. Free button text is cut to 20 characters and passed through
 * StringUtils, while action tags are sent unchanged.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.business.investmenttradingorigination.model.ContextData
import com.fenletra.netbank.utils.StringUtils
import javax.inject.Inject

/**
 * Each tracking method builds one DTO and makes exactly one Analytics call.
 */
class OriginationAnalyticsImpl @Inject constructor(private val analytics: Analytics) : OriginationAnalytics {

    override fun trackPage(
        pageKey: String,
        offeringCode: String,
        productId: String,
        selfServiceType: OriginationAnalytics.SelfServiceType
    ) {
        with(
            TrackPageV2Dto(
                section = "investing",
                page = getPageNameFromPageKey(pageKey),
                subSection = getSubsection(offeringCode),
                productId = productId
            )
        ) {
            // The milestone is set after construction, so NONE leaves the DTO's own default; START
            // sends sale-start and COMPLETE sends sale-complete.
            if (selfServiceType == OriginationAnalytics.SelfServiceType.START) {
                milestone = "sale-start"
            } else if (selfServiceType == OriginationAnalytics.SelfServiceType.COMPLETE) {
                milestone = "sale-complete"
            }
            analytics.trackPageV2(this)
        }
    }

    override fun trackPageButtonOrLinkClick(
        pageKey: String,
        offeringCode: String,
        buttonOrLinkText: String,
        productId: String
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "investing",
                page = getPageNameFromPageKey(pageKey),
                subSection = getSubsection(offeringCode),
                interaction = getInteractionString(buttonOrLinkText),
                productId = productId
            )
        )
    }

    /**
     * Unlike trackPageButtonOrLinkClick, this sends the action tag as given, with no truncation or
     * StringUtils conversion.
     */
    override fun trackPageButtonOrLinkClickWithAemTag(
        pageKey: String,
        offeringCode: String,
        actionTag: String,
        productId: String
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "investing",
                page = getPageNameFromPageKey(pageKey),
                subSection = getSubsection(offeringCode),
                interaction = actionTag,
                productId = productId
            )
        )
    }

    override fun trackPageCheckboxClick(
        pageKey: String,
        offeringCode: String,
        productId: String
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "investing",
                page = getPageNameFromPageKey(pageKey),
                subSection = getSubsection(offeringCode),
                interaction = "checkbox",
                productId = productId
            )
        )
    }

    override fun trackPageBackButtonClick(
        pageKey: String,
        offeringCode: String,
        productId: String,
        backType: OriginationAnalytics.BackNavigationType
    ) {

        // Any type other than CLOSE, that is BACK, is reported as back.
        val buttonName = if (backType == OriginationAnalytics.BackNavigationType.CLOSE) {
            "close"
        } else {
            "back"
        }

        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "investing",
                page = getPageNameFromPageKey(pageKey),
                subSection = getSubsection(offeringCode),
                interaction = buttonName,
                productId = productId
            )
        )
    }

    /**
     * Generic error events take no pageKey and always report the fixed page
     * origination-somethings-gone-wrong.
     */
    override fun trackErrorGenericClosePageClick(offeringCode: String, productId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "investing",
                page = "origination-somethings-gone-wrong",
                subSection = getSubsection(offeringCode),
                interaction = "close",
                productId = productId
            )
        )
    }

    override fun trackErrorGenericOkButtonClick(offeringCode: String, productId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "investing",
                page = "origination-somethings-gone-wrong",
                subSection = getSubsection(offeringCode),
                interaction = "ok-got-it",
                productId = productId
            )
        )
    }

    override fun trackGenericErrorPage(offeringCode: String, productId: String) {
        // The error page carries the error-occurred milestone plus the errormessage and errortype
        // context entries from genericErrorAdditionalContext.
        with(
            TrackPageV2Dto(
                section = "investing",
                page = "origination-somethings-gone-wrong",
                milestone = "error-occurred",
                productId = productId,
                contextData = genericErrorAdditionalContext(),
                subSection = getSubsection(offeringCode),
            )
        ) {
            // this@with names the DTO built above, the receiver of with.
            analytics.trackPageV2(trackPageV2Dto = this@with)
        }
    }

    /**TODO Extract the Hardcoded Strings in the Generic Error Function*/
    private fun genericErrorAdditionalContext(): Map<ContextDataKey, String> = mapOf(
        contextGenericErrorMessage to "something-went-wrong",
        contextGenericErrorType to "generic-error"
    )

    /**
     * Eligibility events take no productId argument; it is derived from offeringCode, so an
     * unknown code sends an empty product id.
     */
    override fun trackErrorEligibilityActionButtonClick(
        pageKey: String,
        offeringCode: String,
        buttonText: String
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "investing",
                page = getPageNameFromPageKey(pageKey),
                subSection = getSubsection(offeringCode),
                interaction = getInteractionString(buttonText),
                productId = getProductId(offeringCode)
            )
        )
    }

    override fun trackErrorEligibilityCloseButtonClick(pageKey: String, offeringCode: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "investing",
                page = getPageNameFromPageKey(pageKey),
                subSection = getSubsection(offeringCode),
                interaction = "close",
                productId = getProductId(offeringCode)
            )
        )
    }

    override fun trackErrorEligibilityPage(
        pageKey: String,
        offeringCode: String,
        contextData: List<ContextData>,
        milestone: String?
    ) {
        // contextData is filtered and converted by eligibilityErrorAdditionalContext; an empty
        // list gives an empty map.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = "investing",
                page = getPageNameFromPageKey(pageKey),
                subSection = getSubsection(offeringCode),
                milestone = milestone,
                productId = getProductId(offeringCode),
                contextData = eligibilityErrorAdditionalContext(contextData)
            )
        )
    }

    /**
     * Drops each entry whose key or value is null or empty, then maps each remaining key to an
     * unmasked ContextDataKey. After the filter both values are non-null, so the fallbacks to
     * empty strings never apply. For example, the entries (reason, age), (null, x) and (code,
     * empty) yield one entry: reason to age.
     */
    private fun eligibilityErrorAdditionalContext(contextDataList: List<ContextData>): Map<ContextDataKey, String> =
        contextDataList
            .filterNot { it.key.isNullOrEmpty() || it.value.isNullOrEmpty() }
            .associate { (ContextDataKey(key = it.key ?: "", shouldMask = false) to (it.value ?: "")) }

    /**
     * Maps the three known offering codes to fixed product id strings; any other code, including
     * an empty one, gives an empty string.
     */
    private fun getProductId(offeringCode: String): String {
        return when (offeringCode) {
            "FMS-B1" -> ";FE114,;931868"
            "EQCDIA" -> ";FE114,;FE117"
            "EQDDPKT" -> ";FE114,;FE083"
            else -> ""
        }
    }

    /**
     * Matches the same three offering codes as getProductId; any other code gives an empty
     * subsection.
     */
    private fun getSubsection(offeringCode: String): String {
        return when (offeringCode) {
            "FMS-B1" -> "everyday-investing"
            "EQCDIA" -> "aussie-shares"
            "EQDDPKT" -> "commsec-pocket"
            else -> ""
        }
    }

    private fun getPageNameFromPageKey(pageKey: String): String {
        // For example, pageKey welcome gives origination-welcome.
        return "origination-$pageKey"
    }

    /**
     * Keeps the first ORIGINATION_INTERACTION_STRING_MAX_LENGTH characters, then converts the
     * result with StringUtils.getOmnitureString. For example, Open an account today now, which has
     * 25 characters, becomes Open an account toda before conversion; text of 20 characters or
     * fewer is passed whole.
     */
    private fun getInteractionString(interactionText: String): String {
        return interactionText.let {
            if (it.length > ORIGINATION_INTERACTION_STRING_MAX_LENGTH) {
                interactionText.substring(0, ORIGINATION_INTERACTION_STRING_MAX_LENGTH)
            } else {
                it
            }
        }.run { StringUtils.getOmnitureString(this) }
    }

    companion object {
        /**
         * Cap on the length of interaction text, applied by getInteractionString.
         */
        private const val ORIGINATION_INTERACTION_STRING_MAX_LENGTH = 20
    }
}

/**
 * Key for the generic error message context entry; the second argument is shouldMask, so the value
 * is sent unmasked.
 */
private val contextGenericErrorMessage = ContextDataKey("errormessage", false)

/**
 * Key for the generic error type context entry, also sent unmasked.
 */
private val contextGenericErrorType = ContextDataKey("errortype", false)

private const val GENERIC_ERROR_MESSAGE_VALUE = "something-went-wrong"

private const val GENERIC_ERROR_TYPE_VALUE = "generic-error"

private const val GENERIC_ERROR_MILESTONE = "error-occurred"

private const val MILESTONE_SELF_SERVICE_START = "sale-start"

private const val MILESTONE_SELF_SERVICE_COMPLETE = "sale-complete"

private const val SECTION_INVESTING = "investing"

private const val SUBSECTION_EVERYDAY_INVESTING = "everyday-investing"

private const val PRODUCT_ID_EVERYDAY_INVESTING = ";FE114,;931868"

private const val SUBSECTION_DOMESTIC = "aussie-shares"

private const val PRODUCT_ID_DOMESTIC = ";FE114,;FE117"

private const val SUBSECTION_POCKET = "commsec-pocket"

private const val PRODUCT_ID_POCKET = ";FE114,;FE083"

private const val PAGE_ORIGINATION_PREFIX = "origination-"

private const val PAGE_GENERIC_ERROR = "origination-somethings-gone-wrong"

private const val INTERACTION_CHECKBOX = "checkbox"

private const val INTERACTION_OK_GOT_IT = "ok-got-it"

private const val INTERACTION_CLOSE = "close"

private const val INTERACTION_BACK = "back"

private const val MAX_INTERACTION_LENGTH = 20
