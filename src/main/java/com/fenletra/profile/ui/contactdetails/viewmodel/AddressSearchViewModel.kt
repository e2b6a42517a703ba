/*
 * Drives the address search screen: it holds the screen state, turns typed text into debounced
 * searches, and verifies a picked address before asking the screen to open the confirm page.
 * Nothing typed is searched until a SteppedUp event starts the text collector and moves the screen
 * out of StepUpRequired. Typed text goes through searchFlow, a 300 ms debounce and a check against
 * the last query before performSearch calls the contact details model. The outcome becomes
 * results, an empty state or an error state. Address selection runs in its own coroutine, and its
 * failures show an error dialog rather than an error state.
 */
package com.fenletra.profile.ui.contactdetails.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.profile.business.AddressContent
import com.fenletra.profile.business.ContactDetailsModel
import com.fenletra.profile.business.VerifiedAddressContent
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsErrorMessage
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsErrorPage
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsImpl
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsPage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import timber.log.Timber

// Delay in milliseconds before a search query is processed
private const val DEBOUNCE_DELAY: Long = 300L

// Shortest query length that triggers a search
private const val MIN_SEARCH_QUERY_SIZE: Int = 4

class AddressSearchViewModel @Inject constructor(
    private val contactDetailsModel: ContactDetailsModel,
    private val analytics: ContactDetailsAnalyticsImpl,
    private val authTools: UiAuthTools
) : BaseStateViewModel<AddressSearchUiState, AddressSearchUiEvent>(
    AddressSearchUiState()
) {

    /**
     * Latest typed text, read by the collector in setupSearchOnTextChange; as a StateFlow it drops
     * a value equal to the current one.
     */
    private val searchFlow = MutableStateFlow("")
    /**
     * Makes the SEARCH interaction fire only on the first debounced search of at least four
     * characters in this view model's life.
     */
    private var hasSearchAnalyticsTriggered = false

    /**
     * Last job launched by the text collector, cancelled when newer debounced text arrives.
     */
    private var searchJob: Job? = null

    /**
     * Last query handed to a search or to the empty state; the collector skips debounced text
     * equal to it, so the same text is not handled twice in a row.
     */
    private var searchQuery: String = ""

    /**
     * An exception thrown in a search coroutine turns the screen into the generic error state.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        showError(ErrorType.GENERIC_ERROR)
    }

    /**
     * Failures while verifying a selected address show the dialog instead and leave the result
     * list on screen.
     */
    private val addAddressExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        showAddAddressErrorDialog()
    }

    init {
        // The login type is read only here, once, when the view model is built.
        updateViewState { it.copy(isBiometricLogin = authTools.isFingerprintLogin()) }
    }

    override fun onUiEvent(uiEvent: AddressSearchUiEvent) {
        when (uiEvent) {
            is AddressSearchUiEvent.SteppedUp -> onSteppedUp()
            is AddressSearchUiEvent.AddressSelected -> onAddressSelected(uiEvent.address)
            is AddressSearchUiEvent.SearchText -> performSearch(uiEvent.searchQuery)
            is AddressSearchUiEvent.SearchTextChange -> onSearchTextChanged(uiEvent.searchQuery)
            is AddressSearchUiEvent.CancelSearch -> cancelSearch()
            is AddressSearchUiEvent.ManualAddressClicked -> onManualAddressClicked()
            is AddressSearchUiEvent.NavigateToConfirm -> navigateToConfirmScreen()
            is AddressSearchUiEvent.DismissErrorDialog -> dismissError()
            is AddressSearchUiEvent.AnalyticsInteraction ->
                analytics.trackInteraction(uiEvent.page, uiEvent.interaction)
        }
    }

    private fun cancelSearch() {
        // Resetting the field to empty makes the collector treat any later non-empty text as new;
        // showEmptyState also clears the search bar text.
        searchQuery = ""
        showEmptyState("")
    }

    private fun confirmAddressSuccess(addressContent: VerifiedAddressContent) {
        updateViewState {
            it.copy(
                isLoading = false,
                navigateToConfirmPage = ConfirmSearchAddressPage(addressContent)
            )
        }
    }

    private fun dismissError() {
        updateViewState { it.copy(showErrorDialog = false) }
    }

    private fun navigateToConfirmScreen() {
        // Clearing navigateToConfirmPage after the screen has navigated stops the same navigation from
        // firing again on the next state emission.
        updateViewState { it.copy(navigateToConfirmPage = null) }
    }

    private fun onAddressSelected(addressContent: AddressContent) {
        viewModelScope.launch(addAddressExceptionHandler) {
            analytics.trackInteraction(
                page = ContactDetailsAnalyticsPage.ADDRESS_SEARCH_RESULTS,
                interaction = ContactDetailsAnalyticsInteraction.SEARCH_CLICKED
            )
            // Only the loading flag is raised, so the result list stays visible while the address
            // is verified.
            showLoadingState()
            // The address is verified by its delivery point identifier. The confirm page is only set on a
            // successful response that has data.
            val response = contactDetailsModel.verifySearchAddress(
                matchedAddressId = addressContent.deliveryPointReedSolomonIdentifier
            )
            if (response.isSuccessful) {
                response.data?.run { confirmAddressSuccess(this) } ?: run {
                    showAddAddressErrorDialog()
                }
            } else {
                showAddAddressErrorDialog()
            }
        }
    }

    private fun onManualAddressClicked() {
        analytics.trackInteraction(
            page = ContactDetailsAnalyticsPage.ADDRESS_SEARCH,
            interaction = ContactDetailsAnalyticsInteraction.MANUAL_ADDRESS
        )
    }

    private fun onSearchTextChanged(updatedQuery: String) {
        // The bar text changes on every keystroke, but the search waits on the debounced flow,
        // which is collected only after SteppedUp.
        updateViewState { it.copy(searchBarText = updatedQuery) }
        searchFlow.value = updatedQuery
    }

    private fun onSteppedUp() {
        setupSearchOnTextChange()
        analytics.trackPage(page = ContactDetailsAnalyticsPage.ADDRESS_SEARCH)
        updateViewState { it.copy(displayState = AddressSearchDisplayState.EmptyState) }
    }

    private fun performSearch(query: String) {
        viewModelScope.launch(exceptionHandler) {
            // The query is written into the state first, so the heading shows what is being
            // searched while the request runs; for short queries showEmptyState then clears it.
            showLoading(query)
            // Storing the query lets the collector skip matching text: SearchText "1 Main"
            // followed by the debounce settling on "1 Main" searches only once.
            searchQuery = query
            // queries shorter than four characters are not sent to the search
            if (query.length < 4) {
                showEmptyState(query)
                return@launch
            }
            // Success with a non-empty list shows results, success with null or empty data becomes
            // NO_ADDRESS_ERROR, and any other response becomes GENERIC_ERROR.
            val addressResponse = contactDetailsModel.getAddressSearchResults(query)
            if (addressResponse.isSuccessful) {
                val addresses = addressResponse.data
                if (!addresses.isNullOrEmpty()) {
                    showSearchResults(query, addresses)
                } else {
                    showError(ErrorType.NO_ADDRESS_ERROR)
                }
            } else {
                showError(ErrorType.GENERIC_ERROR)
            }
        }
    }

    private fun setupSearchOnTextChange() {
        viewModelScope.launch(exceptionHandler) {
            // Example: typing "12 Ma" and pausing 300 ms emits it once, and its length of 5 meets
            // the four-character minimum, so it is searched. A pause on "12" instead shows the
            // empty state with "12" kept in the bar.
            searchFlow
                .debounce(300L)
                .collectLatest { searchText ->
                    if (searchText != searchQuery) {
                        // Cancelling the previous job drops the work queued for older text before
                        // the new job starts.
                        searchJob?.cancel()
                        searchJob = launch {
                            if (searchText.length >= 4) {
                                if (!hasSearchAnalyticsTriggered) {
                                    analytics.trackInteraction(
                                        page = ContactDetailsAnalyticsPage.ADDRESS_SEARCH,
                                        interaction = ContactDetailsAnalyticsInteraction.SEARCH
                                    )
                                    hasSearchAnalyticsTriggered = true
                                }
                                performSearch(searchText)
                            } else {
                                // Short text also updates the field, so if the same text settles
                                // again the check above skips it.
                                searchQuery = searchText
                                showEmptyState(searchText)
                            }
                        }
                    }
                }
        }
    }

    private fun showAddAddressErrorDialog() {
        // Every path to this dialog (unsuccessful response, missing data or thrown exception)
        // records the same unable-to-add-address error.
        analytics.trackError(
            page = ContactDetailsAnalyticsErrorPage.ADDRESS_SEARCH_RESULTS_ERROR,
            errorMessage = ContactDetailsAnalyticsErrorMessage.ERROR_UNABLE_TO_ADD_ADDRESS
        )
        updateViewState { it.copy(isLoading = false, showErrorDialog = true) }
    }

    /**
     * searchBarText keeps what the user typed while searchQuery is cleared. The input field stays filled,
     * but no result heading is shown.
     */
    private fun showEmptyState(query: String) {
        updateViewState {
            it.copy(
                displayState = AddressSearchDisplayState.EmptyState,
                isLoading = false,
                searchBarText = query,
                searchQuery = "",
                resultsItems = persistentListOf()
            )
        }
    }

    private fun showError(errorType: ErrorType) {
        // searchBarText and searchQuery are left unchanged, so the input and the query heading
        // stay while the results are emptied.
        updateViewState {
            it.copy(
                displayState = AddressSearchDisplayState.ErrorState(errorType),
                isLoading = false,
                resultsItems = persistentListOf()
            )
        }
    }

    private fun showLoading(query: String) {
        updateViewState {
            it.copy(
                searchQuery = query,
                isLoading = true
            )
        }
    }

    /**
     * Unlike showLoading, this leaves searchQuery and the display state untouched.
     */
    private fun showLoadingState() {
        updateViewState {
            it.copy(isLoading = true)
        }
    }

    private fun showSearchResults(query: String, addressList: List<AddressContent>) {
        // The results page view is tracked every time a search returns addresses, including
        // repeated searches.
        analytics.trackPage(
            page = ContactDetailsAnalyticsPage.ADDRESS_SEARCH_RESULTS
        )
        updateViewState {
            it.copy(
                displayState = AddressSearchDisplayState.LoadedState,
                searchQuery = query,
                isLoading = false,
                resultsItems = addressList.toImmutableList()
            )
        }
    }
}
