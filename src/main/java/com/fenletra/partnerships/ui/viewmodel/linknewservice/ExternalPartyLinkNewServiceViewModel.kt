package com.fenletra.partnerships.ui.viewmodel.linknewservice

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.partnerships.business.ExternalPartyModel
import com.fenletra.partnerships.business.productIds
import com.fenletra.partnerships.ui.analytics.ExternalPartyAnalytics
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The [ViewModel] for the Link New Service UI managing events and state changes.
 *
 * @param externalPartyModel The model to use when performing partnership actions.
 * @param externalPartyAnalytics For performing partnership analytics.
 */
internal class ExternalPartyLinkNewServiceViewModel @Inject constructor(
    private val externalPartyModel: ExternalPartyModel,
    private val externalPartyAnalytics: ExternalPartyAnalytics
) : BaseViewModel<ExternalPartyLinkNewServiceViewState, Event, Intention>(
    ExternalPartyLinkNewServiceViewState.LoadingState
) {

    init {
        // Sets the same state the constructor already passes, so the screen shows loading before
        // retrieval starts.
        updateViewState { ExternalPartyLinkNewServiceViewState.LoadingState }
        retrieveLinkNewServiceCopy()
    }

    override fun onIntention(intention: Intention) {
        // The cast throws ClassCastException if any other Intention type is passed; only
        // LinkNewServiceIntention is accepted.
        onIntention(intention as LinkNewServiceIntention)
    }

    /**
     * Describes what action to perform based on the given [intention].
     *
     * @param intention The intention describing what action to perform.
     */
    fun onIntention(intention: LinkNewServiceIntention) {
        when (intention) {
            is LinkNewServiceIntention.ButtonClickIntention ->
                externalPartyAnalytics.trackLinkNewServiceInteraction(
                    intention.productId,
                    intention.interaction
                )
        }
    }

    /**
     * Retrieves the screen copy for the Link New Service UI.
     */
    private fun retrieveLinkNewServiceCopy() {
        // Wrapping the call in a flow lets catch turn a failed retrieval into ErrorState instead
        // of crashing; the work is cancelled with viewModelScope when the view model is cleared.
        flow {
            emit(externalPartyModel.retrieveLinkNewServiceContent())
        }.onEach { screenCopy ->
            updateViewState {
                ExternalPartyLinkNewServiceViewState.LoadedState(
                    linkNewServiceCopy = screenCopy
                )
            }
            // The screen event is tracked only after the loaded state is set.
            externalPartyAnalytics.trackLinkNewServiceScreen(
                screenCopy.productIds()
            )
        }.catch {
            // A failure reaching here shows the error screen and records an error event; no
            // screen-view event is tracked for that load.
            updateViewState { ExternalPartyLinkNewServiceViewState.ErrorState }
            externalPartyAnalytics.trackLinkNewServiceError()
        }.launchIn(viewModelScope)
    }
}
