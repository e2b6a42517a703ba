/*
 * Loads the Learn page once, when the view model is created, and publishes it as view state. The
 * remote segment picks between default and segmented content, and the page load is tracked. The
 * page is then flattened into a list of items whose carousels, disclaimers and links are filtered
 * by feature switches. Any failure along the way replaces the Shimmer state with GenericError. UI
 * events only report analytics and never change state.
 */
package com.fenletra.investinghub.ui.viewmodel

import androidx.lifecycle.viewModelScope

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.investinghub.business.featureflagging.InvestingHubSwitch
import com.fenletra.investinghub.business.home.InvestingHubLearnArticle
import com.fenletra.investinghub.business.home.InvestingHubLearnPage
import com.fenletra.investinghub.business.home.Link
import com.fenletra.investinghub.business.model.InvestingHubModel
import com.fenletra.investinghub.ui.analytics.InvestingHubAnalytics
import com.fenletra.investinghub.ui.contract.InvestingHub
import com.fenletra.investinghub.ui.model.InvestingHubKeyTypeItem

import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class InvestingHubLearnViewModel @Inject constructor(
    private val investingHubModel: InvestingHubModel,
    private val analytics: InvestingHubAnalytics,
    private val switchbladeManager: SwitchbladeManager,
    private val investingHubSwitch: InvestingHubSwitch,
) : BaseStateViewModel<InvestingHub.LearnPageViewState, BaseUiEvent>(
    initialState = InvestingHub.LearnPageViewState(pageState = InvestingHub.LearnPageState.Shimmer)
) {
    companion object {
        /**
         * Sentinel segment: used when no segment applies, and a segment equal to it loads the
         * unsegmented page.
         */
        private const val DEFAULT = "Default"
        /**
         * Serves as the page name for page-load tracking and, lowercased to "learn", as the link
         * sub-section.
         */
        private const val LEARN_PAGE_LOADED = "LEARN"
    }

    override fun onUiEvent(event: BaseUiEvent) {
        // Any event that is not a LearnPageEvent makes this cast throw ClassCastException.
        onUiEvent(uiEvent = event as InvestingHub.LearnPageEvent)
    }

    fun onUiEvent(uiEvent: InvestingHub.LearnPageEvent) {
        when (uiEvent) {
            is InvestingHub.LearnPageEvent.OpenLearnArticle ->
                analytics.trackLearnArticle(
                    analyticsName = uiEvent.analyticsName,
                )
            is InvestingHub.LearnPageEvent.OpenHyperLink ->
                analytics.trackUrlLink(
                    interactionName = uiEvent.analyticsName,
                    subSection = LEARN_PAGE_LOADED.lowercase(),
                )
        }
    }

    /**
     * Runs at construction, so loading starts before the UI sends any event, while the state still
     * shows Shimmer.
     */
    init {
        // The remote segment is only used when the local segmentation switch is on
        val investingHubSegment =
            investingHubSwitch.isInvestingHubLearnTabSegmentationSwitch.value
                .takeIf { investingHubSwitch.isInvestingHubLearnTabSegmentationLocalSwitch }

        // A single-value flow, so the load, tracking and state update each run exactly once per
        // view model.
        flowOf(investingHubSegment ?: DEFAULT)
            .map { segment: String ->
                if (segment == DEFAULT) {
                    investingHubModel.getInvestingHubLearn()
                } else {
                    // Reached only when the local switch is on and the remote segment is not
                    // "Default".
                    investingHubModel.getInvestingHubLearnSegmentation(segment)
                }
            }
            .onEach {
                analytics.trackPageLoadLearnTab(
                    pageName = LEARN_PAGE_LOADED,
                    experimentName = it.experimentName.toString(),
                    experimentVariant = it.experimentVariant.toString(),
                )
            }
            .map {
                InvestingHub.LearnPageViewState(
                    pageState = InvestingHub.LearnPageState.ShowLearnPage(
                        items = buildLearnItems(learnPage = it)
                    ),
                )
            }.onEach {
                updateViewState { _ ->
                    it
                }
            }.catch {
                updateViewState {
                    InvestingHub.LearnPageViewState(pageState = InvestingHub.LearnPageState.GenericError)
                }
            }.launchIn(scope = viewModelScope)
    }

    /**
     * Builds items in display order. Each carousel gets a header, followed by its articles when
     * there are any. Then come the disclaimers title, and for each enabled disclaimer its small
     * title, body and enabled links.
     */
    fun buildLearnItems(
        learnPage: InvestingHubLearnPage,
    ): List<InvestingHubKeyTypeItem> {
        val items = mutableListOf<InvestingHubKeyTypeItem>()

        learnPage.learnCarousels.forEach { carousel ->
            items.add(
                InvestingHubKeyTypeItem.SectionSubtitleHeader(
                    title = carousel.title,
                    subTitle = carousel.subTitle.orEmpty(),
                )
            )

            val carouselItems = carousel.carousel
            // A null or empty carousel still keeps its header but adds no ArticleCarousel item.
            if (!carouselItems.isNullOrEmpty()) {
                items.add(
                    InvestingHubKeyTypeItem.ArticleCarousel(
                        key = carousel.title,
                        carousel = carouselItems.map {
                            // Copies only the fields the UI needs into a new article object.
                            InvestingHubLearnArticle(
                                title = it.title,
                                body = it.body,
                                url = it.url,
                                imageUrl = it.imageUrl,
                                analyticsName = it.analyticsName,
                            )
                        }
                    )
                )
            }
        }

        // Without a disclaimers title, the section header is omitted but disclaimers can still be
        // added.
        learnPage.disclaimersTitle?.let {
            items.add(InvestingHubKeyTypeItem.SectionTitle(title = it))
        }

        learnPage.disclaimers?.filter {
            // Each disclaimer is checked against its own switch key, with Enabled passed as the
            // default value.
            switchbladeManager.isFeatureEnabled(
                key = BooleanSwitchKey(
                    featureKey = it.switch,
                    defaultValue = BooleanSwitch.Enabled,
                )
            )
        }?.forEach { disclaimer ->
            items.add(InvestingHubKeyTypeItem.SmallSectionTitle(title = disclaimer.title.text))
            items.add(InvestingHubKeyTypeItem.DisclaimerBody(body = disclaimer.disclaimer.body))
            disclaimer.disclaimer.links
                .filter { it.isNonNullSwitchEnabled() }
                .forEach { links ->
                    items.add(
                        InvestingHubKeyTypeItem.HyperLink(
                            display = links.title,
                            url = links.url,
                            analyticsName = links.analyticsName,
                        )
                    )
                }
        }

        // Keeps the first item for each itemKey and drops later ones. For example, if two items
        // yield the same key, only the earlier one in the order above remains.
        return items
            .distinctBy{ it.itemKey }
    }

    private fun Link.isNonNullSwitchEnabled(): Boolean {
        // A link without a switch is always shown. A link with one is shown only when the switch
        // manager reports it enabled.
        return switch?.let {
            switchbladeManager.isFeatureEnabled(
                key = BooleanSwitchKey(
                    featureKey = it,
                    defaultValue = BooleanSwitch.Enabled,
                )
            )
        } ?: true
    }
}
