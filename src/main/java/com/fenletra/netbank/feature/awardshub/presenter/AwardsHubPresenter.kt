/*
 * Loads awards hub data for one account, turns it into an ordered list of view items, and handles
 * link clicks by tracking an analytics interaction and opening a deep link. onFirstLoad checks the
 * feature switch, then loadAwardsHubDetails fetches the response. On success it maps the Qantas
 * loyalty status, picks a page name and hands the list from populateAwardsHubItemForView to the
 * view. A response with null content, or a failed call, shows the error page instead.
 * analyticsPageName is the shared state: the load or error path sets it, and every later
 * interaction track reads it.
 */
package com.fenletra.netbank.feature.awardshub.presenter

import android.annotation.SuppressLint
import com.fenletra.creditcardawards.awardshub.business.featureflagging.AwardsHubUpliftSwitch
import com.fenletra.creditcardawards.awardshub.data.repository.AwardsRepository
import com.fenletra.creditcardawards.awardshub.data.service.dto.AwardsHubResponse
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.feature.awardshub.view.AwardsHubBaseItem
import com.fenletra.netbank.feature.awardshub.view.AwardsHubDisclaimerItem
import com.fenletra.netbank.feature.awardshub.view.AwardsHubEShopItem
import com.fenletra.netbank.feature.awardshub.view.AwardsHubLinkItem
import com.fenletra.netbank.feature.awardshub.view.AwardsHubLoyaltyRedeemItem
import com.fenletra.netbank.feature.awardshub.view.AwardsHubMessageItem
import com.fenletra.netbank.feature.awardshub.view.AwardsHubPointsDisplayItem
import com.fenletra.netbank.feature.awardshub.view.AwardsHubQffHeaderItem
import com.fenletra.netbank.feature.awardshub.view.AwardsHubRedeemPointsHeaderItem
import com.fenletra.netbank.feature.awardshub.view.AwardsHubTextItem
import com.fenletra.netbank.feature.awardshub.view.AwardsHubTravelInsuranceItem
import com.fenletra.netbank.feature.awardshub.view.AwardsHubView
import com.fenletra.netbank.feature.awardshub.view.CollinsonAwardsHubPointsActivityItem
import javax.inject.Inject

class AwardsHubPresenter @Inject constructor(
        private val awardsRepository: AwardsRepository,
        private val analytics: Analytics,
        private val webTrackerRepository: WebTrackerRepository,
        private val awardsHubSwitch: AwardsHubUpliftSwitch
) : BaseMvpPresenter<AwardsHubView>() {

    /**
     * The page name is chosen at runtime: error page, standard page, or the QFF page when the
     * Qantas status is optedIn. The section name is shared by page and interaction tracking.
     */
    companion object {
        private const val ANALYTICS_PAGE_NAME = "awards-hub"
        private const val ANALYTICS_PAGE_NAME_ERROR = "awards-hub-error"
        private const val ANALYTICS_PAGE_NAME_QFF = "awards-hub-qff"
        private const val ANALYTICS_SECTION_NAME = "cards-accounts"
    }

    /**
     * Null until a load result or the error path assigns it, so an interaction tracked before then
     * passes a null page name to the builder.
     */
    private var analyticsPageName: String? = null

    /**
     * Adds one redeem item per program, each given the same overall points balance. When the
     * program list is null or empty, it adds the kick-start text only for an optedOut Qantas
     * status (case ignored) with non-null text; otherwise nothing is added.
     */
    private fun addLoyaltyProgramRedemptionItems(
            awardsHubResponse: AwardsHubResponse,
            awardsHubItemsList: MutableList<AwardsHubBaseItem>,
            content: AwardsHubResponse.Content
    ) {

        if (!awardsHubResponse.redeemProgramList.isNullOrEmpty()) {
            awardsHubResponse.redeemProgramList.forEach { item ->
                awardsHubItemsList.add(createRedeemItem(item, awardsHubResponse.pointsBalance))
            }
        } else {
            if (awardsHubResponse.qantasFrequentFlyerStatus.equals("optedOut", true) &&
                    content.kickStartText != null) {

                awardsHubItemsList.add(AwardsHubTextItem(content.kickStartText))
            }
        }
    }

    /**
     * The program amount goes through toInt() before reaching the item, while the overall points
     * balance is passed unchanged as the first argument.
     */
    private fun createRedeemItem(redeemProgramItem: AwardsHubResponse.RedeemProgramItem, totalPoints: Int): AwardsHubLoyaltyRedeemItem {
        return AwardsHubLoyaltyRedeemItem(totalPoints,
                redeemProgramItem.amount.toInt(),
                redeemProgramItem.displayText,
                redeemProgramItem.landingZone,
                redeemProgramItem.imageUrl,
                redeemProgramItem.isAwardsSSO,
                redeemProgramItem.omnitureInteractionTag,
                redeemProgramItem.showPoints,
                redeemProgramItem.url)
    }

    /**
     * The page name is stored before tracking so interactions on the error screen are attributed
     * to the error page. This path covers a disabled switch, a failed call and a response without
     * content.
     */
    private fun displayPageError() {
        analyticsPageName = ANALYTICS_PAGE_NAME_ERROR
        trackPage(ANALYTICS_PAGE_NAME_ERROR)
        view.showAwardsHubError()
    }

    /**
     * The progress dialog is forced on before the call and hidden first in both callbacks, so it
     * is dismissed whatever the outcome. A missing web tracker id falls back to an empty string.
     */
    @SuppressLint("CheckResult")
    private fun loadAwardsHubDetails(accountNumber: String) {
        view.forceShowProgressDialog()
        subscribe(awardsRepository.getAwardsHubDetails(accountNumber, webTrackerRepository.getWebTrackerId().orEmpty()),
                onSuccess = { response ->
                    view.hideProgressDialog()
                    if (response.content != null) {
                        // Only map the qff status if it's for the active accountNumber
                        if (response.accountNumber == accountNumber) {
                            // The response's status field is overwritten with the status of each
                            // provider named Qantas (case ignored). If several match, the last one
                            // wins; if none match, the status from the response stays.
                            response.loyaltyProgramsList.forEach {
                                if (it.provider.equals("Qantas", true)) {
                                    response.qantasFrequentFlyerStatus = it.status
                                }
                            }
                        }

                        // Example: status "OptedIn" picks the QFF page name, while "optedOut" or
                        // any other value picks the standard page name.
                        analyticsPageName = if (response.qantasFrequentFlyerStatus.equals("optedIn", true)) {
                            ANALYTICS_PAGE_NAME_QFF
                        } else {
                            ANALYTICS_PAGE_NAME
                        }
                        // The !! cannot fail here because both branches just assigned a non-null
                        // constant.
                        trackPage(analyticsPageName!!)
                        view.initAwardsHubItemsView(populateAwardsHubItemForView(response))
                    } else {
                        /*
                         * If on load Award details are empty, we will
                         * show the error page
                         */
                        displayPageError()
                    }
                },
                onError = {
                    view.hideProgressDialog()
                    displayPageError()
                })
    }

    /**
     * With the messages switch off, the result is empty whatever the input. Otherwise each boost
     * message becomes one item carrying its info text and the zero-points flag, and a null list
     * yields no items.
     */
    private fun mapToAwardsHubMessageItems(messages: List<AwardsHubResponse.PointsBoostMessage>?, isQffZeroPoints: Boolean): List<AwardsHubMessageItem> {
        return if (awardsHubSwitch.isAwardsHubMessagesEnabled.not()) {
            // FF disabled
            emptyList<AwardsHubMessageItem>()
        } else {
            messages?.map { AwardsHubMessageItem(it.boostInfoText, isQffZeroPoints) }
                    ?: emptyList<AwardsHubMessageItem>()
        }
    }

    /**
     * A customer counts as QFF zero points only when optedIn and the balance is exactly 0. For
     * example, optedIn with 0 gets the QFF header and no disclaimer, while optedIn with 120 gets
     * the normal balance header. The !! on content relies on the caller checking content first.
     * The three calls below set the display order: headers, redemption items, then links.
     */
    private fun populateAwardsHubItemForView(awardsHubResponse: AwardsHubResponse): List<AwardsHubBaseItem> {
        val awardsHubItemsList = mutableListOf<AwardsHubBaseItem>()
        val isQffZeroPoints = awardsHubResponse.qantasFrequentFlyerStatus.equals("optedIn", true) &&
                awardsHubResponse.pointsBalance == 0
        val content = awardsHubResponse.content!!

        setupAwardsHubHeaders(awardsHubResponse, awardsHubItemsList, isQffZeroPoints, content)
        addLoyaltyProgramRedemptionItems(awardsHubResponse, awardsHubItemsList, content)
        setupAwardsHubLinks(awardsHubItemsList, isQffZeroPoints, content)

        return awardsHubItemsList
    }

    /**
     * In the zero-points case a single QFF header replaces both the balance display and the redeem
     * header. Boost messages and the optional points activity item follow in either case.
     */
    private fun setupAwardsHubHeaders(awardsHubResponse: AwardsHubResponse, awardsHubItemsList: MutableList<AwardsHubBaseItem>, isQffZeroPoints: Boolean, content: AwardsHubResponse.Content) {
        if (isQffZeroPoints) {
            awardsHubItemsList.add(
                    AwardsHubQffHeaderItem(content.zeroPointsQantasFrequentFlyerText))
        } else {
            awardsHubItemsList.add(
                    AwardsHubPointsDisplayItem(
                            awardsHubResponse.pointsBalance,
                            content.awardsPointsText))

            // Add the redeem points header
            awardsHubItemsList.add(
                    AwardsHubRedeemPointsHeaderItem(
                            content.redeemPointsText))
        }

        //1. Add message list item
        awardsHubItemsList.addAll(mapToAwardsHubMessageItems(awardsHubResponse.pointsBoostList, isQffZeroPoints))

        //2. check if awards transaction is present
        content.awardTransactions?.also { transactions ->
            awardsHubItemsList.add(
                    CollinsonAwardsHubPointsActivityItem(
                            transactions.displayText,
                            transactions.omnitureInteractionTag,
                            transactions.url))
        }
    }

    /**
     * Links are appended in a fixed order (portal, eShop, travel insurance), each only when its
     * content block is non-null. The portal item takes the tag before the url, while the eShop and
     * insurance items take the url before the tag.
     */
    private fun setupAwardsHubLinks(awardsHubItemsList: MutableList<AwardsHubBaseItem>, isQffZeroPoints: Boolean, content: AwardsHubResponse.Content) {
        if (content.goToLoyaltyPortal != null) {
            val goToLoyaltyPortal = content.goToLoyaltyPortal
            awardsHubItemsList.add(
                    AwardsHubLinkItem(
                            goToLoyaltyPortal.displayText,
                            goToLoyaltyPortal.omnitureInteractionTag,
                            goToLoyaltyPortal.url))
        }

        if (content.eShop != null) {
            val eShop = content.eShop
            awardsHubItemsList.add(
                    AwardsHubEShopItem(
                            eShop.displayText,
                            eShop.url,
                            eShop.omnitureInteractionTag))
        }

        if (content.travelInsurance != null) {
            val travelInsurance = content.travelInsurance
            awardsHubItemsList.add(
                    AwardsHubTravelInsuranceItem(
                            travelInsurance.displayText,
                            travelInsurance.url,
                            travelInsurance.omnitureInteractionTag))
        }

        // add the footer disclaimer
        if (!content.disclaimerText.isNullOrBlank() &&
                !isQffZeroPoints) {

            // Added only when the text is neither null nor blank and the customer is not QFF zero
            // points, so optedIn with 0 points never shows it.
            awardsHubItemsList.add(
                    AwardsHubDisclaimerItem(content.disclaimerText))
        }
    }

    /**
     * Uses the stored page name, so each interaction is tied to whichever page the load or error
     * path last tracked.
     */
    private fun trackInteraction(interactionTag: String) {
        analytics.trackInteraction(TrackInteractionDto.Builder()
                .section(ANALYTICS_SECTION_NAME)
                .pageName(analyticsPageName)
                .interaction(interactionTag)
                .build())
    }

    /**
     * Takes the page name as a parameter; callers assign analyticsPageName first so later
     * interactions report the same page.
     */
    private fun trackPage(pageName: String) {
        analytics.trackPage(TrackPageDto.Builder()
                .section(ANALYTICS_SECTION_NAME)
                .pageName(pageName)
                .build())
    }

    /**
     * The deep link opens even when the tag is null, in which case nothing is tracked; the URL is
     * forwarded as given, null included.
     */
    fun onAwardsLinkClick(interactionTag: String?, ssoUrl: String?) {
        // track link clicks
        interactionTag?.also { trackInteraction(it) }
        view.openDeepLink(ssoUrl)
    }

    /**
     * Same flow as a general link: optional tracking, then the deep link with the URL unchanged.
     */
    fun onCollinsonPointsActivityClick(interactionTag: String?, ssoUrl: String?) {
        // track link clicks
        interactionTag?.also { trackInteraction(it) }
        view.openDeepLink(ssoUrl)
    }

    /**
     * The parameter order is url then tag, the reverse of the awards link handler.
     */
    fun onEShopClick(url: String?, interactionTag: String?) {
        // track link clicks
        interactionTag?.also { trackInteraction(it) }
        view.openDeepLink(url)
    }

    /**
     * Entry point: with the hub switch off, no request is made and the error page is tracked and
     * shown directly.
     */
    fun onFirstLoad(accountNumber: String) {
        // Check if Awards Hub Feature Flag is enabled
        if (awardsHubSwitch.isAwardsHubEnabled) {
            loadAwardsHubDetails(accountNumber)
        } else {
            displayPageError()
        }
    }

    /**
     * The tag and url come from the item built in createRedeemItem, copied from the program's
     * omniture tag and url.
     */
    fun onRedeemItemClicked(item: AwardsHubLoyaltyRedeemItem) {
        item.omnitureInteractionTag?.let { trackInteraction(it) }
        view.openDeepLink(item.url)
    }

    /**
     * Like the eShop handler, this takes url before tag, tracks only a non-null tag and always
     * opens the link.
     */
    fun onTravelInsuranceClick(url: String?, interactionTag: String?) {
        // track link clicks
        interactionTag?.also { trackInteraction(it) }
        view.openDeepLink(url)
    }
}
