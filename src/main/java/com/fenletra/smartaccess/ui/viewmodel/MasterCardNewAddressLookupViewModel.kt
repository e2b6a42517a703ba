/*
 * Loads the "add-new-card-address" page and stores the user's self-certification answer and card
 * postal address in the shared SmartAccessContentModel, where SettingUpAccountsViewModel later
 * reads them to build its product request. Loading starts from init. It sets the loading state,
 * then fills the view state with the page and the model's tax self-certification flag. Any
 * exception in that coroutine goes to exceptionHandler, which ends loading with the error flag
 * set.
 */
package com.fenletra.smartaccess.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.productorigination.model.CardPostalAddress
import com.fenletra.smartaccess.business.SmartAccessContentModel
import com.fenletra.smartaccess.ui.analytics.NewAddressLookupAnalytics
import com.fenletra.smartaccess.ui.contract.MasterCardNewAddressLookupContract.MasterCardNewAddressLookupUiEvent as UiEvent
import com.fenletra.smartaccess.ui.contract.MasterCardNewAddressLookupContract.MasterCardNewAddressLookupViewState as ViewState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG = "MasterCardNewAddressLookupViewModel"

class MasterCardNewAddressLookupViewModel @Inject internal constructor(
    private val model: SmartAccessContentModel,
    private val analytics: NewAddressLookupAnalytics,
) : BaseStateViewModel<ViewState, UiEvent>(ViewState.DEFAULT) {

    companion object {

        private const val PAGE_KEY = "add-new-card-address"
    }

    /**
     * Handles failures from the content load, including those from getPageContent, by clearing the
     * loading state and setting isError before logging.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        setError()
        Timber.tag(TAG).e(throwable)
    }

    init {

        loadContent()
    }

    override fun onUiEvent(uiEvent: UiEvent) {
        // A StoreUserCardAddress event with a null address is ignored, so any address stored
        // earlier in the model stays in place.
        when (uiEvent) {
        is UiEvent.StoreUserDetailsIsSelfCertified -> {
            model.isSelfCertified = uiEvent.isSelfCertified
        }

        is UiEvent.StoreUserCardAddress -> uiEvent.address?.let { address ->
            model.cardPostalAddress = CardPostalAddress(
                line1 = address.streetAddress,
                suburb = address.suburb,
                state = address.state,
                postcode = address.postcode,
            )
        }

        is UiEvent.TrackInteraction -> analytics.trackInteractionWithTag(uiEvent.analyticsTag)
        }
    }

    private fun loadContent() {
        setLoading()
        viewModelScope.launch(exceptionHandler) {
            // If this throws, both the view state update and the page tracking below are skipped,
            // and the handler sets the error state instead.
            val page = model.getPageContent(PAGE_KEY)
            updateViewState {
                it.copy(
                    isLoading = false,
                    content = page,
                    isTaxSelfCertified = model.isTaxSelfCertified,
                )
            }
            analytics.trackPageShown(page.analyticsPage)
        }
    }

    private fun setError() {
        updateViewState { it.copy(isLoading = false, isError = true) }
    }

    private fun setLoading() {
        updateViewState { it.copy(isLoading = true, isError = false) }
    }
}
