/*
 * Drives the add-country tax residency screen. On creation it fetches the page content once and
 * caches it, then builds the view state from the model's tax residency category and country list.
 * UI events can log analytics, clear cached data, rebuild the idle state, or submit a country code
 * with an exemption reason code. A submission moves the validation state to Loading and then to
 * Success, or to Error through its exception handler. Each state rebuild re-reads the model and
 * carries the cached page content along.
 */
package com.fenletra.customercrs.ui.addcountry.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.customercrs.business.CustomerCRSModel
import com.fenletra.customercrs.business.model.AddCountryPageContent
import com.fenletra.customercrs.business.model.TaxResidencyCategory
import com.fenletra.customercrs.ui.addcountry.analytics.AddCountryAnalytics
import com.fenletra.customercrs.ui.addcountry.model.AddCountryContract.AddCountryUiEvent
import com.fenletra.customercrs.ui.addcountry.model.AddCountryContract.AddCountryViewState
import com.fenletra.customercrs.ui.addcountry.model.AddCountryContract.TaxResidencyValidationState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

internal class CustomerCRSAddCountryViewModel @Inject constructor(
    private val customerCRSModel: CustomerCRSModel,
    private val analytics: AddCountryAnalytics,
) : BaseStateViewModel<AddCountryViewState, AddCountryUiEvent>(
    AddCountryViewState(isLoading = true)
) {

    /**
     * This stays null until the initial fetch succeeds, and every state rebuild copies it in.
     */
    private var pageContent: AddCountryPageContent? = null

    /**
     * A failure during the initial fetch or the first state build replaces the whole state, which
     * drops the country list and the category flag.
     */
    private val aemExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        updateViewState {
            AddCountryViewState(isLoading = false, isContentError = true)
        }
    }

    /**
     * Any exception thrown during submission, including one from the model getters, ends here.
     */
    private val submitTaxExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        setTaxResidencyValidationState(TaxResidencyValidationState.Error)
    }

    init {
        // loadContent runs only after the fetch returns, so pageContent is already set for the
        // first full state.
        viewModelScope.launch(aemExceptionHandler) {
            pageContent = customerCRSModel.getAddCountryPageContent()
            loadContent()
        }
    }

    override fun onUiEvent(uiEvent: AddCountryUiEvent) {
        when (uiEvent) {
            is AddCountryUiEvent.SubmitTaxResidencyDetails -> {
                analytics.trackSubmit()
                validateTaxResidency(
                    uiEvent.countryCode,
                    uiEvent.exemptionReasonCode
                )
            }

            AddCountryUiEvent.ClearSavedData -> clearCrsCache()
            AddCountryUiEvent.TrackAddClick -> analytics.trackAddCountry()
            AddCountryUiEvent.TrackEditClick -> analytics.trackEdit()
            // This rebuilds the Idle state and also logs another page-show event.
            AddCountryUiEvent.ResetToIdleState -> loadContent()
        }
    }

    /**
     * The two clears run in order inside one coroutine that has no exception handler.
     */
    private fun clearCrsCache() {
        viewModelScope.launch {
            customerCRSModel.clearTaxCountriesCache()
            customerCRSModel.clearSavedData()
        }
    }

    private fun loadContent() {

        // A null category is not rejected here; it only makes isAusOverseas false.
        val taxResidencyCategory = customerCRSModel.getTaxResidencyCategory()

        updateViewState {

            val countrList = customerCRSModel.getTaxResidencyCountryList()

            AddCountryViewState(
                isAusOverseas = taxResidencyCategory == TaxResidencyCategory.AUSTRALIA_OVERSEAS,
                countryList = countrList,
                taxResidencyValidationState = TaxResidencyValidationState.Idle,
                pageContent = pageContent
            )
        }

        analytics.trackPageShow()
    }

    @VisibleForTesting
    internal fun setTaxResidencyValidationState(
        taxResidencyValidationState: TaxResidencyValidationState
    ) {
        // When there is no category, nothing is updated. For example, Error or Success would never
        // replace Loading.
        val taxResidencyCategory = customerCRSModel.getTaxResidencyCategory()
            ?: return
        updateViewState {
            val countrList = customerCRSModel.getTaxResidencyCountryList()
            AddCountryViewState(
                isAusOverseas = taxResidencyCategory == TaxResidencyCategory.AUSTRALIA_OVERSEAS,
                countryList = countrList,
                taxResidencyValidationState = taxResidencyValidationState,
                pageContent = pageContent
            )
        }
    }

    private fun validateTaxResidency(
        countryCode: String,
        reasonCode: String,
    ) {
        // This is set synchronously, before the coroutine is launched.
        setTaxResidencyValidationState(TaxResidencyValidationState.Loading)
        viewModelScope.launch(submitTaxExceptionHandler) {

            // A null category ends the coroutine without any further state change.
            val taxResidencyCategory = customerCRSModel.getTaxResidencyCategory()
                ?: return@launch

            val countryList = customerCRSModel.getTaxResidencyCountryList()

            customerCRSModel.submitTaxObligation(
                taxResidencyCategory,
                countryList,
                countryCode,
                reasonCode
            )
            // This line is reached only if submitTaxObligation returns without throwing.
            setTaxResidencyValidationState(TaxResidencyValidationState.Success)
        }
    }
}
