/*
 * Drives the address lookup screen from one view state that every step changes through
 * updateViewState with copy. On creation it copies navigation arguments into analytics and loads
 * page content, and if all four saved address parts were passed it fills in the selected address.
 * UI events start a prediction search, clear predictions, validate a chosen address into a
 * MultilineAddress, retry or send analytics. Each kind of background work has its own exception
 * handler, which sets the matching error state instead of letting the failure reach the caller.
 */
package com.fenletra.netbank.ui.addresslookup.addresslookup.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.addresslookup.ui.api.model.MultilineAddress
import com.fenletra.netbank.business.addresslookup.AddressLookupContentModel
import com.fenletra.netbank.business.addresslookup.AddressLookupModel
import com.fenletra.netbank.ui.addresslookup.addresslookup.analytics.AddressLookupAnalytics
import com.fenletra.netbank.ui.addresslookup.addresslookup.model.AddressLookupContract.AddressLookupContentState
import com.fenletra.netbank.ui.addresslookup.addresslookup.model.AddressLookupContract.AddressLookupUiEvent
import com.fenletra.netbank.ui.addresslookup.addresslookup.model.AddressLookupContract.PredictionState
import com.fenletra.netbank.ui.addresslookup.addresslookup.model.AddressLookupContract.ValidationState
import com.fenletra.netbank.ui.addresslookup.common.utf8Decode
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Tag for every Timber log line written by the exception handlers.
 */
private const val TAG = "AddressLookupViewModel"

class AddressLookupViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val addressLookupModel: AddressLookupModel,
    private val contentModel: AddressLookupContentModel,
    private val analytics: AddressLookupAnalytics
) :
    BaseStateViewModel<AddressLookupContentState, AddressLookupUiEvent>(
        AddressLookupContentState(isLoading = true, isContentError = false, selectedAddress = null)
    ) {

    /**
     * Holds the latest prediction search so that a new query cancels the one still running and its
     * result cannot overwrite the newer one.
     */
    private var predictionSearchJob: Job? = null

    /**
     * The saved address parts are read and decoded once, at construction; a missing key gives
     * null, and one null part stops the selected address from being filled in.
     */
    private val streetAddress = savedStateHandle.get<String>("StreetAddress")?.utf8Decode()
    private val suburb = savedStateHandle.get<String>("Suburb")?.utf8Decode()
    /**
     * The value read from key "State" is passed positionally as the third MultilineAddress
     * argument, which is its state parameter.
     */
    private val locality = savedStateHandle.get<String>("State")?.utf8Decode()
    private val postcode = savedStateHandle.get<String>("StreetPostcode")?.utf8Decode()
    /**
     * Section, subsection and product id are only used to set up analytics in init.
     */
    private val section = savedStateHandle.get<String>("AddressLookupSection")?.utf8Decode()
    private val subSection = savedStateHandle.get<String>("AddressLookupSubSection")?.utf8Decode()
    private val productId = savedStateHandle.get<String>("ProductId")?.utf8Decode()

    /**
     * A page content failure shows the content error and drops any selected address.
     */
    private val contentExceptionHandler = CoroutineExceptionHandler { _, exception ->
        updateViewState { it.copy(isLoading = false, isContentError = true, selectedAddress = null) }
        Timber.tag(TAG).e(exception)
    }

    /**
     * A failed search only marks the prediction part as failed, so page content stays on screen.
     */
    private val addressLookupExceptionHandler = CoroutineExceptionHandler { _, exception ->
        setAddressLookupViewState(PredictionState.Error)
        Timber.tag(TAG).e(exception)
    }

    private val addressValidationExceptionHandler = CoroutineExceptionHandler { _, exception ->
        setAddressValidationViewState(ValidationState.Error)
        Timber.tag(TAG).e(exception)
    }

    // Runs after the exception handlers are created, as loadPageContent() uses them.
    init {
        analytics.section = section
        analytics.subSection = subSection
        analytics.productId = productId
        loadPageContent()
    }

    /**
     * Turns each UI event into a state change, a coroutine or an analytics call.
     */
    override fun onUiEvent(uiEvent: AddressLookupUiEvent) {
        when (uiEvent) {
            is AddressLookupUiEvent.GetAddressPredictions -> {
                predictionSearchJob?.cancel()
                predictionSearchJob = viewModelScope.launch(addressLookupExceptionHandler) {
                    val prediction = addressLookupModel.getAddressesForQuery(uiEvent.query)
                    updateViewState {
                        it.copy(
                            isLoading = false,
                            isContentError = false,
                            addressPredictionsContent = prediction,
                            selectedAddress = null,
                            predictionState = when (prediction.addresses.isEmpty()) {
                                true -> PredictionState.Empty
                                false -> PredictionState.Success
                            }
                        )
                    }
                }
            }
            // Drops the predictions and the selection but leaves predictionState as it was.
            AddressLookupUiEvent.ClearPredictions -> {
                updateViewState {
                    it.copy(
                        isLoading = false,
                        isContentError = false,
                        addressPredictionsContent = null,
                        selectedAddress = null
                    )
                }
            }
            is AddressLookupUiEvent.ValidateSelectedAddress -> {
                // Loading is set before the coroutine starts, so the UI shows progress straight
                // away.
                setAddressValidationViewState(ValidationState.Loading)
                viewModelScope.launch(addressValidationExceptionHandler) {
                    // Only the first advanced result is used; any further matches are ignored.
                    val validatedAddress = addressLookupModel.getAdvancedAddressResultForQuery(
                        uiEvent.address
                    ).addresses.firstOrNull()
                    // All four fields must be neither null nor empty; a blank postcode, for
                    // example, or no result at all, ends in ValidationState.Error. Because of this
                    // check the checkNotNull calls below do not throw.
                    validatedAddress?.takeIf {
                        !it.addressLine.isNullOrEmpty() && !it.postCode.isNullOrEmpty() && !it.locality.isNullOrEmpty() && !it.state.isNullOrEmpty()
                    }?.let {
                        val address = MultilineAddress(
                            streetAddress = checkNotNull(it.addressLine),
                            suburb = checkNotNull(it.locality),
                            state = checkNotNull(it.state),
                            postcode = checkNotNull(it.postCode)
                        )
                        setAddressValidationViewState(ValidationState.Success(address))
                    } ?: setAddressValidationViewState(ValidationState.Error)
                }
            }
            is AddressLookupUiEvent.ResetForRetry -> {
                // After a content error, retry loads the page again; otherwise it sets prediction
                // and validation back to None so the user can search again.
                when (viewState.value.isContentError) {
                    true -> loadPageContent()
                    false -> updateViewState {
                        it.copy(
                            predictionState = PredictionState.None,
                            addressValidationState = ValidationState.None
                        )
                    }
                }
            }
            is AddressLookupUiEvent.TrackInteraction -> analytics.trackInteractionWithTag(
                uiEvent.analyticsTag
            )
            AddressLookupUiEvent.TrackBackButtonClick -> analytics.trackInteractionBack()
        }
    }

    /**
     * Without a content path no request is sent and the content error is shown at once. With a
     * path, loading is set, the content is fetched under the fixed page key, and the selected
     * address is filled in only if all four saved parts are present.
     */
    private fun loadPageContent() {
        savedStateHandle.get<String>(ARG_ADDRESS_LOOKUP_AEM)?.let { contentPath ->
            updateViewState { it.copy(isLoading = true, isContentError = false) }
            viewModelScope.launch(contentExceptionHandler) {
                val addressLookupPageContent =
                    contentModel.getAddressLookupPageContent(ADDRESS_LOOKUP_PAGE_KEY, contentPath)
                updateViewState {
                    it.copy(
                        isLoading = false,
                        isContentError = false,
                        pageContent = addressLookupPageContent,
                        selectedAddress = when (
                            streetAddress != null &&
                                suburb != null &&
                                locality != null &&
                                postcode != null
                        ) {
                            true -> MultilineAddress(streetAddress, suburb, locality, postcode)
                            false -> null
                        }
                    )
                }
                // Runs only after the content request succeeds; the analytics page is null when
                // the content is.
                analytics.trackPageShown(addressLookupPageContent?.analyticsPage)
            }
        } ?: updateViewState { it.copy(isLoading = false, isContentError = true, selectedAddress = null) }
    }

    /**
     * Like setAddressValidationViewState below, it also clears the loading and content error
     * flags.
     */
    private fun setAddressLookupViewState(predictionState: PredictionState) {
        updateViewState {
            it.copy(
                isLoading = false,
                isContentError = false,
                predictionState = predictionState
            )
        }
    }

    private fun setAddressValidationViewState(validationState: ValidationState) {
        updateViewState { it.copy(isLoading = false, isContentError = false, addressValidationState = validationState) }
    }

    internal companion object {
        /**
         * Page key sent together with the content path when the page content is fetched.
         */
        private const val ADDRESS_LOOKUP_PAGE_KEY = "address-lookup"
    }
}
