/*
 * Backs the debit Mastercard default-address screen. On creation it marks the state as loading. A
 * coroutine then fetches the page content for a fixed key, reads the card address arguments from
 * the saved state and takes the model's tax self-certification flag. It publishes all three in one
 * state update and then reports the page view. UI events write the chosen address or
 * self-certification answer into the content model, or pass an interaction tag to analytics.
 */
package com.fenletra.smartaccess.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.productorigination.model.CardPostalAddress
import com.fenletra.smartaccess.business.SmartAccessContentModel
import com.fenletra.smartaccess.ui.analytics.DebitMasterCardAddressAnalytics
import com.fenletra.smartaccess.ui.contract.DebitMastercardDefaultAddressContract.DebitMastercardDefaultAddressUiEvent
import com.fenletra.smartaccess.ui.contract.DebitMastercardDefaultAddressContract.DebitMastercardDefaultAddressUiEvent.StoreUserCardAddress
import com.fenletra.smartaccess.ui.contract.DebitMastercardDefaultAddressContract.DebitMastercardDefaultAddressUiEvent.StoreUserDetailsIsSelfCertified
import com.fenletra.smartaccess.ui.contract.DebitMastercardDefaultAddressContract.DebitMastercardDefaultAddressUiEvent.TrackInteraction
import com.fenletra.smartaccess.ui.contract.DebitMastercardDefaultAddressContract.DebitMastercardDefaultAddressViewState
import com.fenletra.smartaccess.ui.nav.CardAddressArgs
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG = "DebitMastercardDefaultAddressViewModel"

class DebitMastercardDefaultAddressViewModel @Inject internal constructor(
    private val savedStateHandle: SavedStateHandle,
    private val model: SmartAccessContentModel,
    private val analytics: DebitMasterCardAddressAnalytics
) : BaseStateViewModel<DebitMastercardDefaultAddressViewState, DebitMastercardDefaultAddressUiEvent>(
    DebitMastercardDefaultAddressViewState.DEFAULT
) {

    /**
     * Attached to the load coroutine, so a failure while fetching content or reading arguments
     * ends in the error state instead of crashing. The state update and page-view tracking after
     * the failing call are then skipped.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            setError()
            Timber.tag(TAG).e(throwable)
        }

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below
     * exceptionHandler, or launch would get a handler that is not yet initialized.
     */
    init {
        loadContent()
    }

    override fun onUiEvent(uiEvent: DebitMastercardDefaultAddressUiEvent) {
        when (uiEvent) {
            is StoreUserCardAddress -> model.cardPostalAddress =
                with(uiEvent.cardAddressArgs) {
                    // Copies the navigation arguments field by field: addressLine becomes line1
                    // and postCode becomes postcode, while suburb, state and country keep their
                    // names.
                    CardPostalAddress(
                        line1 = addressLine,
                        suburb = suburb,
                        state = state,
                        postcode = postCode,
                        country = country
                    )
                }
            is StoreUserDetailsIsSelfCertified -> model.isSelfCertified = uiEvent.isSelfCertified
            is TrackInteraction -> analytics.trackInteractionWithTag(uiEvent.analyticsTag)
        }
    }

    private fun loadContent() {
        // Runs before the coroutine starts, so the screen shows loading and any earlier error is
        // cleared while the fetch runs.
        setLoading()

        viewModelScope.launch(exceptionHandler) {
            val content = model.getPageContent(PAGE_KEY)
            val args = CardAddressArgs.fromSavedHandler(savedStateHandle)

            // Content, arguments and the flag go in one copy, so loading is never cleared with
            // only part of the data present.
            updateViewState {
                it.copy(
                    isLoading = false,
                    content = content,
                    cardAddressArgs = args,
                    isTaxSelfCertified = model.isTaxSelfCertified
                )
            }

            // Reached only when both earlier calls succeed, so a failed load reports no page view.
            analytics.trackPageShown(content.analyticsPage)
        }
    }

    /**
     * Changes only the two flags and keeps whatever content and arguments the state already holds.
     */
    internal fun setError() {
        updateViewState {
            it.copy(
                isLoading = false,
                isError = true
            )
        }
    }

    private fun setLoading() {
        updateViewState {
            it.copy(
                isLoading = true,
                isError = false
            )
        }
    }

    companion object {
        private const val PAGE_KEY = "mastercard-address"
    }
}
