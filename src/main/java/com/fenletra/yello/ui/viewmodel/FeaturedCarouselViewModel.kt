/*
 * Loads the hub's featured carousel. One job fetches the customer category, then the section
 * header, then the offers, and publishes the header and hero banner items into the view state.
 * Every app profile change starts a new load, which cancels the one in flight. A card tap sends
 * click analytics and decision feedback, then sets either handleDeepLink or handleInterceptPage in
 * the state for the view to act on. Offer impressions are sent once per item id, both to analytics
 * and as feedback impressions.
 */
package com.fenletra.yello.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.business.models.BenefitsResult
import com.fenletra.yello.ui.analytics.YelloAnalytics
import com.fenletra.yello.ui.view.hub.sections.common.YelloSectionsContract
import com.fenletra.yello.ui.view.model.HubItem.OfferItem
import com.fenletra.yello.ui.view.model.HubItem.OfferItem.TileItemAction
import com.fenletra.yello.ui.view.model.HubItem.OfferItem.TileItemActionType
import com.fenletra.yello.ui.view.model.HubItemHelper
import com.fenletra.yello.ui.view.model.analyticSubSection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Returns a copy of the current [CarouselUiState] with the `loading` property set to `true`.
 */
fun CarouselUiState.loading(): CarouselUiState = copy(loading = true)

/**
 * The initial state is already loading, so the view shows progress before the first load has
 * started.
 */
internal class FeaturedCarouselViewModel @Inject constructor(
    private val yelloModel: YelloModel,
    private val appProfilesModel: AppProfilesModel,
    private val analytics: YelloAnalytics,
    private val myNotificationsManager: MyNotificationsManager,
) :
    BaseStateViewModel<CarouselUiState, CarouselUiEvent>(
        initialState = CarouselUiState().loading(),
    ) {
    companion object {
        private const val KEY_FEATURED = "featured-carousel"
        private const val HERO_BANNER_LOCATION = "CA-YelloHub-HeroBanner"
        private const val YELLO_OFFERS_LOCATION = "CA-YelloHub-Offers"
        private const val PROGRAM_COMMS_LOCATION = "CA-YelloHub-ProgramComms"
        private const val MORE_BENEFITS_LOCATION = "CA-YelloHub-MoreBenefits"
    }

    // This is kept between loads. If getSupplementaryContent throws, the header from the previous
    // load is published again. A null result, or no title with the featured key, clears it to
    // null.
    private var header: String? = null
    private var loadJob: Job? = null

    // This handler is shared by the load job and by every feedback launch. Any failure among them
    // sets loading to false and logs a warning.
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        updateViewState {
            it.copy(
                loading = false,
            )
        }
        Timber.w(exception)
    }
    // Holds the ids of items whose impressions were already sent. It is never cleared, so reloads
    // after a profile change do not send impressions again for ids seen earlier.
    private val trackedItems = mutableListOf<String>()
    // This stays empty until a benefits call succeeds. Click and impression events sent before
    // then carry an empty benefit set.
    private var customerCategory: String = ""

    init {
        observeAppProfileChanges()
        loadData()
    }

    override fun onUiEvent(uiEvent: CarouselUiEvent) {
        when (uiEvent) {
            is CarouselUiEvent.HandleCardAction -> handleCardAction(
                uiEvent.position,
                uiEvent.cardAction,
                uiEvent.item,
            )

            CarouselUiEvent.ResetHandleDeepLink -> updateViewState {
                it.copy(
                    handleDeepLink = null,
                )
            }

            is CarouselUiEvent.TrackOfferImpression -> trackOfferImpression(
                uiEvent.position,
                uiEvent.item,
            )
        }
    }

    // Errors are caught here so the header and offers still load. On failure the category from the
    // previous load is kept.
    private suspend fun fetchCustomerCategory() {
        try {
            val result = yelloModel.getBenefits()
            if (result is BenefitsResult.Success) {
                customerCategory = result.content.customerCategory
            }
        } catch (t: Throwable) {
            Timber.e(t, "Failed to get customer category")
        }
    }

    private suspend fun fetchHeader() {
        try {
            header = yelloModel
                .getSupplementaryContent()
                ?.sectionTitles
                ?.firstOrNull { it.key == KEY_FEATURED }
                ?.value
                ?.text
        } catch (t: Throwable) {
            Timber.e(t, "Failed to get header")
        }
    }

    private fun handleCardAction(position: Int?, action: TileItemAction?, item: OfferItem) {
        analytics.trackOfferClickInteraction(
            customerCategory,
            item.hubSection?.analyticSubSection,
            position,
            item,
        )
        sendFeedbackToCEE(item = item, action = action)

        // Regular LITTLEBIRDIE offers go through the intercept page first
        if (item.isPresaleOffer ||
            item.isCompetitionOffer ||
            item.offerSource != "LITTLEBIRDIE"
        ) {
            // Presale, competition and non-LITTLEBIRDIE offers go straight to their action. For
            // example, a LITTLEBIRDIE offer that is neither presale nor a competition goes to the
            // intercept page instead.
            handleItemAction(action)
        } else {
            // A missing logo, target or message becomes an empty string, so the intercept page
            // always gets non-null values.
            handleInterceptPage(
                logoUrl = item.partnerLargeLogoURL ?: "",
                targetUrl = item.primaryCardAction?.behaviour?.target ?: "",
                interceptorText = item.transitionMessage ?: "",
            )
        }
    }

    private fun handleInterceptPage(
        logoUrl: String,
        targetUrl: String,
        interceptorText: String,
    ) {
        updateViewState {
            it.copy(
                handleInterceptPage = HandleInterceptPage(
                    logoUrl = logoUrl,
                    targetUrl = targetUrl,
                    interceptorText = interceptorText,
                ),
            )
        }
    }

    // State changes only for DEEPLINK, EXTERNAL or SSO with a non-null target. A null action, any
    // other type or a null target does nothing.
    private fun handleItemAction(action: TileItemAction?) {
        val type = action?.behaviour?.type
        val target = action?.behaviour?.target
        when (type) {
            TileItemActionType.DEEPLINK,
            TileItemActionType.EXTERNAL,
            TileItemActionType.SSO,
            -> {
                if (target != null) {
                    updateViewState {
                        it.copy(
                            handleDeepLink = YelloSectionsContract.HandleDeepLink(target),
                        )
                    }
                }
            }

            else -> { }
        }
    }

    internal fun loadData() {
        loadJob?.cancel()
        // The steps run in order, so loadOffers publishes whatever header fetchHeader left in
        // place during this same job.
        loadJob = viewModelScope.launch(exceptionHandler) {
            fetchCustomerCategory()
            fetchHeader()
            loadOffers()
        }
    }

    private suspend fun loadOffers() {
        val offers = yelloModel.getYelloOffers(
            locations = listOf(
                HERO_BANNER_LOCATION,
                YELLO_OFFERS_LOCATION,
                PROGRAM_COMMS_LOCATION,
                MORE_BENEFITS_LOCATION,
            ),
        )
        // Only hero banner offers are mapped into items. A null heroBanner publishes null
        // offerItems.
        val items = offers.heroBanner?.map { with(HubItemHelper) { it.mapToOfferItem() } }
        updateViewState {
            it.copy(
                loading = false,
                header = header,
                offerItems = items,
            )
        }
    }

    private fun observeAppProfileChanges() {
        viewModelScope.launch(exceptionHandler) {
            appProfilesModel.appProfileChangedFlow.collect {
                loadData()
            }
        }
    }

    private fun sendFeedbackToCEE(item: OfferItem, action: TileItemAction?) {
        // Feedback is sent only when the item has a metadata location. A missing decisionId or
        // feedback value is sent as an empty string.
        item.metadata?.location?.let { location ->
            submitMessagesFeedback(
                decisionId = item.decisionId,
                action = action?.feedback?.value,
                location = location,
            )
        }
    }

    private fun submitMessagesFeedback(decisionId: String?, action: String?, location: String) {
        viewModelScope.launch(exceptionHandler) {
            myNotificationsManager.submitMessagesFeedback(
                decisionId = decisionId.orEmpty(),
                action = action.orEmpty(),
                location = location,
            )
        }
    }

    private fun trackOfferImpression(position: Int?, item: OfferItem) {
        // Repeated impressions of the same item id return here, before any analytics or feedback
        // is sent.
        if (trackedItems.contains(item.id)) return
        analytics.trackOfferImpression(
            benefitSet = customerCategory,
            position = position,
            subSection = item.hubSection?.analyticSubSection,
            item = item,
        )
        val decisionId = item.decisionId
        val location = item.metadata?.location
        // Feedback impressions need both a decision id and a location. Analytics has already been
        // sent whether or not they exist.
        if (decisionId != null && location != null) {
            viewModelScope.launch(exceptionHandler) {
                myNotificationsManager.submitFeedbackImpressions(
                    location = location,
                    decisionIds = listOf(decisionId),
                )
            }
        }
        // The id is recorded even when no feedback was sent, or the feedback launch fails, so the
        // item is never retried.
        trackedItems.add(item.id)
    }
}
