/*
 * Holds the section, action, sub-section and key strings and the helpers that merchant
 * tokenisation screen subclasses use to report to Analytics. The builder helpers start a
 * TrackInteractionDto or TrackPageDto that already has the section and a context map with the
 * merchant name. A subclass adds the page name, interaction, sub-section or milestone, then passes
 * the builder to trackInteraction or trackPage, which builds it and sends it. The V2 helpers
 * forward prebuilt DTOs unchanged.
 */
package com.fenletra.netbank.ui.merchanttokenisation.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.business.merchanttokenisation.models.PaymentCardModel

open class BaseMerchantAnalytics(private val analytics: Analytics) {
    /* Section names */
    protected val sectionName = "merchant-tokenisation"

    /* Common actions */
    protected val getStartedAction = "get-started"
    protected val findOutMoreAction = "find-out-more"
    protected val continueAction = "continue"
    protected val confirmAction = "confirm"
    protected val backAction = "back"
    protected val shareAction = "share"
    protected val notNowAction = "not-now"
    protected val updateDetailsAction = "update-details"
    protected val callUsAction = "call-to-update-mobile-no"
    protected val addressChangedAction = "address-changed"
    protected val emailChangedAction = "email-changed"
    protected val privacyPolicyAction = "privacy-policy"
    protected val seeEligibleCardsAction = "see-eligible-cards"
    protected val openAccountAction = "open-account"
    protected val tryAgainAction = "try-again"
    protected val okAction = "ok"

    /* Error sub sections */
    protected val unableToRetrieveRedirectUrlSubSection = "error-get-redirect-url"
    protected val unableToRetrieveCardsSubSection = "error-retrieve-cards"
    protected val unableToPushCardsSubSection = "error-push-cards"
    protected val incompleteDetailsSubSection = "error-incomplete-details"
    protected val unableToRefreshDetailsSubSection = "error-refresh-details"


    /* Event analytics parameter keys */
    protected val merchantNameKey = "merchantname"
    protected val selectedCardsKey = "selectedcards"
    /**
     * A subclass sends this as the product id alongside the completion milestone when it marks a
     * flow as finished.
     */
    protected val productId = "SS1034"
    protected val milestoneStart = "selfservice-start"
    protected val milestoneComplete = "selfservice-complete"

    /* Convenience builder functions */
    protected fun contextData(merchantName: String): HashMap<String, String> = HashMap<String, String>().apply {
        put(merchantNameKey, merchantName)
    }

    protected fun contextData(merchantName: String, selectedCards: List<PaymentCardModel>) =
            HashMap<String, String>().apply {
                put(merchantNameKey, merchantName)
                // The card list becomes its toString form: cards named A and B give
                // "[selectedcards-A, selectedcards-B]", and an empty list gives "[]".
                put(selectedCardsKey, selectedCards.map { "$selectedCardsKey-${it.cardName}" }.toString())
            }

    /**
     * Returns an unbuilt builder so callers can keep chaining; nothing is sent until
     * trackInteraction builds it.
     */
    protected fun sectionNameInteractionBuilder(merchantName: String) =
            TrackInteractionDto.Builder().section(sectionName).pageContextData(contextData(merchantName))

    protected fun sectionNamePageBuilder(merchantName: String) =
            TrackPageDto.Builder().section(sectionName).pageContextData(contextData(merchantName))

    /* Convenience executing functions */
    protected fun trackInteraction(interactionBuilder: TrackInteractionDto.Builder) =
            analytics.trackInteraction(interactionBuilder.build())

    protected fun trackInteractionV2(trackInteractionV2Dto: TrackInteractionV2Dto) {
        analytics.trackInteractionV2(trackInteractionV2Dto)
    }

    protected fun trackPage(pageBuilder: TrackPageDto.Builder) =
            analytics.trackPage(pageBuilder.build())

    protected fun trackPageV2(trackPageV2Dto: TrackPageV2Dto) {
        analytics.trackPageV2(trackPageV2Dto)
    }
}
