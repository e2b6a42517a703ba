/*
 * Drives the awards hub screen by fetching one account's hub details off the main thread, choosing
 * an analytics page name, and publishing either a Success state with an ordered list of display
 * items or an Error state. The item builders all append to one shared mutable list, so their call
 * order sets the on-screen order. Clicks arrive as intentions. They are tracked under the page
 * name stored on the view container during loading, then become one-shot navigation or error
 * events.
 */
package com.fenletra.creditcardawards.awardshub.ui.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.creditcardawards.awardshub.business.AwardsHubModel
import com.fenletra.creditcardawards.awardshub.data.service.dto.AwardsHubResponse
import com.fenletra.creditcardawards.awardshub.data.service.dto.AwardsHubResponse.Content
import com.fenletra.creditcardawards.awardshub.data.service.dto.AwardsHubResponse.RedeemProgramItem
import com.fenletra.creditcardawards.awardshub.ui.event.HubEvent
import com.fenletra.creditcardawards.awardshub.ui.event.HubIntention
import com.fenletra.creditcardawards.awardshub.ui.event.HubState
import com.fenletra.creditcardawards.awardshub.ui.viewcontainer.AwardsHubViewContainer
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Show Awards Hub details on UI layer.
 *
 * @param dispatcherProvider Provides Coroutines Dispatchers.
 * @param analytics Analytics for Track page and track Interaction.
 * @param awardsHubModel To get Awards data from Model.
 * @param viewContainer View Container holding the analytics page name.
 * @param accountNumber Account number of customer.
 *
 */
class AwardsHubViewModel @AssistedInject constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val analytics: Analytics,
    private val awardsHubModel: AwardsHubModel,
    private val viewContainer: AwardsHubViewContainer,
    @Assisted private val accountNumber: String
) : BaseViewModel<HubState, HubEvent, HubIntention>(HubState.Loading) {

    /**
     * Every tracked page and interaction shares one section; the page name switches between the
     * default, opted-in and error variants.
     */
    companion object {

        private const val ANALYTICS_SECTION_NAME = "cards-accounts"
        private const val ANALYTICS_PAGE_NAME = "awards-hub"
        private const val ANALYTICS_PAGE_NAME_QFF = "awards-hub-qff"
        private const val ANALYTICS_PAGE_NAME_ERROR = "awards-hub-error"
    }

    /**
     * Loading starts at construction, so the initial Loading state is replaced once the fetch
     * completes without any intention being sent.
     */
    init {
        loadAwardsHubDetails()
    }

    override fun onIntention(intention: HubIntention) {
        when (intention) {
            is HubIntention.ItemClicked -> {
                openDeepLink(intention.interactionTag, intention.url)
            }
        }
    }

    /**
     * Adds one redeem row per redeem program entry, each carrying the overall points balance. Only
     * when that list is null or empty does it fall back to the kick-start text, and only for a
     * status equal to optedOut ignoring case with the text present. An empty list with any other
     * status adds nothing.
     */
    private fun addLoyaltyProgramRedemptionItems(
        awardsHubResponse: AwardsHubResponse,
        awardsHubItemsList: MutableList<AwardsHubBaseItem>,
        content: Content
    ) {
        val list = awardsHubResponse.redeemProgramList
        if (list != null && list.isNotEmpty()) {
            list.forEach { redeemProgramItem ->
                awardsHubItemsList.add(
                    createRedeemItem(redeemProgramItem!!, awardsHubResponse.pointsBalance)
                )
            }
        } else {
            if ("optedOut".equals(awardsHubResponse.qantasFrequentFlyerStatus, true)) {
                content.kickStartText?.let { kickStartText ->
                    awardsHubItemsList.add(AwardsHubTextItem(kickStartText))
                }
            }
        }
    }

    private fun createRedeemItem(
        redeemProgramItem: RedeemProgramItem,
        totalPoints: Int
    ) = AwardsHubLoyaltyRedeemItem(
        totalPoints,
        redeemProgramItem.amount.toInt(),
        redeemProgramItem.displayText,
        redeemProgramItem.landingZone,
        redeemProgramItem.imageUrl,
        redeemProgramItem.isAwardsSSO,
        redeemProgramItem.omnitureInteractionTag,
        redeemProgramItem.showPoints,
        redeemProgramItem.url
    )

    /**
     * Storing the error page name first means clicks after a failed load are attributed to the
     * error page.
     */
    private fun displayPageError() {
        viewContainer.analyticsPageName = ANALYTICS_PAGE_NAME_ERROR
        trackPage(ANALYTICS_PAGE_NAME_ERROR)
        updateViewState { HubState.Error() }
    }

    private fun loadAwardsHubDetails() {
        viewModelScope.launch {
            // Only the model call runs on the IO dispatcher; the coroutine resumes in the view
            // model scope before touching state.
            val awardsHubData = withContext(dispatcherProvider.io) {
                awardsHubModel.getAwardsHubDetails(accountNumber)
            }

            if (awardsHubData.content != null) {
                // The status is overwritten only when the response belongs to the requested
                // account. The loop never breaks, so if several providers match ignoring case, the
                // last match's status wins.
                if (awardsHubData.accountNumber == accountNumber) {
                    for (loyaltyProgram in awardsHubData.loyaltyProgramsList) {
                        if ("Qantas".equals(loyaltyProgram.provider, true)) {
                            awardsHubData.qantasFrequentFlyerStatus = loyaltyProgram.status
                        }
                    }
                }
                // Example: a status of OPTEDIN matches ignoring case and selects the opted-in page
                // name; any other value, including null, selects the default.
                val analyticsPageName: String = if (
                    "optedIn".equals(awardsHubData.qantasFrequentFlyerStatus, true)
                ) {
                    ANALYTICS_PAGE_NAME_QFF
                } else {
                    ANALYTICS_PAGE_NAME
                }

                // This must happen before Success is published, because openDeepLink reads this
                // name to attribute clicks.
                viewContainer.analyticsPageName = analyticsPageName
                trackPage(analyticsPageName)
                updateViewState { HubState.Success(populateAwardsHubItemForView(awardsHubData)) }
            } else {
                displayPageError()
            }
        }
    }

    /**
     * When Award Hub Item is clicked, it will navigate to deep link if its available, else
     * shows Generic error.
     *
     * @param interactionTag Interaction tag to track Interaction on Analytics.
     * @param url To navigate to deep link.
     *
     */
    private fun openDeepLink(interactionTag: String?, url: String?) {
        // A click is tracked only when a page name is stored and the item has a tag. A click
        // before loading finishes is untracked but still navigates.
        viewContainer.analyticsPageName?.let { pageName ->
            if (interactionTag != null) {
                trackInteraction(interactionTag, pageName)
            }
        }
        // A null URL yields the generic error event instead of navigation.
        if (url != null) {
            fireEvent(HubEvent.OpenDeepLink(url))
        } else {
            fireEvent(HubEvent.ShowGenericError)
        }
    }

    private fun populateAwardsHubItemForView(awardsHubResponse: AwardsHubResponse): List<AwardsHubBaseItem> {
        // True only for an opted-in status with exactly zero points. For example, optedIn with 0
        // gives true, while optedIn with 500 or optedOut with 0 gives false. When true, the header
        // is swapped and the disclaimer is hidden.
        val qanatsCardWithZeroPoints = "optedIn".equals(
            awardsHubResponse.qantasFrequentFlyerStatus,
            true
        ) && awardsHubResponse.pointsBalance == 0

        val awardsHubItemsList = mutableListOf<AwardsHubBaseItem>()
        // The assertion relies on loadAwardsHubDetails calling this only after checking content is
        // not null.
        val content = awardsHubResponse.content!!
        // The order here fixes the screen order: header, optional points-activity row, redemption
        // rows or kick-start text, then links and disclaimer.
        setupAwardsHubHeaders(
            awardsHubResponse,
            awardsHubItemsList,
            qanatsCardWithZeroPoints,
            content
        )
        addLoyaltyProgramRedemptionItems(awardsHubResponse, awardsHubItemsList, content)
        setupAwardsHubLinks(awardsHubItemsList, qanatsCardWithZeroPoints, content)
        return awardsHubItemsList
    }

    private fun setupAwardsHubHeaders(
        awardsHubResponse: AwardsHubResponse,
        awardsHubItemsList: MutableList<AwardsHubBaseItem>,
        isQffZeroPoints: Boolean,
        content: Content
    ) {
        if (isQffZeroPoints) {
            val zeroPointsQantasFrequentFlyerText = content.zeroPointsQantasFrequentFlyerText
            awardsHubItemsList.add(
                AwardsHubQffHeaderItem(
                    zeroPointsQantasFrequentFlyerText
                )
            )
        } else {
            val pointsBalance = awardsHubResponse.pointsBalance
            val awardsPointsText = content.awardsPointsText
            val redeemPointsText = content.redeemPointsText
            awardsHubItemsList.add(
                AwardsHubPointsDisplayItem(pointsBalance, awardsPointsText, redeemPointsText)
            )
        }
        content.awardTransactions?.let { awardTransactions ->
            awardsHubItemsList.add(
                CollinsonAwardsHubPointsActivityItem(
                    awardTransactions.displayText, awardTransactions.omnitureInteractionTag, awardTransactions.url
                )
            )
        }
    }

    private fun setupAwardsHubLinks(
        awardsHubItemsList: MutableList<AwardsHubBaseItem>,
        isQffZeroPoints: Boolean,
        content: Content
    ) {
        // Each optional section is added only when present. The link item takes text, tag, URL,
        // while the eShop and travel insurance items take text, URL, tag.
        content.goToLoyaltyPortal?.let { goToLoyaltyPortal ->
            awardsHubItemsList.add(
                AwardsHubLinkItem(
                    goToLoyaltyPortal.displayText, goToLoyaltyPortal.omnitureInteractionTag, goToLoyaltyPortal.url
                )
            )
        }

        content.eShop?.let { eShop ->
            awardsHubItemsList.add(
                AwardsHubEShopItem(
                    eShop.displayText, eShop.url, eShop.omnitureInteractionTag
                )
            )
        }

        content.travelInsurance?.let { travelInsurance ->
            awardsHubItemsList.add(
                AwardsHubTravelInsuranceItem(
                    travelInsurance.displayText, travelInsurance.url, travelInsurance.omnitureInteractionTag
                )
            )
        }

        val disclaimerText = content.disclaimerText
        // The disclaimer is skipped when it is null or blank, or when the zero-points header is
        // shown.
        if (disclaimerText != null && !disclaimerText.isBlank() && !isQffZeroPoints) {
            awardsHubItemsList.add(AwardsHubDisclaimerItem(disclaimerText))
        }
    }

    private fun trackInteraction(interactionTag: String, pageName: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = ANALYTICS_SECTION_NAME,
                page = pageName,
                interaction = interactionTag
            )
        )
    }

    private fun trackPage(pageName: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = ANALYTICS_SECTION_NAME,
                page = pageName
            )
        )
    }

    /**
     * Bridges the assisted factory to ViewModelProvider, passing the account number through. The
     * requested modelClass is ignored and the result is cast, so an AwardsHubViewModel is returned
     * for any class.
     */
    class Factory(
        private val assistedFactory: AwardsHubViewModelFactory,
        private val accountNumber: String?
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            assistedFactory.create(accountNumber) as T
    }
}
