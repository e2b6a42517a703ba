package com.fenletra.partnerships.ui.viewmodel.accountmanagement

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.partnerships.business.ExternalPartyModel
import com.fenletra.partnerships.ui.analytics.ExternalPartyAnalytics

import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * External Party Account Management View Model.
 *
 * @property externalPartyModel               External party business model.
 * @property savedStateHandle                 Android component data store for configuration changes.
 * @property analytics                        External party analytics.
 */
internal class ExternalPartyAccountManagementViewModel @Inject constructor(
    private val externalPartyModel: ExternalPartyModel,
    private val savedStateHandle: SavedStateHandle,
    private val analytics: ExternalPartyAnalytics
) : BaseViewModel<AccountManagementViewState, Event, Intention>(AccountManagementViewState.EmptyState) {

    private companion object {

        /**
         * Product id saved state key.
         */
        private const val KEY_PRODUCT_ID = "productId"

        /**
         * Partner reference saved state key.
         */
        private const val KEY_PARTNER_REFERENCE = "partnerReference"
    }

    /**
     * Product id used for analytics tracking.
     */
    private val productId: String

    /**
     * Lower-cased partner reference used to request the account management content.
     */
    private val partnerReference: String

    init {
        // A missing key falls back to an empty id, so analytics calls still run.
        productId = savedStateHandle.get<String>(KEY_PRODUCT_ID) ?: ""

        // A missing key becomes an empty reference, and the fetch still runs with it; lowercasing
        // makes the request independent of the case passed in.
        partnerReference = (savedStateHandle.get<String>(KEY_PARTNER_REFERENCE) ?: "").lowercase()

        // Set before the fetch starts so the view shows loading instead of EmptyState while the
        // content is requested.
        updateViewState { AccountManagementViewState.LoadingState }

        retrieveAccountManagementContent(partnerReference)
    }

    /**
     * The cast throws ClassCastException for any intention that is not an
     * AccountManagementIntention.
     */
    override fun onIntention(intention: Intention) = onIntention(intention as AccountManagementIntention)

    /**
     * On Intention function.
     * Performs the business logic according to the intention originated from the View.
     *
     * @param intention Intention class instance.
     */
    fun onIntention(intention: AccountManagementIntention) = when (intention) {
        is AccountManagementIntention.LinkClickIntention -> analytics.trackManageInteraction(
            productId = productId,
            interaction = intention.linkTitle
        )
    }

    /**
     * Retrieves an [AccountManagementContent] type model,
     * and updates the View State with the received data.
     * In case of exception it sets the [AccountManagementViewState.ErrorState].
     *
     * @param partnerReference partner reference of the account management content to retrieve.
     */
    private fun retrieveAccountManagementContent(partnerReference: String) {
        // The fetch runs once, from init; a failure ends this flow and nothing here retries it, so
        // the screen stays in ErrorState.
        flow {
            emit(externalPartyModel.retrieveAccountManagementContent(partnerReference))
        }.onEach { externalAccountManageContent ->
            updateViewState {
                AccountManagementViewState.LoadedState(
                    accountManageContent = externalAccountManageContent
                )
            }
            // Tracked only after LoadedState is set, so a page view is recorded only for content
            // that reached the screen.
            analytics.trackManagePage(productId)
        }.catch {
            updateViewState { AccountManagementViewState.ErrorState }
            analytics.trackManageError(productId)
        }.launchIn(viewModelScope)
    }
}
