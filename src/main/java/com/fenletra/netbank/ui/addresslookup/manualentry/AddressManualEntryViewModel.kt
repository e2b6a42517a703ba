/*
 * Drives the manual address entry screen: it loads page content from a path kept in saved state,
 * checks a typed address against lookup results for its postcode, and publishes each outcome
 * through the view state. At creation it decodes section, subsection and product id from saved
 * state, gives them to the analytics object, and then starts the content load. Content failures
 * and validation failures go through separate exception handlers, so each one sets its own state
 * flag. ResetOrRetry uses that content error flag to decide whether to reload the page or to clear
 * the validation result.
 */
package com.fenletra.netbank.ui.addresslookup.manualentry

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.addresslookup.ui.api.model.MultilineAddress
import com.fenletra.netbank.business.addresslookup.AddressLookupContentModel
import com.fenletra.netbank.business.addresslookup.AddressLookupModel
import com.fenletra.netbank.ui.addresslookup.addresslookup.model.AddressManualEntryContract
import com.fenletra.netbank.ui.addresslookup.common.utf8Decode
import com.fenletra.netbank.ui.addresslookup.manualentry.analytics.ManualEntryAnalytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG = "AddressManualEntryViewModel"

/**
 * Saved state key for the content path. If no value is stored under it, loadPageContent shows a
 * content error and makes no request.
 */
const val ADDRESS_LOOKUP_AEM_PATH = "AddressLookupAemPath"

/**
 * The initial state has isLoading set to true, so the screen shows loading before init starts the
 * first content request.
 */
class AddressManualEntryViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val addressLookupModel: AddressLookupModel,
    private val contentModel: AddressLookupContentModel,
    private val analytics: ManualEntryAnalytics,
) : BaseStateViewModel<
        AddressManualEntryContract.ManualEntryAddressState,
        AddressManualEntryContract.ManualEntryAddressUiEvent,
        >(
    initialState = AddressManualEntryContract.ManualEntryAddressState(isLoading = true),
) {

    /**
     * These are set once in init from decoded saved state values and then copied to analytics;
     * each stays null when its key is absent.
     */
    private val section: String?
    private val subSection: String?
    private val productId: String?

    private val addressValidationExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            updateViewState {
                it.copy(
                    isLoading = false,
                    addressValidationState = AddressManualEntryContract.AddressValidationState.Failed
                )
            }
            Timber.tag(TAG).e(exception)
        }

    /**
     * Sets isContentError, which makes the next ResetOrRetry event reload the content instead of
     * only clearing validation.
     */
    private val contentExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            updateViewState {
                it.copy(isLoading = false, isContentError = true)
            }
            Timber.tag(TAG).e(exception)
        }

    override fun onUiEvent(uiEvent: AddressManualEntryContract.ManualEntryAddressUiEvent) {
        when (uiEvent) {
            is AddressManualEntryContract.ManualEntryAddressUiEvent.OnAddressValidate -> {
                validateAddress(uiEvent.multilineAddress)
            }

            is AddressManualEntryContract.ManualEntryAddressUiEvent.ResetOrRetry -> {
                // Reload the content after a content error, otherwise clear the validation state
                if (viewState.value.isContentError) {
                    loadPageContent()
                } else {
                    updateViewState {
                        it.copy(addressValidationState = AddressManualEntryContract.AddressValidationState.None)
                    }
                }
            }

            is AddressManualEntryContract.ManualEntryAddressUiEvent.TrackInteraction -> {
                analytics.trackInteractionWithTag(uiEvent.analyticsTag)
            }

            AddressManualEntryContract.ManualEntryAddressUiEvent.TrackCloseButtonClick -> {
                analytics.trackInteractionClose()
            }
        }
    }

    /**
     * Reads the path on every call, so a retry reuses the same saved path. The error flag is
     * cleared before launching so a retry shows loading again.
     */
    private fun loadPageContent() {
        val aemPath = savedStateHandle.get<String?>(ADDRESS_LOOKUP_AEM_PATH)
        if (aemPath != null) {
            updateViewState { it.copy(isLoading = true, isContentError = false) }
            viewModelScope.launch(contentExceptionHandler) {
                val pageModel = contentModel.getAddressLookupPageContent(
                    pageKey = MANUAL_ADDRESS_ENTRY_PAGE_KEY,
                    path = aemPath
                )
                updateViewState {
                    it.copy(
                        isLoading = false,
                        isContentError = false,
                        content = pageModel
                    )
                }
                // pageModel may be null, and then a null analytics page is passed on.
                analytics.trackPageShown(pageModel?.analyticsPage)
            }
        } else {
            updateViewState {
                it.copy(isLoading = false, isContentError = true)
            }
        }
    }

    private fun validateAddress(multilineAddress: MultilineAddress) {
        viewModelScope.launch(addressValidationExceptionHandler) {
            // The page spinner is turned off here because validation progress is shown through
            // addressValidationState.Loading.
            updateViewState {
                it.copy(
                    isLoading = false,
                    addressValidationState = AddressManualEntryContract.AddressValidationState.Loading
                )
            }

            // The lookup is keyed only on the postcode; the suburb and state are then matched
            // locally against what it returns.
            val addressResults = addressLookupModel.getMultilineAddressResult(multilineAddress.postcode).addresses

            // The postcode must match exactly, while locality and state ignore case. For example,
            // 3000, melbourne, vic matches a result of 3000, MELBOURNE, VIC, but Carlton with the
            // same postcode gives Invalid.
            val validatedAddress = addressResults.find { result ->
                result.postCode == multilineAddress.postcode &&
                        result.locality.equals(multilineAddress.suburb, ignoreCase = true) &&
                        result.state.equals(multilineAddress.state, ignoreCase = true)
            }

            // Valid holds the address the user typed, not the lookup result that matched it.
            if (validatedAddress != null) {
                updateViewState {
                    it.copy(
                        isLoading = false,
                        addressValidationState = AddressManualEntryContract.AddressValidationState.Valid(multilineAddress)
                    )
                }
            } else {
                updateViewState {
                    it.copy(
                        isLoading = false,
                        isContentError = false,
                        addressValidationState = AddressManualEntryContract.AddressValidationState.Invalid
                    )
                }
            }
        }
    }

    companion object {
        private const val MANUAL_ADDRESS_ENTRY_PAGE_KEY = "manual-address-entry"
    }

    /**
     * This block runs after the property initializers above it, so both exception handlers already
     * exist when loadPageContent launches. Analytics fields are set before the load so
     * trackPageShown sees them.
     */
    init {
        val rawSection = savedStateHandle.get<String?>("AddressLookupSection")
        section = rawSection?.utf8Decode()
        val rawSubSection = savedStateHandle.get<String?>("AddressLookupSubSection")
        subSection = rawSubSection?.utf8Decode()
        val rawProductId = savedStateHandle.get<String?>("ProductId")
        productId = rawProductId?.utf8Decode()

        analytics.section = section
        analytics.subSection = subSection
        analytics.productId = productId

        loadPageContent()
    }
}
