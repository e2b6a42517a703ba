/*
 * Loads the begin-info page content once, when the view model is created, and picks the page key
 * from a feature flag. It then publishes the content and records the page view. The state starts
 * as Loading and moves to Success only after both the flag read and the content fetch return.
 * Screen events are only forwarded to BeginInfoAnalytics and never change the state.
 */
package com.fenletra.netbank.ui.zpoonboarding.begininfo.view

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.ui.zpoonboarding.begininfo.analytics.BeginInfoAnalytics
import com.fenletra.netbank.ui.zpoonboarding.begininfo.model.BeginInfoContract.BeginInfoUiEvent
import com.fenletra.netbank.ui.zpoonboarding.begininfo.model.BeginInfoContract.BeginInfoUiEvent.TrackBackButtonClick
import com.fenletra.netbank.ui.zpoonboarding.begininfo.model.BeginInfoContract.BeginInfoUiEvent.TrackButtonClick
import com.fenletra.netbank.ui.zpoonboarding.begininfo.model.BeginInfoContract.BeginInfoViewState
import com.fenletra.netbank.zeroproductonboarding.business.api.flag.ZPOVevoIntegrationFlag
import javax.inject.Inject
import kotlinx.coroutines.launch

class BeginInfoViewModel @Inject constructor(
    private val zpoModel: ZeroProductOriginationModel,
    private val analytics: BeginInfoAnalytics,
    private val zpoVevoIntegrationFlag: ZPOVevoIntegrationFlag
) : BaseStateViewModel<BeginInfoViewState, BeginInfoUiEvent>(
    initialState = BeginInfoViewState.Loading
) {

    init {
        // Runs in viewModelScope, so the load is cancelled if the view model is cleared before it
        // finishes.
        viewModelScope.launch {
            val isZPOVevoIntegrationFlagEnabled = zpoVevoIntegrationFlag.variation()
            // Example: a flag returning true requests "before-you-begin-v2", and false requests
            // "before-you-begin".
            val pageKey = if (isZPOVevoIntegrationFlagEnabled)
                BEGIN_INFO_PAGE_KEY_V2 else BEGIN_INFO_PAGE_KEY
            val beginInfoContent = zpoModel.getPageContentFor(pageKey)
            updateViewState {
                // The state reuses the flag value that chose the page key, so it matches the
                // fetched page.
                BeginInfoViewState.Success(
                    content = beginInfoContent,
                    isZPOVevoIntegrationFlagEnabled = isZPOVevoIntegrationFlagEnabled

                )
            }
            // Tracking happens after the state update and uses the page name that came with the
            // fetched content.
            analytics.trackPageShown(beginInfoContent.analyticsPage)
        }
    }

    /**
     * Both events only trigger analytics, and neither one alters the view state.
     */
    override fun onUiEvent(uiEvent: BeginInfoUiEvent) {
        when (uiEvent) {
            is TrackButtonClick -> analytics.trackInteractionWithTag(uiEvent.analyticsTag)
            TrackBackButtonClick -> analytics.trackInteractionBack()
        }
    }

    companion object {
        const val BEGIN_INFO_PAGE_KEY = "before-you-begin"
        const val BEGIN_INFO_PAGE_KEY_V2 = "before-you-begin-v2"
    }

}
