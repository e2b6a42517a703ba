/*
 * Drives the product comparison screen. Events go into a conflated channel and are combined with
 * investing hub content loaded once, and each pair is passed to handleUiEvent. handleUiEvent sends
 * analytics and rewrites the view state, which holds the overview list, the page index and a
 * pending navigation URL. currentPageIndex is shared across handlers: updateCurrentPage sets it
 * first, and the state update that follows reads it.
 */
package com.fenletra.investinghub.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.investinghub.business.featureflagging.InvestingHubSwitch
import com.fenletra.investinghub.business.home.InvestingHubContent
import com.fenletra.investinghub.business.model.InvestingHubModel
import com.fenletra.investinghub.ui.analytics.InvestingHubAnalytics
import com.fenletra.investinghub.ui.view.composable.ProductsOverviewsStubs
import com.fenletra.investinghub.ui.view.model.ProductComparisonArguments
import com.fenletra.investinghub.ui.view.model.ProductComparisonUiEvent
import com.fenletra.investinghub.ui.view.model.ProductComparisonUiEvent.NavigateToProductDetails
import com.fenletra.investinghub.ui.view.model.ProductComparisonUiEvent.NavigatedAway
import com.fenletra.investinghub.ui.view.model.ProductComparisonUiEvent.OpenInfoClick
import com.fenletra.investinghub.ui.view.model.ProductComparisonUiEvent.PrimaryActionClick
import com.fenletra.investinghub.ui.view.model.ProductComparisonUiEvent.RefreshContent
import com.fenletra.investinghub.ui.view.model.ProductComparisonUiEvent.RouteChange
import com.fenletra.investinghub.ui.view.model.ProductComparisonViewState
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn

class ProductComparisonViewModel @Inject constructor(
    private val productComparisonArguments: ProductComparisonArguments?,
    private val investingHubModel: InvestingHubModel,
    private val analytics: InvestingHubAnalytics,
    private val investingHubSwitch: InvestingHubSwitch
) : BaseStateViewModel<ProductComparisonViewState, BaseUiEvent>(ProductComparisonViewState()) {
    private var currentPageIndex = 0
    /**
     * CONFLATED keeps only the latest event not yet received, so events sent faster than they are
     * handled replace one another, and trySend never suspends.
     */
    private val uiEventChannel = Channel<ProductComparisonUiEvent>(CONFLATED)
    private val uiEventFlow = uiEventChannel.receiveAsFlow()
    /**
     * The flow is cold and emits a single value, and combine collects it once, so every handled
     * event sees the content loaded at startup.
     */
    private val contentFlow = flow { emit(investingHubModel.getInvestingHubContent()) }

    init {
        // combine calls the handler only after both flows have emitted, so an event sent before
        // content arrives waits, and only the newest such event survives the conflation.
        uiEventFlow.combine(contentFlow) { uiEvent, content -> handleUiEvent(uiEvent = uiEvent, content = content) }
            .launchIn(viewModelScope)
    }

    override fun onUiEvent(event: BaseUiEvent) {
        // Any BaseUiEvent that is not a ProductComparisonUiEvent makes this cast throw
        // ClassCastException.
        onUiEvent(event as ProductComparisonUiEvent)
    }

    fun onUiEvent(uiEvent: ProductComparisonUiEvent) {
        uiEventChannel.trySend(uiEvent)
    }

    /**
     * The first mapping with a matching productId wins, and an unmapped product is tracked with an
     * empty string.
     */
    private fun getAnalyticsId(productId: String, content: InvestingHubContent): String =
        content.mappings.firstOrNull { it.productId == productId }?.analyticsId ?: ""

    /**
     * The switch is read on every call, so overview lists and the page indices derived from them
     * follow the current flag value.
     */
    private fun getProductOverview() = if (investingHubSwitch.isEverydayInvestingEnabled) {
        ProductsOverviewsStubs.productOverviewsEdi
    } else {
        ProductsOverviewsStubs.productOverviews
    }

    /**
     * Content is fetched again here rather than taken from the combined flow.
     */
    private suspend fun handlePrimaryAction(uiEvent: PrimaryActionClick) {
        val content = investingHubModel.getInvestingHubContent()
        // Null arguments count as owning no products.
        val userOwnedProductIds = productComparisonArguments?.userOwnedProductIds ?: emptyList()
        val isProductOwned = userOwnedProductIds.contains(uiEvent.productId)
        // Everyday Investing always opens its stub details URL. Owned products use the explore
        // item's deep link, and others use the open-account option. first throws
        // NoSuchElementException when no entry matches.
        val url = when {
            uiEvent.productId == InvestmentProductType.EverydayInvesting.productId -> {
                ProductsOverviewsStubs.everydayInvestingOverviewData.description.fullDetailsUrl
            }
            isProductOwned -> {
                content.exploreItems.first { it.productId == uiEvent.productId }.deepLinkUrl
            }
            else -> {
                content.openAccount.options.first { it.productId == uiEvent.productId }.url
            }
        }
        // A new state is built instead of copied, so any field not passed here takes its
        // constructor default.
        updateViewState {
            ProductComparisonViewState(
                pageIndex = currentPageIndex,
                productOverviews = getProductOverview(),
                pendingNavigationUrl = url
            )
        }
    }

    private suspend fun handleUiEvent(uiEvent: ProductComparisonUiEvent, content: InvestingHubContent) {
        when (uiEvent) {
            is PrimaryActionClick -> {
                analytics.trackProductComparisonPrimaryAction(getAnalyticsId(uiEvent.productId, content))
                // This runs before handlePrimaryAction so the state it builds carries the clicked
                // product's index.
                updateCurrentPage(uiEvent.productId)
                handlePrimaryAction(uiEvent)
            }

            is OpenInfoClick -> analytics.trackProductComparisonInfoAction(getAnalyticsId(uiEvent.productId, content))

            is NavigateToProductDetails -> {
                val productId = uiEvent.productOverviewData.productId
                analytics.trackProductComparisonViewDetails(getAnalyticsId(productId, content))
                updateCurrentPage(productId)
                val fullDetailsUrl = uiEvent.productOverviewData.description.fullDetailsUrl
                updateViewState {
                    // copy keeps the current overview list and only moves the page and sets the
                    // URL.
                    it.copy(
                        pageIndex = currentPageIndex,
                        pendingNavigationUrl = fullDetailsUrl
                    )
                }
            }

            RefreshContent -> updateViewState {
                // Refreshing reloads overviews for the current flag and clears any pending URL, so
                // navigation is not repeated.
                ProductComparisonViewState(
                    pageIndex = currentPageIndex,
                    productOverviews = getProductOverview(),
                    pendingNavigationUrl = null
                )
            }

            is RouteChange -> trackRouteChange(uiEvent.route)
            NavigatedAway -> updateViewState {
                // pageIndex is kept, so the previous page is remembered when the screen is shown
                // again.
                it.copy(productOverviews = emptyList(), pendingNavigationUrl = null)
            }
        }
    }


    private fun trackRouteChange(route: String) {
        // Routes other than these two are ignored.
        when (route) {
            "home" -> analytics.trackProductComparisonPageLoad()
            "keyMetrics" -> analytics.trackKeyMetricsPageLoad()
        }
    }

    private fun updateCurrentPage(newProductId: String) {
        // indexOfFirst gives -1 when the id is not in the current overview list, and that -1
        // becomes the state's pageIndex.
        currentPageIndex = getProductOverview().indexOfFirst { it.productId == newProductId }
    }
}
