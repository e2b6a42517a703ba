/*
 * Drives the offers-by-brand result page: it reads a merchant name and comma-separated offer ids
 * from saved state, loads and maps those offers into a Loaded state, and fetches the customer
 * category at the same time for analytics. UI events become state changes: navigation events,
 * dialogs and one-shot effects stay in state until the UI sends ResetNav, DismissDialog or
 * ResetEffect. Each offer click sends CEE feedback in its own coroutine, records analytics and
 * sets a navigation event built by navDelegate.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offersbybrand

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.offershub.rewardsandoffers.business.RewardsAndOffersModel
import com.fenletra.offershub.rewardsandoffers.business.model.FeedbackLocationType
import com.fenletra.offershub.rewardsandoffers.ui.analytics.RewardsAndOffersAnalytics
import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OffersMapper
import com.fenletra.offershub.rewardsandoffers.ui.delegate.CEEFeedbackDelegate
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem
import com.fenletra.offershub.rewardsandoffers.ui.nav.OffersHubOutboundDelegate
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.business.models.BenefitsResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements CEEFeedbackDelegate by delegating to the injected instance, which is where
 * sendFeedback in sendCEEFeedback comes from.
 */
internal class OffersByBrandsViewModel @Inject constructor(
    state: SavedStateHandle,
    val navDelegate: OffersHubOutboundDelegate,
    private val yelloModel: YelloModel,
    val rewardsAndOffersModel: RewardsAndOffersModel,
    private val offersMapper: OffersMapper,
    private val analytics: RewardsAndOffersAnalytics,
    ceeFeedbackDelegate: CEEFeedbackDelegate
) : BaseStateViewModel<OffersByBrandsState, OffersByMerchantUiEvent>(OffersByBrandsState.getDefault()),
    CEEFeedbackDelegate by ceeFeedbackDelegate {

    private val merchantName = state.get<String>("merchantName")
    private val offersString = state.get<String>("offerIds")
    /**
     * Splits without trimming, so "12,34" gives ["12", "34"]. A missing key gives an empty list.
     */
    private val offers = offersString?.split(",").orEmpty()

    /**
     * Logs a warning and changes no state, so a failed benefits call leaves customerCategory at
     * its initial value.
     */
    private val silentExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.w(throwable, "failed to get customer category in OBB view model")
    }
    /**
     * Only getCustomerCategory overwrites this, and only on BenefitsResult.Success. Every
     * analytics call and details intent reads whatever value is present at that moment.
     */
    private var customerCategory = ""
    private var offerList: List<DealsItem> = listOf()

    init {
        // Starts a separate coroutine that runs alongside the offers load below with no ordering.
        // trackOBBResultPageLoad can therefore still see the empty category if the benefits call
        // has not finished.
        getCustomerCategory()
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Timber.e(exception, "failed to load offers in OBB result page")
        }

        // On failure the error is only logged, and offersState keeps its default value from
        // getDefault().
        viewModelScope.launch(exceptionHandler) {
            // offerList is kept in a field as well as in state, and this is its only assignment.
            offersMapper.mapOffersToDeals(rewardsAndOffersModel.getOffers(offers)).let { offerList = it }
            updateViewState {
                it.copy(
                    offersState = OffersByBrandsState.OffersState.Loaded(
                        title = merchantName ?: "",
                        offers = offerList
                    )
                )
            }
            analytics.trackOBBResultPageLoad(customerCategory)
        }
    }

    /**
     * Every branch either sets a navigation event or effect, clears one, or hands off to a click
     * handler. None of them returns a value.
     */
    override fun onUiEvent(event: OffersByMerchantUiEvent) {
        when (event) {
            is OffersByMerchantUiEvent.Back ->
                navigate(OffersByBrandsState.OffersByBrandsNavEvent.Back)

            is OffersByMerchantUiEvent.ResetNav ->
                navigate(OffersByBrandsState.OffersByBrandsNavEvent.None)

            is OffersByMerchantUiEvent.ActivateOffer ->
                activateOffer(event)

            is OffersByMerchantUiEvent.InterceptPage -> {
                onInterceptClick(event)
            }

            is OffersByMerchantUiEvent.CoBrandedPartnerOfferDetails -> {
                onCoBrandedPartnerOfferClick(event)
            }

            is OffersByMerchantUiEvent.OfferDetails -> {
                onOfferDetails(event)
            }

            is OffersByMerchantUiEvent.PreActivationDetails -> {
                onPreActivationDetails(event)
            }

            is OffersByMerchantUiEvent.DismissDialog -> {
                updateViewState {
                    it.copy(dialogEvent = OffersByBrandsState.DialogEvent.None)
                }
            }

            is OffersByMerchantUiEvent.ResetEffect ->
                updateViewState {
                    it.copy(effect = OffersByBrandsState.Effect.None)
                }
        }
    }

    /**
     * Sets LoadingIndicator, awaits activation, then in one update sets the OpenIntent navigation
     * and HapticFeedBack effect. If anything throws, the handler clears the effect and shows
     * GenericErr, and no navigation happens.
     */
    private fun activateOffer(event: OffersByMerchantUiEvent.ActivateOffer) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Timber.e(throwable, "Error activating offer on OBB offers list page")
                updateViewState {
                    it.copy(
                        effect = OffersByBrandsState.Effect.None,
                        dialogEvent = OffersByBrandsState.DialogEvent.GenericErr
                    )
                }
            }
        ) {
            val offer = event.offer
            val index = event.offerPosition
            // Shown before the suspending activation call so the spinner covers the whole request.
            updateViewState {
                it.copy(effect = OffersByBrandsState.Effect.LoadingIndicator)
            }

            // If this throws, the confirmation intent is never created, so the user stays on the
            // list and sees only the error dialog.
            rewardsAndOffersModel.activateRewardOffer(
                offerId = offer.offerId,
                decisionId = offer.decisionId,
                location = FeedbackLocationType.SHOPPING_HUB.type
            )

            // offerPosition is passed through from the event unchanged, so the confirmation screen
            // gets the clicked item's position.
            val intent = navDelegate.createActivationConfirmationIntent(
                rewardsItem = offer,
                offerPosition = index
            )
            updateViewState {
                it.copy(
                    offersByBrandsNavEvent = OffersByBrandsState.OffersByBrandsNavEvent.OpenIntent(intent),
                    effect = OffersByBrandsState.Effect.HapticFeedBack
                )
            }
        }
    }

    /**
     * Wraps a prepared Intent in the OpenIntent navigation event. The UI must later send ResetNav
     * to clear it.
     */
    private fun consumeIntent(intent: Intent) {
        navigate(OffersByBrandsState.OffersByBrandsNavEvent.OpenIntent(intent))
    }

    private fun getCustomerCategory() {
        // Any failure goes to silentExceptionHandler, and a non-Success result is ignored without
        // logging.
        viewModelScope.launch(silentExceptionHandler) {
            val result = yelloModel.getBenefits()
            if (result is BenefitsResult.Success) {
                customerCategory = result.content.customerCategory
            }
        }
    }

    /**
     * Replaces only the navigation event and keeps the loaded offers, dialog and effect as they
     * are.
     */
    private fun navigate(event: OffersByBrandsState.OffersByBrandsNavEvent) {
        updateViewState {
            it.copy(
                offersByBrandsNavEvent = event
            )
        }
    }

    private fun onCoBrandedPartnerOfferClick(event: OffersByMerchantUiEvent.CoBrandedPartnerOfferDetails) {
        val index = event.offerPosition
        // A null primaryActionTarget becomes an empty string before the link is built.
        val link = event.offer.primaryActionTarget.orEmpty()
        val target = event.offer.primaryActionBehaviour
        // Feedback runs in its own coroutine, so navigation below does not wait for it or depend
        // on whether it succeeds.
        sendCEEFeedback(event.offer)
        analytics.trackOBBCoBrandedOfferClick(
            offer = event.offer,
            offerPosition = index,
            customerCategory = customerCategory
        )
        // Opens a link with the offer's CTA behaviour instead of an Intent, tagged with the
        // "offers-by-brand" sub-section.
        navigate(
            OffersByBrandsState.OffersByBrandsNavEvent.OpenLink(
                link = navDelegate.createLink(
                    primaryActionTarget = link,
                    offerPosition = index,
                    subSection = "offers-by-brand"
                ),
                ctaBehaviour = target
            )
        )
    }

    private fun onInterceptClick(event: OffersByMerchantUiEvent.InterceptPage) {
        sendCEEFeedback(event.offer)
        val index = event.offerPosition
        // Intercept clicks are recorded with the same co-branded click event as partner offers.
        analytics.trackOBBCoBrandedOfferClick(
            offer = event.offer,
            offerPosition = index,
            customerCategory = customerCategory
        )
        // The intercept page is given the merchant logo, website URL and transition message from
        // the clicked offer.
        consumeIntent(
            navDelegate.createInterceptPageIntent(
                logoUrl = event.offer.merchantLogoUrl,
                targetUrl = event.offer.websiteUrl,
                interceptorText = event.offer.transitionMessage
            )
        )
    }

    private fun onOfferDetails(event: OffersByMerchantUiEvent.OfferDetails) {
        sendCEEFeedback(event.offer)
        val index = event.offerPosition
        analytics.trackOBBCoBrandedOfferClick(
            offer = event.offer,
            offerPosition = index,
            customerCategory = customerCategory
        )
        // Passes the category read at click time, which may still be empty.
        consumeIntent(
            navDelegate.createOfferDetailsIntent(
                offer = event.offer,
                offerPosition = event.offerPosition,
                customerCategory = customerCategory,
                subSection = "offers-by-brand"
            )
        )
    }

    private fun onPreActivationDetails(event: OffersByMerchantUiEvent.PreActivationDetails) {
        sendCEEFeedback(event.offer)
        val index = event.offerPosition
        // Unlike the other three click handlers, this one records a rewards-offer click instead of
        // a co-branded one.
        analytics.trackOBBRewardsOfferClick(
            offer = event.offer,
            offerPosition = index,
            customerCategory = customerCategory
        )
        consumeIntent(
            navDelegate.createPreActivationDetailsIntent(
                offer = event.offer,
                offerPosition = index,
                customerCategory = customerCategory
            )
        )
    }

    private fun sendCEEFeedback(dealsItem: DealsItem) {
        // Errors are logged and swallowed, so a failed feedback call never reaches the UI state.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Timber.e(throwable, "Error sending feedback: OBB result page")
            }
        ) {
            sendFeedback(dealsItem)
        }
    }
}
