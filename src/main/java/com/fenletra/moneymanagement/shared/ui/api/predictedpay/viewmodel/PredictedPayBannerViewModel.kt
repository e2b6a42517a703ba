/*
 * Shows a banner whose content is loaded after OnStart from PredictedPayUseCase, using a path
 * built from the feature and the BannerHandler. Every outcome lands in one
 * PredictedPayBannerUiState through updateViewState. A null result and an uncaught failure both
 * hide the banner and flag an error. Button and dismiss events record analytics, let BannerHandler
 * run its dismiss work, and may set pendingNavigation, which stays set until the UI sends
 * OnNavigationCompleted.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.moneymanagement.shared.business.api.predictedpay.PredictedPayUseCase
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.MoneyManagementFeature
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.analytics.PredictedPayAnalytics
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.getFeaturePath
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.bannerhandler.BannerHandler
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.bannerhandler.areUrisMatching
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * A custom action's link must pass areUrisMatching against this URI before its query parameters
 * are read as a reset-date navigation.
 */
private const val RESET_DATE_ACTION_LINK = "cba.fenletra.phone://categoryspendlimit/settings/resetdate"
private const val FREQUENCY_QUERY_PARAM_KEY = "frequency"
/**
 * Not private, unlike the two keys above, so it can be used outside this file.
 */
const val BANNER_SOURCE_QUERY_PARAM_KEY = "source"

internal class PredictedPayBannerViewModel @AssistedInject constructor(
    private val predictedPayUseCase: PredictedPayUseCase,
    @Assisted private val bannerHandler: BannerHandler,
    @Assisted private val feature: MoneyManagementFeature,
    private val predictedPayAnalytics: PredictedPayAnalytics,
) : BaseStateViewModel<PredictedPayBannerUiState, PredictedPayBannerEvent>(
    initialState = PredictedPayBannerUiState(),
) {
    @AssistedFactory
    interface Factory {
        fun create(
            bannerHandler: BannerHandler,
            feature: MoneyManagementFeature,
        ): PredictedPayBannerViewModel
    }

    /**
     * Failures in fetchBannerContent's coroutine hide the banner in the same way a null content
     * result does.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        updateViewState { state -> state.copy(isDismissed = true, isError = true) }
    }

    override fun onUiEvent(uiEvent: PredictedPayBannerEvent) {
        when (uiEvent) {
            PredictedPayBannerEvent.OnStart -> fetchBannerContent()
            is PredictedPayBannerEvent.OnBannerDismissed -> {
                // The handler's dismiss work runs before the state hides the banner, and analytics
                // is sent last, only if the event asks for it.
                bannerHandler.handleDismissAction()
                updateViewState { state -> state.copy(isDismissed = true) }
                trackBannerDismiss(uiEvent)
            }

            is PredictedPayBannerEvent.ButtonAction -> handleButtonAction(uiEvent)
            // This only raises showSuccessBanner. SuccessMessageShown later sets
            // didShowSuccessBanner, and CheckSuccessBannerState leaves the decision to the
            // handler.
            PredictedPayBannerEvent.OnCycleSetSuccess -> updateViewState { state -> state.copy(showSuccessBanner = true) }
            // Clearing pendingNavigation after the UI acts on it keeps the same navigation from
            // being handled again when the state is collected again.
            PredictedPayBannerEvent.OnNavigationCompleted -> updateViewState { state -> state.copy(pendingNavigation = null) }
            is PredictedPayBannerEvent.UpdateBannerState -> {
                updateViewState { state -> bannerHandler.updateBannerState(uiEvent.event, state) }
            }

            PredictedPayBannerEvent.SuccessMessageShown -> updateViewState { state -> state.copy(didShowSuccessBanner = true) }
            PredictedPayBannerEvent.CheckSuccessBannerState -> updateViewState { bannerHandler.checkForSuccessBanner(it) }
        }
    }

    /**
     * For example, a feature path "a" and a handler path "b" give "a/b".
     */
    private fun buildContentPath(): String {
        return "${feature.getFeaturePath()}/${bannerHandler.getContentPath()}"
    }

    private fun fetchBannerContent() {
        // Each OnStart starts a new fetch and earlier fetches are not cancelled, so the last one
        // to finish sets the state.
        viewModelScope.launch(exceptionHandler) {
            val content = predictedPayUseCase.getBannerContent(buildContentPath())

            if (content != null) {
                updateViewState { state -> state.copy(content = content) }
            } else {
                updateViewState { state -> state.copy(isDismissed = true, isError = true) }
            }
        }
    }

    /**
     * These three analytics values depend only on whether the feature is CashFlowView. Every other
     * feature gets the second value of each.
     */
    private val pageName: String
        get() = if (feature == MoneyManagementFeature.CashFlowView) "summary" else "money-plan-hub"
    private val productId: String
        get() = if (feature == MoneyManagementFeature.CashFlowView) "FE026" else "FE067"
    private val section: String
        get() = if (feature == MoneyManagementFeature.CashFlowView) "cash-flow-view" else "money-plan"

    private fun handleButtonAction(uiEvent: PredictedPayBannerEvent.ButtonAction) {
        val analyticsContent = uiEvent.analyticsContent
        predictedPayAnalytics.trackInteraction(
            pageName,
            section,
            productId,
            analyticsContent?.contextData,
            analyticsContent?.interaction.orEmpty(),
            analyticsContent?.milestone,
        )
        // The analytics above is recorded for every action, including unrecognised ones, which
        // otherwise do nothing.
        when (uiEvent.action) {
            "dismiss" -> {
                bannerHandler.handleDismissAction()
                updateViewState { state -> state.copy(isDismissed = true) }
            }

            "custom" -> handleCustomAction(uiEvent.link)

            "next" -> {
                // A next action without a link returns here, after analytics, without dismissing
                // or navigating.
                val deepLink = uiEvent.link ?: return
                // The handler's dismiss work runs, but isDismissed stays unchanged. The screen is
                // left through pendingNavigation instead.
                bannerHandler.handleDismissAction()
                updateViewState { state ->
                    state.copy(pendingNavigation = PendingNavigation.DeepLink(deepLink))
                }
            }
        }
    }

    /**
     * A null link, a link that fails areUrisMatching, or a missing frequency leaves the state
     * untouched. A missing source is passed on as null.
     */
    private fun handleCustomAction(link: String?) {
        link?.let {
            val uri = Uri.parse(link)
            if (areUrisMatching(uri,
                    RESET_DATE_ACTION_LINK,
                )
            ) {
                // getQueryParameter returns null when a parameter is absent. For example, a link
                // with only frequency=weekly gives frequency "weekly" and source null.
                val frequency = uri.getQueryParameter(FREQUENCY_QUERY_PARAM_KEY)
                val source = uri.getQueryParameter(BANNER_SOURCE_QUERY_PARAM_KEY)
                if (frequency != null) {
                    updateViewState { state ->
                        state.copy(
                            pendingNavigation = PendingNavigation.CycleSettingsResetDate(frequency, source),
                        )
                    }
                }
            }
        }
    }

    private fun trackBannerDismiss(uiEvent: PredictedPayBannerEvent.OnBannerDismissed) {
        // Unlike button actions, which send the event's own analytics content, this sends a fixed
        // tile name and a fixed interaction.
        if (uiEvent.trackAnalytics) {
            predictedPayAnalytics.trackInteraction(
                pageName,
                section,
                productId,
                mapOf("tilename" to "no-predicted-pay-banner"),
                "dismiss",
            )
        }
    }
}
