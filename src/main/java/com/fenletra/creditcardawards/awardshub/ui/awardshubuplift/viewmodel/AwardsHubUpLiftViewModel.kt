/*
 * Drives the awards hub screen. On creation it fetches the account's awards details off the main
 * thread. A successful result becomes an ordered list of display items plus disclaimer content,
 * and any other result becomes an error state. Each add or setup helper appends to one shared
 * mutable list, so the order of calls in populateAwardsHubItemForView is the on-screen order.
 * Every outcome also records one analytics page view, named by the frequent-flyer status or by the
 * failure.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.creditcardawards.awardshub.business.AwardsHubModel
import com.fenletra.creditcardawards.awardshub.business.featureflagging.AwardsHubUpliftSwitch
import com.fenletra.creditcardawards.awardshub.business.model.AwardsHubContentDomainResult
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.mapper.AwardsHubViewMapper
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.AwardsHubBaseItem
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * accountNumber is supplied at creation through the assisted factory, while the other dependencies
 * come from injection. The state starts as Loading until the single fetch completes.
 */
internal class AwardsHubUpLiftViewModel @AssistedInject constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val analytics: Analytics,
    private val awardsHubModel: AwardsHubModel,
    private val mapper: AwardsHubViewMapper,
    private val awardsHubUpliftSwitch: AwardsHubUpliftSwitch,
    @Assisted private val accountNumber: String
) : BaseStateViewModel<AwardsHubViewState, AwardsHubEvent>(
    initialState = AwardsHubViewState.Loading
) {

    /**
     * The fetch starts once, when the instance is built, so the screen leaves Loading without
     * needing any UI event.
     */
    init {
        loadAwardsHubDetails()
    }

    /**
     * The when is returned as an expression with no else branch, so it must cover every
     * AwardsHubEvent subtype. All three are currently ignored.
     */
    override fun onUiEvent(uiEvent: AwardsHubEvent) {
        return when (uiEvent) {
            is AwardsHubEvent.ShowGenericError,
            is AwardsHubEvent.OpenDeepLink,
            is AwardsHubEvent.ToolTipClicked -> {
                // No handling for these events yet
            }
        }
    }

    /**
     * Message items are added only when the messages switch is on and the points-boost list is
     * non-empty. Otherwise nothing is appended here.
     */
    private fun addAwardsHubMessageItems(
        awardsHubResponse: AwardsHubContentDomainResult.Success,
        awardsHubItemsList: MutableList<AwardsHubBaseItem>
    ) {
        if (awardsHubUpliftSwitch.isAwardsHubMessagesEnabled
            && awardsHubResponse.container.pointsBoostListDomainContent.isNotEmpty()
        ) {
            awardsHubItemsList.addAll(mapper.mapToPointsBoostListItemContent(awardsHubResponse.container))
        }
    }

    private fun addBonusPointsSection(
        awardsHubResponse: AwardsHubContentDomainResult.Success,
        awardsHubItemsList: MutableList<AwardsHubBaseItem>
    ) {
        // Always appends exactly one bonus-points item.
        awardsHubItemsList.add(mapper.mapToBonusPointsContent(awardsHubResponse.container))
    }

    private fun addFenleTraAwardsPointsActivityTilesSection(
        awardsHubResponse: AwardsHubContentDomainResult.Success,
        awardsHubItemsList: MutableList<AwardsHubBaseItem>
    ) {
        // Always appends exactly one activity-tiles item.
        awardsHubItemsList.add(mapper.mapToFenleTraAwardsPointsActivityItems(awardsHubResponse.container))
    }

    private fun addLoyaltyProgramRedemptionItems(
        awardsHubResponse: AwardsHubContentDomainResult.Success,
        awardsHubItemsList: MutableList<AwardsHubBaseItem>
    ) {
        // Either the redemption section or the kick-start item is appended, never both. A
        // non-empty redeem list gives the title followed by every redeem item. With an empty list,
        // the kick-start item appears only when the status equals "optedOut" in any case and
        // kick-start content exists. For example, an opted-out status with no redeem items and no
        // kick-start content adds nothing.
        if ((mapper.mapToRedeemSectionContent(awardsHubResponse.container).redeemListContent)
                .isNotEmpty()
        ) {
            awardsHubItemsList.add(mapper.mapToRedeemSectionContent(awardsHubResponse.container).redeemTitleContent)
            awardsHubItemsList.addAll(
                mapper.mapToRedeemSectionContent(awardsHubResponse.container).redeemListContent
            )
        } else if ("optedOut".equals(
                awardsHubResponse.container.qantasFrequentFlyerStatus,
                ignoreCase = true
            )
            && awardsHubResponse.container.kickStartDomainContent != null
        ) {
            awardsHubItemsList.add(mapper.mapToKickStartContent(awardsHubResponse.container))
        }
    }

    /**
     * Records the error page view before switching to Error with showDialog set to true.
     */
    private fun displayPageError() {
        trackPage(ANALYTICS_PAGE_NAME_ERROR)
        updateViewState {
            AwardsHubViewState.Error(true)
        }
    }

    /**
     * True only when the status is "optedIn" ignoring case and the balance is exactly 0. For
     * example, "OPTEDIN" with 0 points is true, while "optedIn" with 150 points or "optedOut" with
     * 0 points is false.
     */
    private fun isQffZeroPoints(awardsHubResponse: AwardsHubContentDomainResult.Success) = ("optedIn".equals(
        awardsHubResponse.container.qantasFrequentFlyerStatus,
        ignoreCase = true
    )
            && awardsHubResponse.container.pointsBalance == 0)

    private fun loadAwardsHubDetails() {
        viewModelScope.launch {
            // The model call runs on the IO dispatcher, and the rest of the block continues in
            // viewModelScope after it returns.
            val response = withContext(dispatcherProvider.IO) {
                awardsHubModel.getAwardsHubUpLiftDetails(accountNumber)
            }
            response.apply {
                // Any result other than Success leads to the error state.
                if (this is AwardsHubContentDomainResult.Success) {
                    // The page name follows the status alone: "optedIn" in any case tracks the QFF
                    // name and anything else the general one, whatever the points balance.
                    trackPage(
                        if ("optedIn".equals(
                                container.qantasFrequentFlyerStatus,
                                ignoreCase = true
                            ))
                            ANALYTICS_PAGE_NAME_QFF else ANALYTICS_PAGE_NAME
                    )
                    // The item list is built inside the state update, after the page view has been
                    // tracked.
                    updateViewState {
                        AwardsHubViewState.Success(
                            populateAwardsHubItemForView(this@apply),
                            mapper.mapToDisclaimerContent(this@apply.container)
                        )
                    }
                } else {
                    displayPageError()
                }
            }
        }
    }

    private fun populateAwardsHubItemForView(
        awardsHubResponse: AwardsHubContentDomainResult.Success
    ): List<AwardsHubBaseItem> {
        // A fresh list is built per response. The helpers below append to it in display order:
        // header, messages, activity tiles, bonus points, redemption or kick-start, then
        // discover-more links.
        val awardsHubItemsList: MutableList<AwardsHubBaseItem> = mutableListOf()

        setupAwardsHubHeaders(awardsHubResponse, awardsHubItemsList, isQffZeroPoints(awardsHubResponse))
        addAwardsHubMessageItems(awardsHubResponse, awardsHubItemsList)
        addFenleTraAwardsPointsActivityTilesSection(awardsHubResponse, awardsHubItemsList)
        addBonusPointsSection(awardsHubResponse, awardsHubItemsList)
        addLoyaltyProgramRedemptionItems(awardsHubResponse, awardsHubItemsList)
        setupAwardsHubLinks(awardsHubResponse, awardsHubItemsList)

        return awardsHubItemsList
    }

    private fun setupAwardsHubHeaders(
        awardsHubResponse: AwardsHubContentDomainResult.Success,
        awardsHubItemsList: MutableList<AwardsHubBaseItem>,
        isQffZeroPoints: Boolean
    ) {
        // Exactly one header is added: the QFF header for an opted-in zero balance, otherwise the
        // points header.
        if (isQffZeroPoints) {
            awardsHubItemsList.add(mapper.mapToQffHeaderContent(awardsHubResponse.container))
        } else {
            awardsHubItemsList.add(mapper.mapToPointsHeaderContent(awardsHubResponse.container))
        }
    }

    private fun setupAwardsHubLinks(
        awardsHubResponse: AwardsHubContentDomainResult.Success,
        awardsHubItemsList: MutableList<AwardsHubBaseItem>
    ) {
        // The discover-more title is always added, even when the mapped link list is empty.
        awardsHubItemsList.add(mapper.mapToDiscoverMoreTitleContent(awardsHubResponse.container))
        awardsHubItemsList.addAll(mapper.mapToDiscoverMoreListItemContent(awardsHubResponse.container))
    }

    private fun trackPage(pageName: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(ANALYTICS_SECTION_NAME, pageName)
        )
    }

    /**
     * Every page view shares the section name, and the page name distinguishes normal, QFF and
     * error views.
     */
    companion object {
        private const val ANALYTICS_PAGE_NAME = "awards-hub"
        private const val ANALYTICS_PAGE_NAME_QFF = "awards-hub-qff"
        private const val ANALYTICS_PAGE_NAME_ERROR = "awards-hub-error"
        private const val ANALYTICS_SECTION_NAME = "cards-accounts"
    }

    class Factory(
        private val assistedFactory: AwardsHubUpLiftViewModelFactory,
        private val accountNumber: String?
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not consulted. Each call builds a new view model for the stored
            // account number and casts it to T unchecked.
            return assistedFactory.create(accountNumber) as T
        }
    }
}
