/*
 * Drives a screen that gathers a date of birth and an address and keeps them in the shared
 * ZeroProductOriginationModel. On creation it fetches page content and builds the state from the
 * model's stored address and date of birth. If that work throws, it marks the state as an error
 * instead. An address enters the state through OnAddressCallBackResult. The next and save events
 * copy it, with the event's date of birth, back into the model, and LoadUpdatedData re-reads the
 * model so that values set elsewhere show again.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.analytics.MoreInfoAnalytics
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.Address
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.MoreInfoScreenContract.MoreInfoScreenState
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.MoreInfoScreenContract.MoreInfoScreenUiEvent
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.MoreInfoScreenContract.MoreInfoScreenUiEvent.LoadUpdatedData
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.MoreInfoScreenContract.MoreInfoScreenUiEvent.OnAddressCallBackResult
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.MoreInfoScreenContract.MoreInfoScreenUiEvent.OnMoreInfoNextAction
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.MoreInfoScreenContract.MoreInfoScreenUiEvent.SaveInfo
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.MoreInfoScreenContract.MoreInfoScreenUiEvent.TrackBackButtonClick
import javax.inject.Inject
import kotlinx.coroutines.launch

class MoreInfoViewModel @Inject constructor(
    private val zpoModel: ZeroProductOriginationModel,
    private val analytics: MoreInfoAnalytics,
    private val savedStateHandle: SavedStateHandle
): BaseStateViewModel<MoreInfoScreenState, MoreInfoScreenUiEvent>(
    initialState = MoreInfoScreenState(
        isLoading = true
    )
) {

    init {
        // A missing saved value gives false, as does any value other than "true"; the nullable
        // toBoolean returns true only for "true", ignoring case.
        val isEditDetailsRoute =
            savedStateHandle.get<String>("IsEditDetailsRouteKey").toBoolean()

        // Content is fetched inside the coroutine, so the screen stays in its initial isLoading
        // state until the content arrives or the fetch fails.
        viewModelScope.launch {
            try {
                val pageContent =
                    zpoModel.getPageContentFor(pageKey = MANUAL_ENTRY_MORE_INFO_PAGE_KEY)

                updateViewState {
                    // The state is rebuilt rather than copied, so anything set before loading
                    // finished, such as an address from OnAddressCallBackResult, is replaced by
                    // what the model holds.
                    MoreInfoScreenState(
                        isLoading = false,
                        address = getAddress(),
                        content = pageContent,
                        dob = zpoModel.dob,
                        isEditDetailsRoute = isEditDetailsRoute
                    )
                }
                analytics.trackPageShown(pageContent.analyticsPage)
            } catch (e: Exception) {
                // Any exception in the try block ends here; the state keeps its other fields and
                // only gains isLoading false and isError true.
                updateViewState { currentViewState ->
                    currentViewState.copy(
                        isLoading = false,
                        isError = true
                    )
                }
            }
        }
    }

    override fun onUiEvent(uiEvent: MoreInfoScreenUiEvent) {
        when (uiEvent) {
            is OnMoreInfoNextAction -> {
                // Next and SaveInfo write the same values to the model; only Next records the
                // analytics tag.
                analytics.trackInteractionWithTag(tag = uiEvent.analyticsTag)
                zpoModel.setDob(uiEvent.moreInfo.dateOfBirth)
                // The address is taken from the view state, not from the event; if no address has
                // been set yet, only the date of birth is written.
                viewState.value.address?.let { address ->
                    zpoModel.setAddressDetails(
                        address.streetAddress,
                        address.suburb,
                        address.state,
                        address.postcode
                    )
                }
            }
            is OnAddressCallBackResult -> {
                // Only the state changes here; the model receives the address later, on a next or
                // save event.
                updateViewState { currentViewState ->
                    currentViewState.copy(address = uiEvent.address)
                }
            }
            TrackBackButtonClick -> analytics.trackInteractionBack()
            is SaveInfo -> {
                zpoModel.setDob(uiEvent.moreInfo.dateOfBirth)
                viewState.value.address?.let { address ->
                    zpoModel.setAddressDetails(
                        address.streetAddress,
                        address.suburb,
                        address.state,
                        address.postcode
                    )
                }
            }
            LoadUpdatedData -> {
                val address = getAddress()
                val dateOfBirth = zpoModel.dob

                // Both values must be present; if either is null the current state is left as it
                // is, so a partly empty model does not blank the screen.
                if (address != null && dateOfBirth != null) {
                    updateViewState { currentViewState ->
                        currentViewState.copy(
                            address = address,
                            dob = dateOfBirth
                        )
                    }
                }
            }
        }
    }

    /**
     * Maps the model's address details into the screen's Address type, or returns null when the
     * model holds none.
     */
    private fun getAddress(): Address? =
        zpoModel.addressDetails?.let {
            Address(
                streetAddress = it.streetAddress,
                suburb = it.suburb,
                postcode = it.postcode,
                state = it.state
            )
        }

    companion object {
        /**
         * Key passed to getPageContentFor to pick this screen's content.
         */
        private const val MANUAL_ENTRY_MORE_INFO_PAGE_KEY = "manual-entry-more-details"
    }
}
