/*
 * Turns screen views and user actions in the partner and third-party product screens into
 * analytics events. Each method builds a TrackPageV2Dto for a page view or a TrackInteractionV2Dto
 * for a user action from fixed section and page constants, then passes it to the injected
 * Analytics instance. The class holds no state besides that instance, so the methods can be called
 * in any order and any number of times. Most names supplied by callers go through convertName
 * first, while constant names are sent as they stand. The one error event with details gets its
 * context map from getContextData.
 */
package com.fenletra.partnerships.ui.analytics

import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.utils.StringUtils

/**
 * Keys of the context map built by getContextData, where each one is wrapped in a ContextDataKey.
 */
private const val CONTEXT_KEY_ERROR_MESSAGE = "errormessage"
private const val CONTEXT_KEY_ERROR_TYPE = "errortype"
/**
 * Sent as the milestone only by trackServiceSummaryDetailedError, which is the only method that
 * sets a milestone.
 */
private const val ERROR_MILESTONE = "error-occurred"
private const val ERROR_TYPE_BACKEND = "backend-error"
private const val INTERACTION_MANAGE = "manage"
private const val INTERACTION_MANAGE_EXTRAS = "manage-extras"
private const val INTERACTION_MANAGE_PLAN = "manage-plan"
private const val INTERACTION_MOBILE_FAQ = "mobile-faqs"
/**
 * The spaced form goes into interactionType and the hyphenated form on the next line goes into
 * interaction, both in trackOfferClick, so the two strings are not interchangeable.
 */
private const val INTERACTION_TYPE_OFFER_CLICK = "offer click"
private const val INTERACTION_OFFER_CLICK = "offer-click"
/**
 * Used as the interactionType of a page event in trackOfferImpression, not of an interaction
 * event.
 */
private const val OFFER_IMPRESSION = "offer impression"
/**
 * Has the same text as SUBSECTION_ACCOUNT_DETAILS, but one fills the page field and the other the
 * subSection field, so changing one leaves the other as it is.
 */
private const val PAGE_ACCOUNT_DETAILS = "account-details"
private const val PAGE_ACCOUNT_DETAILS_ERROR = "account-details-error"
private const val PAGE_BILL_DOWNLOAD_ERROR = "document-download-error"
private const val PAGE_COMING_SOON = "account-details-coming-soon"
private const val PAGE_COMING_SOON_ERROR = "account-details-coming-soon-error"
private const val PAGE_CONSENT = "consent-details"
private const val PAGE_CONSENT_INLINE_ERROR = "consent-details-full-error"
private const val PAGE_CONSENT_POPUP_ERROR = "consent-details-alert-error"
private const val PAGE_ERROR = "products-services-details-error"
private const val PAGE_LINK_NEW_SERVICE_ERROR = "product-offerings-error"
private const val PAGE_LINK_NEW_SERVICE = "product-offerings"
private const val PAGE_MANAGE = "manage-account"
private const val PAGE_MANAGE_ERROR = "manage-account-error"
private const val PAGE_PRODUCT_DETAILS = "products-services-details"
private const val PAGE_RELINK_ACCOUNT_ERROR = "relink-account-error"
private const val PAGE_SERVICE_SUMMARY_DETAILED = "service-summary-detailed"
private const val PAGE_SERVICE_SUMMARY_ERROR = "service-summary-error"
/**
 * Joined to a caller's template with a hyphen in trackServiceSummaryPage and
 * trackServiceSummaryInteraction; for example, template "detailed" gives
 * "service-summary-detailed", the same text as PAGE_SERVICE_SUMMARY_DETAILED.
 */
private const val PAGE_SERVICE_SUMMARY_PREFIX = "service-summary"
private const val SECTION_ACCOUNTS_VIEW = "accounts-view"
private const val SECTION_PARTNER_SERVICES = "partner-services"
private const val SECTION_THIRD_PARTY = "third-party"
/**
 * Ends in a hyphen, and trackServiceSummaryTabInteraction adds a space after it before the tab
 * name, so the text passed to convertName has the form "tab- usage".
 */
private const val SERVICE_SUMMARY_TAB_PREFIX = "tab-"
private const val SUBSECTION_ACCOUNT_DETAILS = "account-details"

/**
 * Every public method sends exactly one event through the analytics field and returns nothing, so
 * the result of each call is only the event it hands over.
 */
class ExternalPartyAnalytics(private val analytics: Analytics) {

    /**
     * An error page event under the account-details subsection; unlike trackAccountDetailsPage, it
     * sets subSection.
     */
    fun trackAccountDetailsError(productId: String) {
        analytics.trackPageV2(
                TrackPageV2Dto(
                        section = SECTION_ACCOUNTS_VIEW,
                        page = PAGE_ACCOUNT_DETAILS_ERROR,
                        subSection = SUBSECTION_ACCOUNT_DETAILS,
                        productId = productId,
                )
        )
    }

    /**
     * The page is fixed, and only the caller's interaction name is converted; the productId is
     * sent unchanged.
     */
    fun trackAccountDetailsInteraction(interaction: String, productId: String) {
        analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                        section = SECTION_ACCOUNTS_VIEW,
                        page = PAGE_ACCOUNT_DETAILS,
                        interaction = convertName(interaction),
                        productId = productId,
                )
        )
    }

    fun trackAccountDetailsPage(productId: String) {
        analytics.trackPageV2(
                TrackPageV2Dto(
                        section = SECTION_ACCOUNTS_VIEW,
                        page = PAGE_ACCOUNT_DETAILS,
                        productId = productId,
                )
        )
    }

    /**
     * A bill download failure is recorded as a page view of its own error page, not as an
     * interaction on the account details page.
     */
    fun trackBillDownloadError(productId: String) {
        analytics.trackPageV2(
                TrackPageV2Dto(
                    section = SECTION_ACCOUNTS_VIEW,
                    page = PAGE_BILL_DOWNLOAD_ERROR,
                    subSection = SUBSECTION_ACCOUNT_DETAILS,
                    productId = productId,
                )
        )
    }

    fun trackComingSoonPage(productId: String) {
        analytics.trackPageV2(
                TrackPageV2Dto(
                        section = SECTION_ACCOUNTS_VIEW,
                        page = PAGE_COMING_SOON,
                        productId = productId,
                )
        )
    }

    fun trackComingSoonPageError(productId: String) {
        analytics.trackPageV2(
                TrackPageV2Dto(
                        section = SECTION_ACCOUNTS_VIEW,
                        page = PAGE_COMING_SOON_ERROR,
                        productId = productId,
                )
        )
    }

    /**
     * The interaction is the fixed INTERACTION_MANAGE constant, so no conversion is applied and
     * the caller cannot choose the name.
     */
    fun trackComingSoonPageInteraction(productId: String) {

        analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                        section = SECTION_ACCOUNTS_VIEW,
                        page = PAGE_COMING_SOON,
                        interaction = INTERACTION_MANAGE,
                        productId = productId,
                )
        )
    }

    /**
     * The caller chooses the section, which is converted, while the page stays PAGE_CONSENT. The
     * two consent error methods below ignore this section and always send SECTION_THIRD_PARTY.
     */
    fun trackConsentPage(section: String, productId: String) {
        analytics.trackPageV2(
                TrackPageV2Dto(
                        section = convertName(section),
                        page = PAGE_CONSENT,
                        productId = productId,
                )
        )
    }

    /**
     * The inline and popup consent errors differ only in their page constant; both use the fixed
     * third-party section.
     */
    fun trackConsentPageInlineError(productId: String) {
        analytics.trackPageV2(
                TrackPageV2Dto(
                        section = SECTION_THIRD_PARTY,
                        page = PAGE_CONSENT_INLINE_ERROR,
                        productId = productId,
                )
        )
    }

    /**
     * Both section and interaction come from the caller and both are converted, so this event can
     * share a section with trackConsentPage when the same section string is passed.
     */
    fun trackConsentPageInteraction(section: String, interaction: String, productId: String) {
        analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                        section = convertName(section),
                        page = PAGE_CONSENT,
                        interaction = convertName(interaction),
                        productId = productId,
                )
        )
    }

    fun trackConsentPagePopupError(productId: String) {
        analytics.trackPageV2(
                TrackPageV2Dto(
                        section = SECTION_THIRD_PARTY,
                        page = PAGE_CONSENT_POPUP_ERROR,
                        productId = productId,
                )
        )
    }

    /**
     * The section literal equals SECTION_THIRD_PARTY, so this sends the same section and page as
     * trackLinkExistingErrorScreen, and neither sets a productId.
     */
    fun trackCvpErrorPage() {
        analytics.trackPageV2(
                TrackPageV2Dto(
                        section = "third-party",
                        page = PAGE_ERROR,
                )
        )
    }

    /**
     * Page view of the product details page in a section the caller chooses. trackInteraction,
     * trackOfferClick and trackOfferImpression send events for the same page.
     */
    fun trackCvpPage(section: String, productId: String) {
        analytics.trackPageV2(
                TrackPageV2Dto(
                        section = convertName(section),
                        page = PAGE_PRODUCT_DETAILS,
                        productId = productId,
                )
        )
    }

    /**
     * A fixed interaction on the detailed service summary page, which trackServiceSummaryUsageTab
     * also records as a page view.
     */
    fun trackFaqInteraction(productId: String) {
        analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                        section = SECTION_ACCOUNTS_VIEW,
                        page = PAGE_SERVICE_SUMMARY_DETAILED,
                        interaction = INTERACTION_MOBILE_FAQ,
                        productId = productId,
                )
        )
    }

    /**
     * Hyphens are replaced by spaces before conversion, so "view-plan" reaches convertName as
     * "view plan". No other interaction method does this step.
     */
    fun trackInteraction(section: String, interaction: String, productId: String) {
        analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                        section = convertName(section),
                        page = PAGE_PRODUCT_DETAILS,
                        interaction = convertName(interaction.replace("-", " ")),
                        productId = productId,
                )
        )
    }

    /**
     * Sends no productId, so this event cannot be tied to a product.
     */
    fun trackLinkExistingErrorScreen() {
        analytics.trackPageV2(
                TrackPageV2Dto(
                        section = SECTION_THIRD_PARTY,
                        page = PAGE_ERROR,
                )
        )
    }

    /**
     * The page name from the caller is sent unconverted, while the interaction is converted. The
     * same page name should be passed to trackLinkExistingOrRelinkScreen so the view and its
     * actions share a page.
     */
    fun trackLinkExistingOrRelinkInteraction(pageName: String, interaction: String, productId: String) {
        analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                        section = SECTION_PARTNER_SERVICES,
                        page = pageName,
                        interaction = convertName(interaction),
                        productId = productId,
                )
        )
    }

    /**
     * Page view in the partner-services section under a page name the caller supplies.
     */
    fun trackLinkExistingOrRelinkScreen(pageName: String, productId: String) {
        analytics.trackPageV2(
                TrackPageV2Dto(
                        section = SECTION_PARTNER_SERVICES,
                        page = pageName,
                        productId = productId,
                )
        )
    }

    /**
     * No productId is sent, unlike the interaction and screen methods for the same flow.
     */
    fun trackLinkNewServiceError() {
        analytics.trackPageV2(
                TrackPageV2Dto(
                    section = SECTION_PARTNER_SERVICES,
                    page = PAGE_LINK_NEW_SERVICE_ERROR,
                )
        )
    }

    /**
     * The interaction is passed through without convertName, so the caller must supply it already
     * in its final form.
     */
    fun trackLinkNewServiceInteraction(productId: String, interaction: String) {
        analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                    section = SECTION_PARTNER_SERVICES,
                    page = PAGE_LINK_NEW_SERVICE,
                    interaction = interaction,
                    productId = productId,
                )
        )
    }

    /**
     * The productIds string is placed unchanged in the single productId field; how several ids are
     * combined into it is left to the caller.
     */
    fun trackLinkNewServiceScreen(productIds: String) {
        analytics.trackPageV2(
                TrackPageV2Dto(
                    section = SECTION_PARTNER_SERVICES,
                    page = PAGE_LINK_NEW_SERVICE,
                    productId = productIds,
                )
        )
    }

    /**
     * Error page view for the manage-account page, with the same section and subsection as
     * trackManagePage.
     */
    fun trackManageError(productId: String) {
        analytics.trackPageV2(
                TrackPageV2Dto(
                        section = SECTION_ACCOUNTS_VIEW,
                        page = PAGE_MANAGE_ERROR,
                        subSection = SUBSECTION_ACCOUNT_DETAILS,
                        productId = productId,
                )
        )
    }

    /**
     * A fixed interaction on the detailed service summary page, sent with no conversion.
     */
    fun trackManageExtraInteraction(productId: String) {
        analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                        section = SECTION_ACCOUNTS_VIEW,
                        page = PAGE_SERVICE_SUMMARY_DETAILED,
                        interaction = INTERACTION_MANAGE_EXTRAS,
                        productId = productId,
                )
        )
    }
    /**
     * The only interaction method that also sets subSection, matching the subsection that
     * trackManagePage sends for this page.
     */
    fun trackManageInteraction(productId: String, interaction: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION_ACCOUNTS_VIEW,
                page = PAGE_MANAGE,
                subSection = SUBSECTION_ACCOUNT_DETAILS,
                interaction = convertName(interaction),
                productId = productId,
            )
        )
    }

    /**
     * Page view that pairs with trackManageInteraction and trackManageError through the shared
     * section and subsection.
     */
    fun trackManagePage(productId: String) {
        analytics.trackPageV2(
                TrackPageV2Dto(
                        section = SECTION_ACCOUNTS_VIEW,
                        page = PAGE_MANAGE,
                        subSection = SUBSECTION_ACCOUNT_DETAILS,
                        productId = productId,
                )
        )
    }

    /**
     * A fixed manage-plan interaction on the detailed service summary page.
     */
    fun trackManagePlanInteraction(productId: String) {
        analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                        section = SECTION_ACCOUNTS_VIEW,
                        page = PAGE_SERVICE_SUMMARY_DETAILED,
                        interaction = INTERACTION_MANAGE_PLAN,
                        productId = productId,
                )
        )
    }

    /**
     * The offerName, offerExperienceName, offerCampaign and offerLocation fields are each two offer values joined by
     * "/". trackOfferImpression fills the same fields with the same pairs, so a click can be
     * matched to its impression. Keep the two methods in step.
     */
    fun trackOfferClick(section: String, offer: TargetedOffer, productId: String) {
        // Example: with bannerId "b1" and offer "o1", offerName is "b1/o1". offerLocation puts the
        // same location on both sides, so "top" becomes "top/top".
        analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                        section = convertName(section),
                        page = PAGE_PRODUCT_DETAILS,
                        interaction = INTERACTION_OFFER_CLICK,
                        interactionType = INTERACTION_TYPE_OFFER_CLICK,
                        offerName = "${offer.bannerId}/${offer.offer}",
                        offerExperienceName = "${offer.propositionId}/${offer.experience}",
                        offerCampaign = "${offer.propositionId}/${offer.campaign}",
                        offerLocation = "${offer.location}/${offer.location}",
                        productId = productId,
                )
        )
    }

    /**
     * This is sent as a page event carrying the offer-impression interaction type, not as an
     * interaction. The offer fields mirror trackOfferClick.
     */
    fun trackOfferImpression(section: String, offer: TargetedOffer, productId: String) {
        // Named arguments make the field order different from trackOfferClick without changing the
        // values, so each offer field gets the same text in both events.
        analytics.trackPageV2(
                TrackPageV2Dto(
                        section = convertName(section),
                        page = PAGE_PRODUCT_DETAILS,
                        interactionType = OFFER_IMPRESSION,
                        offerLocation = "${offer.location}/${offer.location}",
                        offerCampaign = "${offer.propositionId}/${offer.campaign}",
                        offerExperienceName = "${offer.propositionId}/${offer.experience}",
                        offerName = "${offer.bannerId}/${offer.offer}",
                        productId = productId,
                )
        )
    }

    /**
     * A relink failure is recorded in partner-services, the section of the link-existing and
     * relink screens.
     */
    fun trackRelinkError(productId: String) {
        analytics.trackPageV2(
                TrackPageV2Dto(
                        section = SECTION_PARTNER_SERVICES,
                        page = PAGE_RELINK_ACCOUNT_ERROR,
                        productId = productId,
                )
        )
    }

    /**
     * errorMessage may be null. getContextData then returns only the error type, while the
     * milestone and the subsection are set on every call.
     */
    fun trackServiceSummaryDetailedError(errorMessage: String?) {
        analytics.trackPageV2(
                TrackPageV2Dto(
                        section = SECTION_ACCOUNTS_VIEW,
                        page = PAGE_SERVICE_SUMMARY_ERROR,
                        subSection = SUBSECTION_ACCOUNT_DETAILS,
                        milestone = ERROR_MILESTONE,
                        contextData = getContextData(errorMessage),
                )
        )
    }

    /**
     * Shares its page with trackServiceSummaryDetailedError but sends no milestone, context data
     * or productId.
     */
    fun trackServiceSummaryError() {
        analytics.trackPageV2(
                TrackPageV2Dto(
                        section = SECTION_ACCOUNTS_VIEW,
                        page = PAGE_SERVICE_SUMMARY_ERROR,
                        subSection = SUBSECTION_ACCOUNT_DETAILS,
                )
        )
    }

    /**
     * The page is built at call time from the prefix and the template, so it matches
     * trackServiceSummaryPage only when both get the same template.
     */
    fun trackServiceSummaryInteraction(template: String, interaction: String, productId: String) {
        analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                        section = SECTION_ACCOUNTS_VIEW,
                        page = "$PAGE_SERVICE_SUMMARY_PREFIX-$template",
                        interaction = convertName(interaction),
                        productId = productId,
                )
        )
    }

    /**
     * The page name comes from the caller's template and is not passed through convertName.
     */
    fun trackServiceSummaryPage(template: String, productId: String) {
        analytics.trackPageV2(
                TrackPageV2Dto(
                        section = SECTION_ACCOUNTS_VIEW,
                        page = "$PAGE_SERVICE_SUMMARY_PREFIX-$template",
                        productId = productId,
                )
        )
    }

    /**
     * Example: interactionName "Usage" becomes "tab- Usage" before conversion, and
     * getOmnitureString decides the final text.
     */
    fun trackServiceSummaryTabInteraction(interactionName: String, productId: String) {
        analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                        section = SECTION_ACCOUNTS_VIEW,
                        page = PAGE_SERVICE_SUMMARY_DETAILED,
                        interaction = convertName("$SERVICE_SUMMARY_TAB_PREFIX $interactionName"),
                        productId = productId,
                )
        )
    }

    /**
     * The usage tab is recorded as a page view of the detailed service summary, not as a separate
     * tab page.
     */
    fun trackServiceSummaryUsageTab(productId: String) {
        analytics.trackPageV2(
                TrackPageV2Dto(
                        section = SECTION_ACCOUNTS_VIEW,
                        page = PAGE_SERVICE_SUMMARY_DETAILED,
                        productId = productId,
                )
        )
    }

    /**
     * The single place where free-text names are converted, so changing it changes every event
     * that calls it.
     */
    private fun convertName(name: String): String {
        return StringUtils.getOmnitureString(name)
    }

    /**
     * A new map is built on each call. The error type is always backend-error, and the message is
     * added only when it is not null, so null gives one entry and "timeout" gives two.
     */
    private fun getContextData(errorMessage: String?): MutableMap<ContextDataKey, String> {
        return mutableMapOf<ContextDataKey, String>().apply {
            put(ContextDataKey(CONTEXT_KEY_ERROR_TYPE), ERROR_TYPE_BACKEND)
            errorMessage?.let {
                put(ContextDataKey(CONTEXT_KEY_ERROR_MESSAGE), it)
            }
        }
    }
}
