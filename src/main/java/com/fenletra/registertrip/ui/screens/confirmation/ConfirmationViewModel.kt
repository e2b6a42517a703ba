/*
 * Drives the confirmation screen after a trip registration: an Init event carrying the
 * registration outcome starts an insurance-eligibility lookup, and the result becomes one of
 * several screen states, with analytics recorded along the way. The travel switch chooses between
 * two parallel paths, both at Init and at Activate. The uplifted path also checks whether any
 * selected country appears in the mapper's sanction list, and it passes that flag into the mapped
 * content. Activate first shows a loading state, then fetches the vendor URL and replaces the
 * loading state with one holding the URL, or with Error. The sanction flag is view-model state set
 * during Init, so uplifted Activate states depend on Init having completed first.
 */
package com.fenletra.registertrip.ui.screens.confirmation

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.registertrip.business.RegisterTripModel
import com.fenletra.registertrip.business.model.TravelInsuranceEligibilityResult
import com.fenletra.registertrip.business.model.VendorUrlResult
import com.fenletra.registertrip.ui.TravelSwitch
import com.fenletra.registertrip.ui.analytics.TravelAnalytics
import com.fenletra.registertrip.ui.screens.confirmation.mapper.ConfirmationContentMapper
import javax.inject.Inject
import kotlinx.coroutines.launch

class ConfirmationViewModel @Inject constructor(
    private val registerTripModel: RegisterTripModel,
    private val analytics: TravelAnalytics,
    private val mapper: ConfirmationContentMapper,
    private val travelSwitch: TravelSwitch
) : BaseStateViewModel<ConfirmationContract.ConfirmationScreenState, ConfirmationContract.ConfirmationUiEvent>(
    initialState = ConfirmationContract.ConfirmationScreenState.Empty
) {

    /**
     * Stays false until checkSanctionedCountriesSelected runs on the uplifted Init path. If
     * Activate arrives before that check completes, the uplifted loading and URL states are built
     * with false.
     */
    private var sanctionedCountrySelected = false

    /**
     * Only Init and ActivateClicked change the screen state. The other four events just record an
     * interaction under the "confirm" category.
     */
    override fun onUiEvent(uiEvent: ConfirmationContract.ConfirmationUiEvent) {
        when (uiEvent) {
            is ConfirmationContract.ConfirmationUiEvent.Init -> {
                updateState(uiEvent.success)
            }

            is ConfirmationContract.ConfirmationUiEvent.ActivateClicked -> {
                // The switch is queried again on each click rather than remembered from Init. The
                // state type produced here therefore matches the one from Init only while the
                // switch keeps answering the same way.
                if (travelSwitch.isRegisterTripUpliftEnabled()) {
                    getVendorUrlUplifted()
                } else {
                    getVendorUrl()
                }
            }

            is ConfirmationContract.ConfirmationUiEvent.DoneClicked -> {
                analytics.trackInteraction("confirm", "done")
            }

            is ConfirmationContract.ConfirmationUiEvent.LaterClicked -> {
                analytics.trackInteraction("confirm", "maybe-later")
            }

            is ConfirmationContract.ConfirmationUiEvent.LearnMoreAboutSanctionClicked -> {
                analytics.trackInteraction("confirm", "learn-more-about-sanctioned-countries")
            }

            is ConfirmationContract.ConfirmationUiEvent.GetAQuoteClicked -> {
                analytics.trackInteraction("confirm", "get-a-quote")
            }
        }
    }

    /**
     * Sets the flag to true when any selected country's name is in the mapper's sanction list. For
     * example, two selected countries with one listed name gives true. A null country list gives
     * false through the elvis operator, and an empty list gives false because any() on an empty
     * list is false.
     */
    private suspend fun checkSanctionedCountriesSelected() {
        val cachedTravelSummary = registerTripModel.getCachedTravelSummary()
        sanctionedCountrySelected =
            cachedTravelSummary.selectedCountriesList?.any { mapper.getAllSanctionCountries().contains(it.name) } ?: false
    }

    /**
     * Emits a loading state with no URL, then replaces it when the vendor call returns. Any result
     * other than Success is tracked as the get-vendor-url-error page and shown as Error.
     */
    private fun getVendorUrl() {
        analytics.trackInteraction("confirm", "activate-now")
        updateViewState {
            ConfirmationContract.ConfirmationScreenState.EligibleForInsurance(loadingUrl = true)
        }
        // The request runs in viewModelScope, so it is cancelled when the view model is cleared.
        // Repeated clicks launch separate requests, and whichever finishes last sets the final
        // state.
        viewModelScope.launch {
            val vendorUrlResult = registerTripModel.getVendorUrl()
            if (vendorUrlResult is VendorUrlResult.Success) {
                updateViewState {
                    ConfirmationContract.ConfirmationScreenState.EligibleForInsurance(
                        url = vendorUrlResult.url
                    )
                }
            } else {
                analytics.trackRegistrationComplete(pageName = "get-vendor-url-error", isError = true)
                updateViewState { ConfirmationContract.ConfirmationScreenState.Error }
            }
        }
    }

    /**
     * Follows the same flow as getVendorUrl, but both the loading state and the URL state carry
     * the sanction flag and the mapped eligible content. As a result, only loadingUrl and url
     * differ between the two states.
     */
    private fun getVendorUrlUplifted() {
        analytics.trackInteraction("confirm", "activate-now")
        updateViewState {
            ConfirmationContract.ConfirmationScreenState.EligibleUplifted(
                sanctionedCountrySelected = sanctionedCountrySelected,
                content = mapper.getConfirmationEligibleContent(sanctionedCountrySelected),
                loadingUrl = true
            )
        }
        viewModelScope.launch {
            val vendorUrlResult = registerTripModel.getVendorUrl()
            if (vendorUrlResult is VendorUrlResult.Success) {
                updateViewState {
                    ConfirmationContract.ConfirmationScreenState.EligibleUplifted(
                        sanctionedCountrySelected = sanctionedCountrySelected,
                        content = mapper.getConfirmationEligibleContent(sanctionedCountrySelected),
                        url = vendorUrlResult.url
                    )
                }
            } else {
                analytics.trackRegistrationComplete(pageName = "get-vendor-url-error", isError = true)
                updateViewState { ConfirmationContract.ConfirmationScreenState.Error }
            }
        }
    }

    /**
     * Maps the eligibility lookup to the non-uplifted states. An Error result is handled exactly
     * like Ineligible: analytics records isEligible = false with isError = false, and the screen
     * shows Ineligible rather than Error.
     */
    private suspend fun updateConfirmationState() {
        when (registerTripModel.getInsuranceEligibility()) {

            is TravelInsuranceEligibilityResult.Eligible -> {
                analytics.trackRegistrationComplete(
                    pageName = "confirm",
                    isError = false,
                    uplifted = false,
                    isEligible = true
                )
                updateViewState { ConfirmationContract.ConfirmationScreenState.EligibleForInsurance() }
            }

            is TravelInsuranceEligibilityResult.Error,
            is TravelInsuranceEligibilityResult.Ineligible -> {
                analytics.trackRegistrationComplete(
                    pageName = "confirm",
                    isError = false,
                    uplifted = false,
                    isEligible = false
                )
                updateViewState { ConfirmationContract.ConfirmationScreenState.Ineligible }
            }
        }
    }

    /**
     * Uplifted counterpart of updateConfirmationState. It must run after
     * checkSanctionedCountriesSelected, because both the analytics call and the mapped content
     * read sanctionedCountrySelected.
     */
    private suspend fun updateConfirmationUpliftedState() {
        when (registerTripModel.getInsuranceEligibility()) {
            is TravelInsuranceEligibilityResult.Eligible -> {
                analytics.trackRegistrationComplete(
                    pageName = "confirm",
                    isError = false,
                    uplifted = true,
                    isSanctionCountrySelected = sanctionedCountrySelected,
                    isEligible = true
                )
                updateViewState {
                    ConfirmationContract.ConfirmationScreenState.EligibleUplifted(
                        sanctionedCountrySelected = sanctionedCountrySelected,
                        content = mapper.getConfirmationEligibleContent(sanctionedCountrySelected)
                    )
                }
            }
            is TravelInsuranceEligibilityResult.Error,
            is TravelInsuranceEligibilityResult.Ineligible -> {
                analytics.trackRegistrationComplete(
                    pageName = "confirm",
                    isError = false,
                    uplifted = true,
                    isSanctionCountrySelected = sanctionedCountrySelected,
                    isEligible = false
                )
                updateViewState {
                    ConfirmationContract.ConfirmationScreenState.IneligibleUplifted(
                        sanctionedCountrySelected = sanctionedCountrySelected,
                        content = mapper.getConfirmationIneligibleContent(sanctionedCountrySelected)
                    )
                }
            }
        }
    }

    /**
     * When success is false, no eligibility lookup runs. The create-travel-itinerary-error page is
     * tracked and Error is shown at once, without launching a coroutine.
     */
    private fun updateState(success: Boolean) {
        if (success) {
            // check eligibility
            viewModelScope.launch {
                when {
                    !travelSwitch.isRegisterTripUpliftEnabled() -> updateConfirmationState()
                    else -> {
                        // Both calls run one after the other in the same coroutine. This
                        // guarantees the flag is set before the uplifted state and its analytics
                        // are built.
                        checkSanctionedCountriesSelected()
                        updateConfirmationUpliftedState()
                    }
                }
            }
        } else {
            analytics.trackRegistrationComplete(pageName = "create-travel-itinerary-error", isError = true)
            updateViewState { ConfirmationContract.ConfirmationScreenState.Error }
        }
    }
}
