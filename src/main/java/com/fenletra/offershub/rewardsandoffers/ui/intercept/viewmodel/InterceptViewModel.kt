/*
 * Builds the intercept screen's state from three optional strings in the saved state, and turns
 * the user's request to leave the app into a navigation event. The values are read at construction
 * and mapped once in init; the result is published as Loaded, replacing the Empty start state.
 */
package com.fenletra.offershub.rewardsandoffers.ui.intercept.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OffersMapper
import com.fenletra.offershub.rewardsandoffers.ui.intercept.contract.InterceptContract.UiState
import com.fenletra.offershub.rewardsandoffers.ui.intercept.contract.InterceptContract.UiState.Empty
import com.fenletra.offershub.rewardsandoffers.ui.intercept.contract.InterceptContract.UserIntention
import com.fenletra.offershub.rewardsandoffers.ui.intercept.contract.InterceptContract.UserIntention.GoToExternalWebsite
import com.fenletra.offershub.rewardsandoffers.ui.intercept.contract.InterceptContract.ViewModelEvent
import com.fenletra.offershub.rewardsandoffers.ui.intercept.contract.InterceptContract.ViewModelEvent.NavigateToExternalWebsite
import javax.inject.Inject

class InterceptViewModel @Inject constructor(
    state: SavedStateHandle,
    offersMapper: OffersMapper,
) : BaseViewModel<UiState, ViewModelEvent, UserIntention>(Empty) {

    /**
     * Each lookup gives null when its key is absent, and nulls go to the mapper unchanged.
     */
    private val logUrl = state.get<String?>(LOGO_URL)
    private val websiteUrl = state.get<String?>(WEBSITE_URL)
    private val interceptorText = state.get<String?>(INTERCEPTOR_TEXT)

    init {
        offersMapper.mapToInterceptPageData(
            logUrl,
            websiteUrl,
            interceptorText
        ).let { data ->
            updateViewState { UiState.Loaded(data) }
        }
    }

    /**
     * GoToExternalWebsite is the only intention handled; it fires a one-off event carrying the
     * intention's uri rather than changing the view state.
     */
    override fun onIntention(intention: UserIntention) {
        when (intention) {
            is GoToExternalWebsite -> fireEvent(
                NavigateToExternalWebsite(intention.uri)
            )
        }
    }

    companion object {
        /**
         * These keys must match the ones used to fill the saved state, or every value above reads
         * as null.
         */
        const val LOGO_URL = "logourl"
        const val WEBSITE_URL = "websiteurl"
        const val INTERCEPTOR_TEXT = "interceptortext"
    }
}
