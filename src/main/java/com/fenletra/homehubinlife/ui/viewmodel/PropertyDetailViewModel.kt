/*
 * Loads the property info content once, when the view model is created, and exposes it as a
 * Loading, Success or Error UI state. User tab intentions are turned into analytics calls followed
 * by a one-shot view event. The load runs in viewModelScope, so it stops when the view model is
 * cleared.
 */
package com.fenletra.homehubinlife.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.homehubinlife.business.data.HomeHubInLifeModel
import com.fenletra.homehubinlife.business.model.PropertyInfoContent
import com.fenletra.homehubinlife.ui.analytics.HomeHubInLifeAnalytics
import com.fenletra.homehubinlife.ui.view.contract.PropertyDetailView
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class PropertyDetailViewModel @Inject constructor(
    private val homeHubInLifeModel: HomeHubInLifeModel,
    private val analytics: HomeHubInLifeAnalytics,
) : BaseViewModel<PropertyDetailView.UiState, PropertyDetailView.ViewModelEvent, PropertyDetailView.UserIntention>(
    defaultViewState = PropertyDetailView.UiState.Loading
) {
    init {
        // The model call runs only when launchIn starts collecting, and the flow emits exactly one
        // result.
        flow { emit(value = homeHubInLifeModel.getPropertyInfoContent()) }
            .map { result ->
                PropertyDetailView.UiState.Success(
                    propertyInfoContent = result
                )
            }
            .onEach { success -> updateViewState { success } }
            .catch {
                // This catch sits after onEach, so it handles failures from the model call, the
                // mapping or the state update. The state stays Loading until one of these paths
                // runs.
                updateViewState { PropertyDetailView.UiState.Error }
                logErrorLoadAnalytics()
            }.launchIn(viewModelScope)
    }

    /**
     * Neither intention changes the UI state; each one only logs analytics and fires an event.
     */
    override fun onIntention(intention: PropertyDetailView.UserIntention) {
        when (intention) {
            is PropertyDetailView.UserIntention.NavigateToMyHomeTab -> {
                logMyHomeTabAnalytics(propertyInfoContent = intention.propertyInfoContent)
            }

            is PropertyDetailView.UserIntention.NavigateToMyLoanTab -> {
                logMyLoanTabAnalytics(propertyInfoContent = intention.propertyInfoContent)
            }
        }
    }

    private fun logErrorLoadAnalytics() {
        analytics.trackHomeBuyingPage(
            section = "home-buying-hub",
            page = "my-loan-aem-error"
        )
    }

    private fun logMyHomeTabAnalytics(propertyInfoContent: PropertyInfoContent) {
        // The interaction key comes from the content carried in the intention, not from the
        // current UI state.
        analytics.trackHomeBuyingInteraction(
            page = "home-buying-hub",
            section = "my-loan",
            interaction = propertyInfoContent.myHomeInteractionKey
        )
        // The event is fired only after the analytics call returns.
        fireEvent(PropertyDetailView.ViewModelEvent.TrackMyHomeTab)
    }

    private fun logMyLoanTabAnalytics(propertyInfoContent: PropertyInfoContent) {
        analytics.trackHomeBuyingInteraction(
            page = "home-buying-hub",
            section = "my-home",
            interaction = propertyInfoContent.myLoanInteractionKey
        )
        fireEvent(PropertyDetailView.ViewModelEvent.TrackMyLoanTab)
    }
}
