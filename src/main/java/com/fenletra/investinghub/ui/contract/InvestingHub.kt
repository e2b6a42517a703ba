/*
 * Defines the contract types for an investing hub screen: view states the screen renders and
 * events it emits for a learn page, a portfolio page, an explore page and an explore IA page, all
 * built on the core ViewState, BaseUiEvent, Event and Intention types. Each of the four page
 * states has a shimmer case, a content case and an error case. Only the portfolio page also has
 * intentions, naming actions such as refresh or navigation. Its states, events and intentions are
 * sealed classes, so a when over them can be exhaustive, while the open interfaces for the other
 * pages need an else branch.
 */
package com.fenletra.investinghub.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.investinghub.business.generic.InvestingHubItemData
import com.fenletra.investinghub.data.dto.repo.InvestingHubInvestmentType
import com.fenletra.investinghub.ui.model.InvestingHubKeyTypeItem
import com.fenletra.investinghub.ui.view.model.ExploreTabData

interface InvestingHub {

    /**
     * Carries no fields, so every reference is the same value; it only marks that the hub screen
     * has a view state.
     */
    data object HubViewState : ViewState

    interface HubEvent : BaseUiEvent {
        data class PageChanged(val tabInteractionName: String, val pageName: String) : HubEvent
    }

    /**
     * Not a ViewState itself; its cases reach the screen only when wrapped in LearnPageViewState
     * below.
     */
    interface LearnPageState {
        data object Shimmer : LearnPageState
        data class ShowLearnPage(
            val items: List<InvestingHubKeyTypeItem>
        ) : LearnPageState

        data object GenericError : LearnPageState
    }

    data class LearnPageViewState(val pageState: LearnPageState) : ViewState

    interface LearnPageEvent : BaseUiEvent {
        data class OpenLearnArticle(val analyticsName: String) : LearnPageEvent
        data class OpenHyperLink(val analyticsName: String) : LearnPageEvent
    }

    //---Portfolio page states
    sealed class PortfolioPageViewState : ViewState {

        data object Shimmer : PortfolioPageViewState()

        /**
         * numberOfVisits falls back to 0 when whoever builds this state supplies no count.
         */
        data class InvestingItems(val items: List<InvestingHubItemData>, val numberOfVisits: Int = 0)
            : PortfolioPageViewState()

        data object GenericError : PortfolioPageViewState()
    }

    //---Portfolio page events
    sealed class PortfolioPageEvent : Event {

        /**
         * body is nullable, so this event can carry a title and options with no body text. Each
         * Option pairs a display name with the url to open and the name logged for analytics.
         */
        data class ShowOpenAccount(
            val title: String,
            val body: String?,
            val options: List<Option>
        ) : PortfolioPageEvent() {

            data class Option(
                val name: String,
                val url: String,
                val analyticsName: String
            )
        }

        data class OpenDeepLink(val deepLinkUrl: String) : PortfolioPageEvent()

        data class OpenBrowser(val url: String) : PortfolioPageEvent()

        data class OpenAccountDetail(
            val accountIdHash: String
        ) : PortfolioPageEvent()

        data object OpenSettlementEducation : PortfolioPageEvent()

        /**
         * Reuses ShowOpenAccount.Option, so trade choices carry the same name, url and
         * analyticsName fields as account-opening choices.
         */
        data class ShowTradeOptions(
            val title: String,
            val options: List<ShowOpenAccount.Option>
        ) : PortfolioPageEvent()

        data object OpenCvp : PortfolioPageEvent()

        data class OpenProductComparison(val userOwnedProductIds: List<String>) : PortfolioPageEvent()
    }

    /**
     * The data objects here take no arguments, while the data classes carry the ids, URLs or
     * analytics names each action needs.
     */
    sealed class PortfolioPageIntention : Intention{
        data object Refresh : PortfolioPageIntention()
        data class OriginateAccount(val deepLinkUrl: String, val analyticsName: String): PortfolioPageIntention()
        data class TradeWithAccount(val analyticsName: String): PortfolioPageIntention()
        data class ToAccountDetail(
            val productId: String,
            val accountIdHash: String
        ) : PortfolioPageIntention()
        data object ToOpenAccount : PortfolioPageIntention()
        data object ToOpenAnotherAccount : PortfolioPageIntention()
        data object ToOpenTradeAccountOptions : PortfolioPageIntention()
        data object NavigateToSettlementEducation : PortfolioPageIntention()

        data class NavigateFromMarketHighlights(
            val url: String,
            val analyticsName: String,
            val subTitleName: String
        ) : PortfolioPageIntention()

        data class NavigateFromExplore(val productId: String, val deepLinkUrl: String) : PortfolioPageIntention()
        data class LoadLink(val url: String, val analyticsName: String) : PortfolioPageIntention()
        data object NavigateToCvp : PortfolioPageIntention()
        data object NavigateToProductComparison : PortfolioPageIntention()
    }

    /**
     * Unlike LearnPageState, this interface is itself a ViewState, so its cases are used directly
     * with no wrapper class.
     */
    interface ExplorePageState : ViewState {
        data object Shimmer : ExplorePageState
        data class Success(val viewState: ExploreTabData) : ExplorePageState
        data object Error : ExplorePageState
    }

    interface ExplorePageEvent : BaseUiEvent {
        data class OnViewProduct(val productId: String) : ExplorePageEvent
        data class OnLinkClicked(val linkName: String) : ExplorePageEvent
    }

    interface ExploreIAPageState : ViewState {
        data object Shimmer : ExploreIAPageState
        /**
         * productSegments and productAnalyticsNames are separate lists, so code that pairs a
         * segment with its analytics name by position depends on both lists keeping the same
         * order.
         */
        data class Success(
            val searchHintText: String,
            val searchUrl: String,
            val searchAnalyticsName: String,
            val productComparisonTitle: String,
            val productComparisonCta: String,
            val productComparisonAnalyticsName: String,
            val productSegments: List<String>,
            val productAnalyticsNames: List<String>,
            val selectedInvestmentType: InvestingHubInvestmentType,
            val disclaimerTitle: String,
            val disclaimers: List<ExploreTabData.DisclaimerListItem>,
        ) : ExploreIAPageState

        data object Error : ExploreIAPageState
    }

    interface ExploreIAPageEvent : BaseUiEvent {
        data class OnItemClicked(val analyticsName: String, val parentTabName: String) : ExploreIAPageEvent
        data class OnLinkClicked(val linkName: String) : ExploreIAPageEvent
        data class OnProductComparisonClicked(val analyticsName: String) : ExploreIAPageEvent
        /**
         * index gives the chosen product tab's position, and analyticsName is the label sent with
         * that selection.
         */
        data class OnProductTabSelected(val index: Int, val analyticsName: String) : ExploreIAPageEvent
    }
}
