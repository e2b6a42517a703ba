/*
 * Loads the pocket ETF list content once, when the view model is created, and turns it into an
 * EtfListState with header text, an optional explore action and the active ETFs in sort order. If
 * loading fails or returns no content, it logs error analytics and fires an Error event instead.
 * Screen intentions log analytics and fire one-off events: ETF taps open one of two asset overview
 * screens or an external link, and the explore action opens its link. Both overview paths pass the
 * same accountInfo.
 */
package com.fenletra.netbank.ui.commsec.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.business.commsec.CommSecModel
import com.fenletra.netbank.business.commsec.dto.CommSecPocketEtfListContent
import com.fenletra.netbank.business.commsec.dto.Etf
import com.fenletra.netbank.business.commsec.dto.EtfAction
import com.fenletra.netbank.ui.commsec.analytics.CommSecAnalytics
import com.fenletra.netbank.ui.commsec.flag.PocketAssetOverviewLumenUpliftFlag
import com.fenletra.netbank.ui.commsec.model.AccountInfo
import com.fenletra.netbank.ui.commsec.model.AssetOverviewArguments
import com.fenletra.netbank.ui.commsec.model.CommSecMarketsArguments
import com.fenletra.netbank.ui.commsec.model.CommSecMarketsEtfItem
import com.fenletra.netbank.ui.commsec.model.CommSecMarketsExploreItem
import com.fenletra.netbank.ui.commsec.util.orEmpty
import com.fenletra.netbank.ui.commsec.util.CommSecUtil
import com.fenletra.netbank.ui.commsec.view.contract.CommSecMarketsContract.CommSecMarketsEvent.Error
import com.fenletra.netbank.ui.commsec.view.contract.CommSecMarketsContract.CommSecMarketsEvent.NavigateToAssetOverView
import com.fenletra.netbank.ui.commsec.view.contract.CommSecMarketsContract.CommSecMarketsEvent.NavigateToLumenPocketAssetOverView
import com.fenletra.netbank.ui.commsec.view.contract.CommSecMarketsContract.CommSecMarketsEvent.OpenLink
import com.fenletra.netbank.ui.commsec.view.contract.CommSecMarketsContract.CommSecMarketsIntention
import com.fenletra.netbank.ui.commsec.view.contract.CommSecMarketsContract.CommSecMarketsIntention.NavToEtfDetails
import com.fenletra.netbank.ui.commsec.view.contract.CommSecMarketsContract.CommSecMarketsIntention.NavToExploreMore
import com.fenletra.netbank.ui.commsec.view.contract.CommSecMarketsContract.CommSecMarketsViewState
import com.fenletra.netbank.ui.commsec.view.contract.CommSecMarketsContract.CommSecMarketsViewState.EtfListState
import com.fenletra.netbank.ui.commsec.view.contract.CommSecMarketsContract.CommSecMarketsViewState.InitialState
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CommSecMarketsViewModel @Inject constructor(
    private val commSecMarketsArguments: CommSecMarketsArguments?,
    private val commSecModel: CommSecModel,
    private val commSecAnalytics: CommSecAnalytics,
    private val commSecUtil: CommSecUtil,
    private val pocketAssetOverviewLumenUpliftFlag: PocketAssetOverviewLumenUpliftFlag
) : BaseViewModel<CommSecMarketsViewState, Event, Intention>(
    InitialState
) {

    /**
     * Resolved on first navigation rather than at construction; when the arguments or their
     * accountInfo are null, orEmpty supplies the value that both overview events carry.
     */
    private val accountInfo: AccountInfo by lazy {
        commSecMarketsArguments?.accountInfo.orEmpty()
    }

    /**
     * The catch sits after onEach, so it handles exceptions from the model call and from
     * onEtfListSuccess while building the state, and both end in showError. The flow runs in
     * viewModelScope and is cancelled when the view model is cleared.
     */
    init {
        flow {
            emit(commSecModel.getCommSecPocketETFListContent())
        }.onEach { commSecPocketEtfListContent ->
            onEtfListSuccess(commSecPocketEtfListContent)
        }.catch {
            showError()
        }.launchIn(viewModelScope)
    }

    /**
     * Any intention that is not a CommSecMarketsIntention throws ClassCastException here, so the
     * view must send only this screen's intentions.
     */
    override fun onIntention(intention: Intention) {
        onIntention(intention as CommSecMarketsIntention)
    }

    fun onIntention(intention: CommSecMarketsIntention) {
        when (intention) {
            is NavToEtfDetails -> {
                // The tap is tracked by ETF name before the branch, so all three destinations are
                // counted the same way.
                with(commSecAnalytics) {
                    trackCommSecMarketsEtfClick(intention.commSecMarketsEtfItem.name)
                }

                when {
                    pocketAssetOverviewLumenUpliftFlag.variation() ->
                        navigateToLumenAssetOverview(intention.commSecMarketsEtfItem)

                    commSecUtil.isInAppDeepLink(intention.commSecMarketsEtfItem.link) ->
                        navigateToAssetOverview(intention.commSecMarketsEtfItem)

                    else ->
                        fireEvent(OpenLink(intention.commSecMarketsEtfItem.link))
                }
            }

            is NavToExploreMore -> {
                commSecAnalytics.trackCommSecMarketsExploreClick()
                fireEvent(OpenLink(intention.commSecMarketsExploreItem.link))
            }
        }
    }

    private fun getAssetOverviewArguments(etfItem: CommSecMarketsEtfItem) = AssetOverviewArguments(
        stockCode = etfItem.etfCode,
        assetPictogramLightUrl = etfItem.pictoUrlLight,
        assetPictogramDarkUrl = etfItem.pictoUrlDark,
        accountInfo = accountInfo
    )

    /**
     * Sorting happens before filtering, and sortedBy is stable, so ETFs with equal sortOrder keep
     * their source order; for A(sortOrder 2, active), B(1, inactive), C(1, active) the result is C
     * then A.
     */
    private fun getEtfListItems(etfList: List<Etf>) =
        etfList.sortedBy {
            it.sortOrder
        }.mapNotNull {
            if (it.isActive) {
                CommSecMarketsEtfItem(
                    etfCode = it.etfCode,
                    name = it.etfName,
                    description = it.shortDescription,
                    link = it.androidActionLink,
                    accessibility = it.actionAccessibility,
                    pictoUrlLight = it.lightModePictoUrl,
                    pictoUrlDark = it.darkModePictoUrl
                )
            } else {
                null
            }
        }

    /**
     * An inactive explore action becomes null, which is what EtfListState receives as
     * exploreAction.
     */
    private fun getExploreItem(explore: EtfAction) =
        if (explore.isActive) {
            CommSecMarketsExploreItem(
                label = explore.label,
                link = explore.androidActionLink,
                accessibility = explore.actionAccessibility
            )
        } else {
            null
        }

    private fun navigateToAssetOverview(etfItem: CommSecMarketsEtfItem) {
        fireEvent(NavigateToAssetOverView(getAssetOverviewArguments(etfItem)))
    }

    private fun navigateToLumenAssetOverview(etfItem: CommSecMarketsEtfItem) {
        fireEvent(
            NavigateToLumenPocketAssetOverView(
                stockCode = etfItem.etfCode,
                accountInfo = accountInfo
            )
        )
    }

    /**
     * A null response and a response without commSecPocketEtf both count as failure; the page view
     * is tracked only when there is content to show.
     */
    private fun onEtfListSuccess(commSecPocketEtfListContent: CommSecPocketEtfListContent?) {
        val commSecPocketEtf = commSecPocketEtfListContent?.commSecPocketEtf
        if (commSecPocketEtf != null) {
            commSecAnalytics.trackCommSecMarketsPageView()
            updateViewState {
                EtfListState(
                    title = commSecPocketEtf.title,
                    subTitle = commSecPocketEtf.subTitle,
                    exploreAction = getExploreItem(commSecPocketEtf.exploreAction),
                    etfList = getEtfListItems(commSecPocketEtf.etfList),
                    disclaimer = commSecPocketEtf.disclaimer
                )
            }
        } else {
            showError()
        }
    }

    /**
     * Only fires an event and leaves the view state as it was.
     */
    private fun showError() {
        commSecAnalytics.trackCommSecMarketsErrorPageView()
        fireEvent(Error)
    }
}
