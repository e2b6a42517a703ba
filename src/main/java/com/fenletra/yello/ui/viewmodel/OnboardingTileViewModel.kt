/*
 * Decides whether to show the onboarding tile and reports its analytics. Loading runs on creation,
 * on each profile change and on each ShouldShowOnboardingTile event. Each run stores the customer
 * category used by tracking, then either hides the tile or fetches its content and maps it into
 * state. Exceptions in these coroutines are logged and hide the tile.
 */
package com.fenletra.yello.ui.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.business.models.BenefitsResult
import com.fenletra.yello.ui.analytics.YelloAnalytics
import com.fenletra.yello.ui.preferences.YelloPreferences
import com.fenletra.yello.ui.view.model.YelloSectionsMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

internal class OnboardingTileViewModel @Inject constructor(
    private val yelloModel: YelloModel,
    private val appProfilesModel: AppProfilesModel,
    private val yelloSectionsMapper: YelloSectionsMapper,
    private val yelloPreferences: YelloPreferences,
    private val analytics: YelloAnalytics
) : BaseStateViewModel<OnboardingTileUiState, OnboardingTileUiEvent>(OnboardingTileUiState()) {
    /**
     * This is set on the first impression event even when the tag or category is null, so at most
     * one impression is sent per view model.
     */
    private var trackedOnboarding = false
    private var loadJob: Job? = null
    /**
     * This stays empty until a benefits load succeeds; the tracking events read whatever the
     * latest load stored.
     */
    private var customerCategory: String? = ""
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.w(throwable)
        hideOnboardingTile()
    }

    init {
        observeAppProfileChanges()
        loadData()
    }

    override fun onUiEvent(uiEvent: OnboardingTileUiEvent) {
        when (uiEvent) {
            OnboardingTileUiEvent.ShouldShowOnboardingTile -> loadData()
            is OnboardingTileUiEvent.TrackOnboardingImpression -> {
                trackOnboardingImpression(uiEvent.tag, customerCategory)
            }

            is OnboardingTileUiEvent.TrackOpenOnboardingMessage -> {
                // A null tag sends nothing, while a null category is sent as an empty string.
                uiEvent.tag?.let {
                    analytics.trackLoyaltyHubOnboardingInteraction(
                        offerName = it,
                        benefitSet = customerCategory.orEmpty()
                    )
                }
            }
        }
    }

    fun hideOnboardingTile() =
        updateViewState {
            it.copy(
                loading = false,
                onboardingItem = null
            )
        }

    @VisibleForTesting
    fun loadData() {
        // Cancelling the earlier run keeps a slower, stale load from overwriting the state of a
        // newer one, for example when a profile change and a reload event overlap.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(exceptionHandler) {
            updateViewState { it.copy(loading = true, onboardingItem = null) }
            val benefits = yelloModel.getBenefits()

            if (benefits !is BenefitsResult.Success) {
                hideOnboardingTile()
                return@launch
            }
            customerCategory = benefits.content.customerCategory
            val contentKey = benefits.content.contentPaths.onboardingTileAemPath

            // Any one of these conditions hides the tile, so the content request below runs only
            // with a non-empty path.
            if (benefits.content.isOnboarded || yelloPreferences.onboardedDuringThisSession() || contentKey.isNullOrEmpty()) {
                hideOnboardingTile()
            } else {
                val onboardingTileMessage = yelloModel.getOnboardingTileContent(aemPath = contentKey)
                updateViewState {
                    it.copy(
                        loading = false,
                        onboardingItem = yelloSectionsMapper.mapToOnboardingSection(onboardingTileMessage.message)
                    )
                }
            }
        }
    }

    private fun observeAppProfileChanges() {
        viewModelScope.launch(exceptionHandler) {
            // Each profile change restarts loading, which cancels any load still in flight.
            appProfilesModel.appProfileChangedFlow.collect {
                loadData()
            }
        }
    }

    private fun trackOnboardingImpression(tag: String?, customerCategory: String?) {
        if (!trackedOnboarding) {
            // Unlike the open-message event, a null category here skips tracking instead of
            // sending an empty value.
            if (tag != null && customerCategory != null) {
                analytics.trackLoyaltyHubOnboardingImpression(tag, customerCategory)
            }
            trackedOnboarding = true
        }
    }
}
