/*
 * Builds the explore tab's screen state from repository content, feature switches and the two
 * entry-point flags, starting from Shimmer. At creation, init collects a one-shot content flow
 * combined with a one-value placeholder flow. It drops disclaimer links whose switch is off, lists
 * the enabled entry-point features and publishes a Success state built from these and the saved
 * "product" argument. Any exception in that chain publishes Error instead. Every state passes
 * through the private updateViewState, which records page-load or page-error analytics first; UI
 * events only produce analytics calls.
 */
package com.fenletra.investinghub.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.investinghub.data.dto.repo.InvestingHubDisclaimer
import com.fenletra.investinghub.data.dto.repo.InvestingHubExploreContent
import com.fenletra.investinghub.data.repository.InvestingHubRepository
import com.fenletra.investinghub.ui.analytics.InvestingHubAnalytics
import com.fenletra.investinghub.ui.contract.InvestingHub.ExplorePageEvent
import com.fenletra.investinghub.ui.contract.InvestingHub.ExplorePageState
import com.fenletra.investinghub.ui.flag.InvestingHubMarketMoversFlag
import com.fenletra.investinghub.ui.flag.InvestingHubWatchlistFlag
import com.fenletra.investinghub.ui.view.model.ExploreTabData
import com.fenletra.investinghub.ui.view.model.ExploreTabData.Companion.EntryPointFeature.MARKET_MOVERS
import com.fenletra.investinghub.ui.view.model.ExploreTabData.Companion.EntryPointFeature.WATCHLIST
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn

internal class InvestingHubExploreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val investingHubRepository: InvestingHubRepository,
    private val switchbladeManager: SwitchbladeManager,
    private val analytics: InvestingHubAnalytics,
    watchlistFlag: InvestingHubWatchlistFlag,
    marketMoversFlag: InvestingHubMarketMoversFlag
) : BaseStateViewModel<ExplorePageState, ExplorePageEvent>(ExplorePageState.Shimmer) {

    companion object {
        /**
         * Key for the saved-state argument naming the product to show first; reading it yields
         * null when the argument was never set.
         */
        private const val KEY_DEFAULT_PRODUCT = "product"
    }

    init {
        // Each source flow emits exactly one value, so the combine block runs once per ViewModel.
        // The placeholder's value is ignored and only gates when that run happens.
        contentFlow()
            .combine(watchListFlow()) { explorePageContent: InvestingHubExploreContent, _ ->
                val defaultProduct: String? = savedStateHandle[KEY_DEFAULT_PRODUCT]
                // Links are filtered before the tab data is built, so ExploreTabData.from never
                // receives a link whose switch is off.
                val disclaimerFilteredContent: InvestingHubExploreContent =
                    filterEnabledDisclaimerLinks(explorePageContent)

                // The list keeps WATCHLIST before MARKET_MOVERS and is empty when neither flag is
                // on.
                val enabledFeatures =
                    buildList {
                        if (watchlistFlag.variation()) {
                            add(WATCHLIST)
                        }

                        if (marketMoversFlag.variation()) {
                            add(MARKET_MOVERS)
                        }
                    }

                // Goes through the private updateViewState rather than the base one, so the
                // page-load analytics event fires with the Success state.
                updateViewState(
                    ExplorePageState.Success(
                        ExploreTabData.from(
                            defaultProduct = defaultProduct,
                            exploreContent = disclaimerFilteredContent,
                            entrypointFeatures = enabledFeatures,
                            switchbladeManager = switchbladeManager
                        )
                    )
                )
            }
            .catch { updateViewState(ExplorePageState.Error) }
            .launchIn(scope = viewModelScope)
    }

    override fun onUiEvent(uiEvent: ExplorePageEvent) {
        when (uiEvent) {
            is ExplorePageEvent.OnLinkClicked ->
                analytics.trackUrlLink(uiEvent.linkName, subSection = "explore")

            is ExplorePageEvent.OnViewProduct -> {
                // A product id that fromProductId maps to null is ignored, so no explore-card
                // event is sent for it.
                val investmentProductType: InvestmentProductType? =
                    InvestmentProductType.fromProductId(uiEvent.productId)
                investmentProductType?.let { productType: InvestmentProductType ->
                    analytics.trackExploreCard(analyticsId = productType.featureId)
                }
            }
        }
    }

    private fun contentFlow(): Flow<InvestingHubExploreContent> {
        // The flow is cold: the repository is queried only when init collects it. If the call
        // throws, the exception reaches the catch in init and produces the Error state.
        return flow {
            val content: InvestingHubExploreContent =
                investingHubRepository.getInvestingHubExploreContent()

            emit(content)
        }
    }

    // Keeps only the disclaimer links whose switch, if any, is enabled.
    private fun filterEnabledDisclaimerLinks(
        content: InvestingHubExploreContent
    ): InvestingHubExploreContent =
        content.disclaimers
            .run {
                // Disclaimers are never removed, only their links. Links without a switch are
                // kept. Example: with links A (no switch), B (switch off) and C (switch on), A and
                // C remain. A disclaimer whose links are all filtered out stays with an empty
                // list.
                map { disclaimer: InvestingHubDisclaimer ->
                    disclaimer.copy(links = disclaimer.links
                        .filter { link: InvestingHubDisclaimer.Link ->
                            isNonNullSwitchEnabled(link)
                        }
                    )
                }
            }.let { investingHubDisclaimers ->
                content.copy(disclaimers = investingHubDisclaimers)
            }

    /**
     * A link with no switch counts as enabled. Otherwise the switch name becomes a key whose
     * default value is Enabled.
     */
    private fun isNonNullSwitchEnabled(link: InvestingHubDisclaimer.Link): Boolean =
        link.switch?.let { _switchKey ->
            switchbladeManager.isFeatureEnabled(
                BooleanSwitchKey(featureKey = _switchKey, defaultValue = BooleanSwitch.Enabled)
            )
        } ?: true

    /**
     * Emits a single value that combine discards; it exists only so the combine in init has a
     * second source that fires.
     */
    private fun watchListFlow() =
        flow { emit(1) }

    /**
     * Shimmer returns early, so it is neither tracked nor forwarded; it is already the initial
     * state.
     */
    private fun updateViewState(viewState: ExplorePageState) {
        when (viewState) {
            ExplorePageState.Shimmer -> {
                return
            }

            is ExplorePageState.Success -> {
                analytics.trackPageLoad(pageName = "EXPLORE")
            }

            ExplorePageState.Error -> {
                analytics.trackPageError("explore")
            }
        }

        // The base class takes a lambda producing the new state; here it always returns the given
        // state.
        super.updateViewState { viewState }
    }
}
