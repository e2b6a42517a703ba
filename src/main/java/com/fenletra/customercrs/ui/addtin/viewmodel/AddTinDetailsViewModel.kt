/*
 * Drives a screen for entering a tax identification number or an exemption for one tax residency
 * country, with its view state starting at Loading. On creation it fetches page content, then tax
 * countries content, and picks the country whose code came in through the saved state. A country
 * with exemption reasons gets the exempted view, and any other gets the TIN view with a fixed
 * default exemption reason. UI events check a TIN remotely before saving it, or save exemption
 * details directly, or forward taps to an analytics tracker that exists only once a view has been
 * shown. Failures to load move the whole screen to Error, while TIN check failures show an inline
 * validation state.
 */
package com.fenletra.customercrs.ui.addtin.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.customercrs.business.CustomerCRSModel
import com.fenletra.customercrs.business.model.AddTinPageContent
import com.fenletra.customercrs.business.model.TaxCountry
import com.fenletra.customercrs.business.model.TaxExemptionReason
import com.fenletra.customercrs.ui.addtin.analytics.AddTinAnalytics
import com.fenletra.customercrs.ui.addtin.analytics.AddTinAnalyticsFactory
import com.fenletra.customercrs.ui.addtin.analytics.AddTinPageState
import com.fenletra.customercrs.ui.addtin.model.AddTinDetailsContract.AddCountryTinDetailsUiEvent
import com.fenletra.customercrs.ui.addtin.model.AddTinDetailsContract.AddCountryTinDetailsUiEvent.AddCountryExemptionDetails
import com.fenletra.customercrs.ui.addtin.model.AddTinDetailsContract.AddCountryTinDetailsUiEvent.AddCountryTinDetails
import com.fenletra.customercrs.ui.addtin.model.AddTinDetailsContract.AddCountryTinDetailsUiEvent.RemoveCountry
import com.fenletra.customercrs.ui.addtin.model.AddTinDetailsContract.AddCountryTinDetailsUiEvent.ResetToIdleState
import com.fenletra.customercrs.ui.addtin.model.AddTinDetailsContract.AddCountryTinDetailsUiEvent.TrackAddDetail
import com.fenletra.customercrs.ui.addtin.model.AddTinDetailsContract.AddCountryTinDetailsUiEvent.TrackConfirmClick
import com.fenletra.customercrs.ui.addtin.model.AddTinDetailsContract.AddCountryTinDetailsUiEvent.TrackHaveExemptionClick
import com.fenletra.customercrs.ui.addtin.model.AddTinDetailsContract.AddCountryTinDetailsUiEvent.TrackUpdateClick
import com.fenletra.customercrs.ui.addtin.model.AddTinDetailsContract.AddCountryTinDetailsUiEvent.UpdateCountryExemptionDetails
import com.fenletra.customercrs.ui.addtin.model.AddTinDetailsContract.AddCountryTinDetailsUiEvent.UpdateCountryTinDetails
import com.fenletra.customercrs.ui.addtin.model.AddTinDetailsContract.AddTinDetailsViewState
import com.fenletra.customercrs.ui.addtin.model.AddTinDetailsContract.AddTinDetailsViewState.ShowExemptedCountryViewState
import com.fenletra.customercrs.ui.addtin.model.AddTinDetailsContract.AddTinDetailsViewState.ShowTinDetailsViewState
import com.fenletra.customercrs.ui.addtin.model.AddTinDetailsContract.TinValidationState
import com.fenletra.customercrs.ui.addtin.model.AddTinDetailsContract.TinValidationState.GenericError
import com.fenletra.customercrs.ui.addtin.model.AddTinDetailsContract.TinValidationState.None
import com.fenletra.customercrs.ui.addtin.model.AddTinDetailsContract.TinValidationState.Success
import com.fenletra.customercrs.ui.addtin.model.AddTinDetailsContract.TinValidationState.TinValidationError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

internal class AddTinDetailsViewModel @Inject constructor(
    private val customerCRSModel: CustomerCRSModel,
    savedStateHandle: SavedStateHandle,
    private val analyticsFactory: AddTinAnalyticsFactory
) : BaseStateViewModel<AddTinDetailsViewState, AddCountryTinDetailsUiEvent>(AddTinDetailsViewState.Loading) {
    /**
     * Read once at construction; when it is null, every load attempt ends in the Error state.
     */
    private val countryCode: String? = savedStateHandle["CountryCodeKey"]
    /**
     * A missing key means add mode rather than edit mode.
     */
    private val isEditTaxDetails: Boolean =
        savedStateHandle["IsEditTaxDetailsKey"] ?: false
    /**
     * Set only by loadContent, and stays null if no country in the fetched list matches
     * countryCode; the TIN validation state setters depend on it.
     */
    private var selectedCountry: TaxCountry? = null
    private var pageContent: AddTinPageContent? = null
    /**
     * Built each time one of the two show functions runs, so tracking events that arrive earlier
     * are dropped by the safe calls below.
     */
    private var analytics: AddTinAnalytics? = null

    /**
     * Passed into every ShowTinDetailsViewState this class builds, including the one rebuilt for
     * each validation state change.
     */
    private val defaultExemptionReason =
        TaxExemptionReason(
            reasonCode = "TIN_NOT_ISSU_BY_CNTY",
            reasonDescription = "Customer has not been issued with a TIN by their country"
        )

    /**
     * Catches failures of the page content fetch in init and of the country loading started from
     * it, replacing the screen with Error.
     */
    private val aemExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        genericError()
    }

    private val taxCountriesExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        genericError()
    }

    /**
     * Unlike the two handlers above, a failed TIN check keeps the TIN view and only marks it
     * GenericError, unless the country or page content is missing.
     */
    private val tinValidationExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        setTinValidationState(GenericError)
    }

    init {
        // Page content must be stored before loadCountryTaxDetails runs, because both show
        // functions fall back to Error when pageContent is null.
        viewModelScope.launch(aemExceptionHandler) {
            pageContent = customerCRSModel.getAddTinPageContent()
            loadCountryTaxDetails()
        }
    }

    override fun onUiEvent(uiEvent: AddCountryTinDetailsUiEvent) {
        when (uiEvent) {
            is AddCountryTinDetails -> {
                // Add and update both go through the remote TIN check; only the model call made
                // after a valid result differs.
                validateTin(
                    countryCode = uiEvent.countryCode,
                    countryName = uiEvent.countryName,
                    taxIdentificationNumber = uiEvent.taxIdentificationNumber,
                    isUpdateCountryDetails = false
                )
            }

            is UpdateCountryTinDetails -> {
                validateTin(
                    countryCode = uiEvent.countryCode,
                    countryName = uiEvent.countryName,
                    taxIdentificationNumber = uiEvent.taxIdentificationNumber,
                    isUpdateCountryDetails = true
                )
            }

            is AddCountryExemptionDetails -> {
                // Exemption details are saved with no validation call and no change to the view
                // state.
                customerCRSModel.addTaxResidencyCountryDetails(
                    countryCode = uiEvent.countryCode,
                    countryName = uiEvent.countryName,
                    reasonCode = uiEvent.reasonCode,
                    reason = uiEvent.reason
                )
            }

            is UpdateCountryExemptionDetails -> {
                customerCRSModel.updateTaxCountryDetails(
                    countryCode = uiEvent.countryCode,
                    reasonCode = uiEvent.reasonCode,
                    reason = uiEvent.reason
                )
            }

            is RemoveCountry -> {
                analytics?.trackRemoveCountry(uiEvent.isExemptedCountry)
                customerCRSModel.removeTaxCountry(uiEvent.countryCode)
            }

            TrackAddDetail -> {
                analytics?.trackAddDetail()
            }

            TrackHaveExemptionClick -> {
                analytics?.trackHaveExemptionClick()
            }

            TrackConfirmClick -> {
                analytics?.trackConfirmInteraction()
            }

            TrackUpdateClick -> {
                analytics?.trackUpdate()
            }

            // Fetches tax countries content again and rebuilds the view for the same country,
            // which also resets the TIN validation state to None; page content is not fetched
            // again.
            ResetToIdleState -> loadCountryTaxDetails()
        }
    }

    private fun loadCountryTaxDetails() {
        countryCode?.let {
            loadContent(it)
        } ?: genericError()
    }

    private fun showTinDetailsViewState(
        taxCountry: TaxCountry,
        exemptionReason: TaxExemptionReason
    ) {
        // Looks up the stored TIN by the class-level countryCode rather than by taxCountry, so in
        // edit mode the field can show a previously saved number.
        val taxIdentificationNumber =
            customerCRSModel.getTaxResidencyCountryList().find { it.countryCode == countryCode }?.taxIdentificationNumber
        pageContent?.let { content ->
            updateViewState {
                ShowTinDetailsViewState(
                    countrySelected = taxCountry,
                    isEditTaxDetails = isEditTaxDetails,
                    exemptionReason = exemptionReason,
                    tinAdded = taxIdentificationNumber,
                    tinValidationState = None,
                    pageContent = content
                )
            }

            // The analytics page state comes from two flags; for example a mandatory country in
            // edit mode gives EDIT_TIN, and a non-mandatory one in add mode gives
            // ADD_TIN_WITH_EXEMPTION.
            analytics = analyticsFactory.setPageState(
                when {
                    taxCountry.taxRequirements.isMandatory && !isEditTaxDetails ->
                        AddTinPageState.ADD_TIN

                    !taxCountry.taxRequirements.isMandatory && !isEditTaxDetails ->
                        AddTinPageState.ADD_TIN_WITH_EXEMPTION

                    taxCountry.taxRequirements.isMandatory && isEditTaxDetails ->
                        AddTinPageState.EDIT_TIN

                    !taxCountry.taxRequirements.isMandatory && isEditTaxDetails ->
                        AddTinPageState.EDIT_TIN_WITH_EXEMPTION

                    else -> null
                }
            ).build().apply {
                // A page show event is sent every time this view is shown, including after
                // ResetToIdleState.
                trackPageShow()
            }

        } ?: genericError()
    }

    private fun showExemptedCountryViewState(taxCountry: TaxCountry) {
        pageContent?.let { content ->
            updateViewState {
                ShowExemptedCountryViewState(
                    countrySelected = taxCountry,
                    isEditTaxDetails = isEditTaxDetails,
                    pageContent = content
                )
            }

            // Exempted countries track only whether the screen is in edit mode, not whether the
            // TIN is mandatory.
            analytics = analyticsFactory.setPageState(
                if (isEditTaxDetails) {
                    AddTinPageState.EXEMPTED_EDIT
                } else {
                    AddTinPageState.EXEMPTED
                }
            ).build().apply {
                trackPageShow()
            }
        } ?: genericError()

    }

    private fun loadContent(countryCode: String) {
        // Runs after the page content fetch in init, or straight away on ResetToIdleState; a
        // thrown error lands in taxCountriesExceptionHandler.
        viewModelScope.launch(taxCountriesExceptionHandler) {
            val countryDetails =
                customerCRSModel.getTaxCountriesContent()
            // Takes the first entry with a matching code; if none matches, selectedCountry is
            // cleared and the screen moves to Error.
            selectedCountry = countryDetails.taxCountryList.firstOrNull {
                it.countryCode == countryCode
            }

            // Copied into a local val so the null check can smart-cast, since selectedCountry is a
            // mutable property.
            val country = selectedCountry
            if (country != null) {
                // A non-empty exemption reason list is what sends a country to the exempted view;
                // an empty one gives the TIN entry view.
                if (country.taxRequirements.countryExemptionReasonList.isNotEmpty())
                    showExemptedCountryViewState(country)
                else
                    showTinDetailsViewState(country, defaultExemptionReason)
            } else {
                genericError()
            }
        }
    }

    internal fun genericError() {
        updateViewState { AddTinDetailsViewState.Error }
    }

    private fun validateTin(
        countryCode: String,
        countryName: String,
        taxIdentificationNumber: String,
        isUpdateCountryDetails: Boolean
    ) {
        // Loading is shown before the coroutine starts, so the TIN view shows progress while the
        // remote check runs.
        setTinValidationState(TinValidationState.Loading)
        viewModelScope.launch(tinValidationExceptionHandler) {
            val tinValidationResponse = customerCRSModel
                .getTinValidationContent(taxIdentificationNumber, countryCode)

            when {
                // Only the first validation entry is read; an empty list counts as a generic
                // error.
                tinValidationResponse.tinValidationsList.isNotEmpty() -> {
                    val status = tinValidationResponse.tinValidationsList[0]

                    // A response for a different country code is treated as a generic error and
                    // nothing is saved.
                    if (status.countryCode == countryCode) {
                        when {
                            // Only a valid TIN is written to the model; for example, a valid
                            // result with isUpdateCountryDetails true calls
                            // updateTaxCountryDetails, and Success follows the write.
                            status.isTinValid -> {
                                when {
                                    isUpdateCountryDetails -> {
                                        customerCRSModel.updateTaxCountryDetails(
                                            countryCode = countryCode,
                                            taxIdentificationNumber = taxIdentificationNumber
                                        )
                                    }

                                    else -> {
                                        customerCRSModel.addTaxResidencyCountryDetails(
                                            countryCode = countryCode,
                                            taxIdentificationNumber = taxIdentificationNumber,
                                            countryName = countryName
                                        )
                                    }
                                }
                                setTinValidationState(Success)
                            }

                            else -> {
                                // An invalid TIN saves nothing and passes the service's
                                // description on to the view.
                                setTinValidationErrorState(status.validityDescription)
                            }
                        }
                    } else {
                        setTinValidationState(GenericError)
                    }
                }

                else -> {
                    setTinValidationState(GenericError)
                }
            }
        }
    }

    /**
     * Rebuilds the TIN view with TinValidationError instead of taking a ready-made state, so the
     * description can be attached.
     */
    private fun setTinValidationErrorState(validityDescription: String?) {
        val country = selectedCountry
        val content = pageContent
        if (country != null
            && content != null
        ) {
            updateViewState {
                ShowTinDetailsViewState(
                    countrySelected = country,
                    isEditTaxDetails = isEditTaxDetails,
                    exemptionReason = defaultExemptionReason,
                    tinValidationState = TinValidationError(
                        validityDescription = validityDescription
                    ),
                    pageContent = content
                )
            }
        } else {
            // This branch runs only when the country or page content is missing, and
            // setTinValidationState checks the same two values, so it ends in the screen-wide
            // Error state.
            setTinValidationState(GenericError)
        }
    }

    /**
     * Every call builds a fresh ShowTinDetailsViewState from selectedCountry and pageContent, so
     * it always switches to the TIN view, even when the exempted view was showing.
     */
    internal fun setTinValidationState(tinValidationState: TinValidationState) {
        val country = selectedCountry
        val content = pageContent
        if (country != null
            && content != null
        ) {
            updateViewState {
                ShowTinDetailsViewState(
                    countrySelected = country,
                    isEditTaxDetails = isEditTaxDetails,
                    exemptionReason = defaultExemptionReason,
                    tinValidationState = tinValidationState,
                    pageContent = content
                )
            }
        } else {
            // Without a selected country or page content there is no TIN view to rebuild, so the
            // whole screen falls back to Error.
            genericError()
        }
    }
}
