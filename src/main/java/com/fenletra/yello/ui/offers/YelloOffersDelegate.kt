/*
 * Handles taps, menu feedback and impressions on offer tiles in a hub. Each entry point reports to
 * analytics and, when the offer has a decision id and location, sends feedback to the
 * notifications manager in a coroutine on the application scope, so that work is not tied to the
 * calling screen. Card taps end in one of two caller-supplied callbacks: an intercept page for
 * some partner offers, or a deep link extended with tracking query parameters chosen by the offer
 * template. The impression list is kept per delegate instance, so an offer id is reported once for
 * as long as that instance lives.
 */
package com.fenletra.yello.ui.offers

import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.yello.ui.analytics.YelloAnalytics
import com.fenletra.yello.ui.view.model.HubItem
import com.fenletra.yello.ui.view.model.analyticSubSection
import com.fenletra.yello.ui.view.model.offerMetaDataForAnalytics

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

internal class YelloOffersDelegate @Inject constructor(
    private val analytics: YelloAnalytics,
    private val myNotificationsManager: MyNotificationsManager,
    @ApplicationCoroutineScope private val appScope: CoroutineScope,
) {

    /**
     * Ids of offers whose impression was already reported. Only trackOfferImpression reads or adds
     * to it, and nothing here removes entries.
     */
    private var trackedItems: MutableList<String> = ArrayList()

    /**
     * Builds the co-branded link as the base link, then '?', then the hub flag, sub-section,
     * optional position, location, content reference, customer category and URL-encoded decision
     * id. The '?' is added unconditionally, so the base link is expected to have no query of its
     * own. For example, position 3 gives
     * "base?isLaunchedFromYelloHub=true&subSection=…&offerPosition=3&offerLocation=…". Only the
     * decision id is encoded.
     */
    private fun appendCoBrandedParams(
        item: HubItem.OfferItem,
        position: Int?,
        customerCategory: String,
        deepLink: String,
    ): String {
        val offerAnalytics = item.offerMetaDataForAnalytics
        val subSection = item.hubSection?.analyticSubSection
        val stringBuilder = StringBuilder(deepLink)
        stringBuilder.append('?')

        stringBuilder.append("$IS_LAUNCHED_FROM_YELLO_HUB_PARAM=$LAUNCHED_FROM_YELLO_HUB_VALUE&")
        stringBuilder.append("$SUB_SECTION_PARAM=$subSection&")
        position?.let {
            stringBuilder.append("$OFFER_POSITION_PARAM=$it&")
        }
        stringBuilder.append("$OFFER_LOCATION_PARAM=${offerAnalytics.location}&")
            .append("$OFFER_CONTENT_REFERENCE_PARAM=${offerAnalytics.contentReference}&")
            .append("$CUSTOMER_CATEGORY_PARAM=$customerCategory&")
            .append("$OFFER_DECISION_ID_PARAM=${getEncodedDecisionId(item.decisionId.orEmpty())}")

        return stringBuilder.toString().removeSuffix("&")
    }

    /**
     * Logs failures from the feedback coroutines as warnings, so an exception never reaches the
     * application scope's own handling. This covers a null decision id or action hitting the !! in
     * submitMessagesFeedback.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.w(throwable)
    }

    private fun appendParamsInDeepLinkUri(
        deepLinkUri: String,
        position: Int?,
        item: HubItem.OfferItem,
        customerCategory: String,
    ): String {
        // Picks the parameter set by template. Any template other than REWARDS or COBRANDED
        // returns the link unchanged.
        return when (item.template) {
            REWARDS -> appendRewardsParams(item, position, customerCategory, deepLinkUri)
            CO_BRANDED -> appendCoBrandedParams(item, position, customerCategory, deepLinkUri)
            else -> deepLinkUri
        }
    }

    /**
     * Unlike the co-branded form, this adds no hub flag or sub-section and uses a different order.
     * With a null position the result is
     * "base?customerCategory=…&decisionId=…&offerLocation=…&offerContentReference=…".
     */
    private fun appendRewardsParams(
        item: HubItem.OfferItem,
        position: Int?,
        customerCategory: String,
        deepLink: String,
    ): String {
        val offerAnalytics = item.offerMetaDataForAnalytics
        val stringBuilder = StringBuilder(deepLink)
        stringBuilder.append('?')

        position?.let {
            stringBuilder.append("$OFFER_POSITION_PARAM=${it}&")
        }
        stringBuilder.append("$CUSTOMER_CATEGORY_PARAM=$customerCategory&")
            .append("$OFFER_DECISION_ID_PARAM=${getEncodedDecisionId(item.decisionId.orEmpty())}&")
            .append("$OFFER_LOCATION_PARAM=${offerAnalytics.location}&")
            .append("$OFFER_CONTENT_REFERENCE_PARAM=${offerAnalytics.contentReference}")
        return stringBuilder.toString().removeSuffix("&")
    }

    /**
     * Uses form encoding, so "a b/c" becomes "a+b%2Fc". If encoding fails, the error is logged and
     * the link gets an empty decisionId value.
     */
    private fun getEncodedDecisionId(decisionId: String): String {
        return try {
            URLEncoder.encode(decisionId, Charsets.UTF_8.name())
        } catch (e: UnsupportedEncodingException) {
            Timber.e(e)
            ""
        }
    }

    /**
     * Sends nothing when the offer has no metadata location. A null action is still passed on as a
     * null feedback value.
     */
    private fun sendFeedbackToCEE(item: HubItem.OfferItem, action: HubItem.OfferItem.TileItemAction?) {
        val location = item.metadata?.location ?: return

        submitMessagesFeedback(
            decisionId = item.decisionId,
            action = action?.feedback?.value,
            channelId = location,
        )
    }

    private fun submitMessagesFeedback(
        decisionId: String?,
        action: String?,
        channelId: String,
    ) {
        // Runs as a separate job on the application scope and is not awaited, so callers continue
        // before the request finishes.
        appScope.launch(exceptionHandler) {
            myNotificationsManager.submitMessagesFeedback(
                decisionId = decisionId!!,
                action = action!!,
                location = channelId,
            )
        }
    }

    /**
     * Steps run in a fixed order: click analytics, then feedback, then navigation. Offers whose
     * source is LITTLEBIRDIE and that are neither presale nor competition open the intercept page.
     * That page's key comes from primaryCardAction, not from the tapped action. Other offers
     * navigate only for DEEPLINK, EXTERNAL or SSO actions that have a target; any other action
     * type does nothing after the feedback step.
     */
    fun handleCardAction(
        position: Int?,
        action: HubItem.OfferItem.TileItemAction?,
        item: HubItem.OfferItem,
        customerCategory: String,
        handleDeepLink: (String) -> Unit,
        handleInterceptPage: (logoUrl: String, miapKey: String, transitionMessage: String) -> Unit,
    ) {
        analytics.trackOfferClickInteraction(
            benefitSet = customerCategory,
            subSection = item.hubSection?.analyticSubSection,
            position = position,
            item = item,
        )

        sendFeedbackToCEE(
            item = item,
            action = action,
        )

        if (item.isPresaleOffer.not() && item.isCompetitionOffer.not() && item.offerSource == OFFER_SOURCE_LITTLE_BIRDIE) {
            val logoUrl = item.partnerLargeLogoURL.orEmpty()
            val miapKey = item.primaryCardAction?.behaviour?.target.orEmpty()
            val transitionMessage = item.transitionMessage.orEmpty()
            handleInterceptPage(logoUrl, miapKey, transitionMessage)
        } else {
            when (action?.behaviour?.type) {
                HubItem.OfferItem.TileItemActionType.DEEPLINK,
                HubItem.OfferItem.TileItemActionType.EXTERNAL,
                HubItem.OfferItem.TileItemActionType.SSO -> {
                    action?.behaviour?.target?.let { deepLink ->
                        handleDeepLink(appendParamsInDeepLinkUri(deepLink, position, item, customerCategory))
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * actionId is a direct index into menuActions, so a value out of range throws. If the chosen
     * action has no feedback value, or the offer has no location, the method returns before any
     * analytics are sent. onFeedbackSent runs right after the request is launched, not after it
     * finishes.
     */
    fun sendFeedback(
        customerCategory: String,
        position: Int?,
        actionId: Int,
        item: HubItem.OfferItem,
        onFeedbackSent: () -> Unit,
    ) {
        val selectedItem = item.menuActions[actionId]
        val feedback = selectedItem.feedback?.value ?: return
        val channelId = item.metadata?.location ?: return
        analytics.trackLoyaltyHubOfferInteraction(
            benefitSet = customerCategory,
            interaction = feedback.lowercase(Locale.getDefault()),
            subSection = item.hubSection?.analyticSubSection,
            position = position,
            item = item,
        )
        submitMessagesFeedback(
            decisionId = item.decisionId,
            action = feedback,
            channelId = channelId,
        )
        // Exact, case-sensitive match. Other feedback values leave the tile in place.
        if (feedback == "Dismiss") {
            onFeedbackSent()
        }
    }

    /**
     * Reports the options-menu opening with a fixed "menu-click" label. The caller supplies the
     * sub-section rather than having it read from the item.
     */
    fun trackCardOptionsMenuInteraction(
        benefitSet: String,
        subSection: String?,
        position: Int?,
        item: HubItem.OfferItem,
    ) {
        analytics.trackLoyaltyHubOfferInteraction(
            benefitSet = benefitSet,
            interaction = "menu-click",
            subSection = subSection,
            position = position,
            item = item,
        )
    }

    /**
     * Analytics are sent for every offer not seen before. The impression feedback is sent only
     * when both decision id and location exist. The id is recorded at the end, so a later call for
     * the same offer returns at the first check.
     */
    fun trackOfferImpression(
        position: Int?,
        item: HubItem.OfferItem,
        customerCategory: String,
    ) {
        if (trackedItems.contains(item.id)) return
        analytics.trackOfferImpression(
            benefitSet = customerCategory,
            position = position,
            subSection = item.hubSection?.analyticSubSection,
            item = item,
        )
        val decisionId = item.decisionId
        val channelId = item.metadata?.location
        if (decisionId != null && channelId != null) {
            appScope.launch(exceptionHandler) {
                myNotificationsManager.submitFeedbackImpressions(
                    location = channelId,
                    decisionIds = listOf(decisionId),
                )
            }
        }
        trackedItems.add(item.id)
    }
}

/**
 * Query parameter names shared by both link builders.
 */
private const val SUB_SECTION_PARAM = "subSection"

private const val OFFER_POSITION_PARAM = "offerPosition"

private const val CUSTOMER_CATEGORY_PARAM = "customerCategory"

private const val OFFER_LOCATION_PARAM = "offerLocation"

private const val OFFER_CONTENT_REFERENCE_PARAM = "offerContentReference"

private const val OFFER_DECISION_ID_PARAM = "decisionId"

private const val IS_LAUNCHED_FROM_YELLO_HUB_PARAM = "isLaunchedFromYelloHub"

private const val LAUNCHED_FROM_YELLO_HUB_VALUE = "true"

/**
 * Internal, so code elsewhere in the module can compare against the same source value that
 * handleCardAction uses.
 */
internal const val OFFER_SOURCE_LITTLE_BIRDIE = "LITTLEBIRDIE"

/**
 * Template values matched in appendParamsInDeepLinkUri.
 */
private const val REWARDS = "REWARDS"

private const val CO_BRANDED = "COBRANDED"
