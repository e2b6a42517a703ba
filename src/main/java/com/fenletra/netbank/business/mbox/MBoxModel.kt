/*
 * Fetches targeted offers for named locations and sends feedback on shown offers through the mbox
 * service. Offer requests first wait for the advertising id, then add the web tracker id, the
 * device type and a version string built from the app version. The response passes through the
 * retrofit result handler and is then flattened into a list of TargetedOffer objects. Both
 * feedback methods wrap a single feedback item in a request.
 */
package com.fenletra.netbank.business.mbox

import io.reactivex.Single

import com.fenletra.application.AppVersion
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.mbox.MBoxService
import com.fenletra.digitalplatform.services.mbox.MBoxTargetedContentFeedback
import com.fenletra.digitalplatform.services.mbox.MBoxTargetedContentFeedbackRequest
import com.fenletra.digitalplatform.services.mbox.MBoxTargetedContentRequest
import com.fenletra.digitalplatform.services.mbox.MBoxTargetedContentResponse
import com.fenletra.digitalplatform.services.mbox.MBoxTargetedOffer
import com.fenletra.digitalplatform.services.mbox.MBoxTargetedOfferContent
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.notificationfeed.data.api.model.SessionContextItem
import com.fenletra.netbank.utils.IGmsAdvertising

const val MBOX_DEVICE_TYPE = "Android"

private const val MAJOR_VERSION_MULTIPLIER = 1000

class MBoxModel(
    private val mboxService: MBoxService,
    private val dpRetrofitHandler: DpRetrofitResultHandler,
    private val gmsAdvertising: IGmsAdvertising,
    private val webTrackerRepository: WebTrackerRepository,
    private val appVersion: AppVersion
) {
    /**
     * Single-location shortcut for getTargetedOffers, with no session context.
     */
    fun getTargetedOffer(locationName: String): Single<Result<List<TargetedOffer>, ReasonStatus>> =
        getTargetedOffers(listOf(locationName))

    /**
     * Copies the offer's location, campaign, experience and offer ids, plus the given action type,
     * into a one-item feedback request.
     */
    fun submitTargetedContentFeedback(targetedOffer: TargetedOffer, actionType: String, webTrackerId: String?) =
        targetedOffer.run {
            MBoxTargetedContentFeedback(
                location,
                campaign,
                experience,
                offer,
                actionType
            )
        }
            .let { MBoxTargetedContentFeedbackRequest(webTrackerId, listOf(it)) }
            .run(mboxService::submitTargetedContentFeedback)

    private fun handleTargetedOfferResponse(result: Result<MBoxTargetedContentResponse, ReasonStatus>): Result<List<TargetedOffer>, ReasonStatus> =
        if (result.isSuccessful)
            /**
             * The original reason is kept alongside the mapped list on success.
             */
            Result.success(getTargetedOfferList(result), result.reason)
        else
            Result.failure(result.reason)

    private fun getTargetedOfferList(result: Result<MBoxTargetedContentResponse, ReasonStatus>): List<TargetedOffer> {
        val targetedOfferList = mutableListOf<TargetedOffer>()

        // Each entry pairs a location with its offers. A null data or collection gives an empty
        // list, and a location with null offers adds nothing. Offers are added in collection
        // order.
        result.data?.contentCollection?.apply {
            forEach { (location, offers) ->
                offers?.forEach { offer ->
                    targetedOfferList.add(getTargetedOffer(location, offer))
                }
            }
        }

        return targetedOfferList
    }

    private fun getTargetedOffer(location: String, offer: MBoxTargetedOffer): TargetedOffer {
        return TargetedOffer.Builder()
            .setKey(location)
            .setBannerId(offer.bannerId)
            .setExperience(offer.experience)
            .setCampaign(offer.campaign)
            .setLocation(offer.location)
            .setOffer(offer.offer)
            .setPropositionId(offer.propositionId)
            .apply {
                (offer.content as? MBoxTargetedOfferContent)?.let { content ->
                    mapContent(content, this)
                }
            }
            .create()
    }

    private fun mapContent(content: MBoxTargetedOfferContent, targetedOffer: TargetedOffer.Builder): TargetedOffer.Builder =
        targetedOffer
            .setStrapLine(content.strapLine)
            .setActionText(content.actionText)
            .setActionUri(content.actionUri)
            .setCancelText(content.cancelText)
            .setImageFullImagePath(content.fullImagePath)
            .setIsShowBadge(content.showBadge == true)
            .setPrimaryActionText(content.primaryActionText)
            .setPrimaryActionUri(content.primaryActionUri)
            .setDescription(content.description)
            .setDisclaimer(content.disclaimer)
            .setTitle(content.title)
            .setProductName(content.productName)
            .setArticleTitle(content.articleTitle)
            .setIsDefaultContent(content.isDefaultContent == true)
            .setCampaignType(content.campaignType)
            .setProgressBarValue(content.progressBarValue.takeIf { content.progressBarEnabled.equals("true", true) })
            .setDp2FullImagePath(content.dp2FullImagePath)

    /**
     * Like the other overload, except the caller builds the feedback item.
     */
    fun submitTargetedContentFeedback(feedback: MBoxTargetedContentFeedback, webTrackerId: String?) =
        MBoxTargetedContentFeedbackRequest(webTrackerId, listOf(feedback))
            .run(mboxService::submitTargetedContentFeedback)

    /**
     * For example, major 3 and minor 12 give 3 * 1000 + 12, so "3012".
     */
    fun getMBoxVersion() = (appVersion.major * MAJOR_VERSION_MULTIPLIER + appVersion.minor).toString()

    /**
     * Fills in the advertising id Single, device type, tracker id and version, and leaves account
     * null, so no account hashes are sent.
     */
    fun getTargetedOffers(locationNames: List<String>, sessionContextItems: List<SessionContextItem>? = null): Single<Result<List<TargetedOffer>, ReasonStatus>> =
        getTargetedOffer(gmsAdvertising.getAdvertisingId(), locationNames, MBOX_DEVICE_TYPE, webTrackerRepository.getWebTrackerId(), getMBoxVersion(), sessionContextItems = sessionContextItems)

    fun getTargetedOffer(
        gmsAdvertisingObservable: Single<String>,
        locationNames: List<String>,
        deviceType: String,
        webTrackerId: String?,
        mboxVersion: String,
        account: Account? = null,
        sessionContextItems: List<SessionContextItem>? = null
    ) =
        gmsAdvertisingObservable.flatMap { advertisingClientId ->
            MBoxTargetedContentRequest(
                targetedLocationList = locationNames,
                deviceType = deviceType,
                analyticsTrackerId = webTrackerId,
                advertisingId = advertisingClientId,
                mboxVersion = mboxVersion,
                accountNumberHashes = account?.run { listOf(accountNumberHash) },
                sessionContext = sessionContextItems
            )
                .run(mboxService::getTargetedContent)
                .compose(dpRetrofitHandler.processSingleResponse())
        }
            .map(::handleTargetedOfferResponse)
}
