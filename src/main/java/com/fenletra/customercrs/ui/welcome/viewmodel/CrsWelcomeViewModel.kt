/*
 * Drives the tax-residency welcome screen: on creation it loads the page and error-page content,
 * then checks whether the customer has already self-certified for CRS. UI events either save a
 * residency category, submit an Australian tax obligation, retry a failed load, reset the
 * validation state or record analytics. Each state update builds a new CrsWelcomeViewState, so
 * flags from the previous state are not carried over. The content fields are set once the content
 * loads and must be present before any validation state can be shown.
 */
package com.fenletra.customercrs.ui.welcome.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.customercrs.business.CustomerCRSModel
import com.fenletra.customercrs.business.model.ConfirmTaxResidencyPageContent
import com.fenletra.customercrs.business.model.CrsErrorPageContent
import com.fenletra.customercrs.business.model.TaxResidencyCategory
import com.fenletra.customercrs.ui.welcome.analytics.WelcomeAnalytics
import com.fenletra.customercrs.ui.welcome.analytics.WelcomeErrorAnalytics
import com.fenletra.customercrs.ui.welcome.model.CrsWelcomeContract
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

internal class CrsWelcomeViewModel @Inject constructor(
    private val customerCRSModel: CustomerCRSModel,
    private val analytics: WelcomeAnalytics,
    internal val errorAnalytics: WelcomeErrorAnalytics,
) :
    BaseStateViewModel<
        CrsWelcomeContract.CrsWelcomeViewState,
        CrsWelcomeContract.TaxResidencyUiEvent,
        >(
        CrsWelcomeContract.CrsWelcomeViewState(isLoading = true),
    ) {

    /**
     * Set by loadContent; setTaxResidencyValidationState needs it non-null and shows the content
     * error instead when it is null.
     */
    private var pageContent: ConfirmTaxResidencyPageContent? = null

    /**
     * Passed into the content error state; it is null if the failure happened before this content
     * was fetched.
     */
    private var errorPageContent: CrsErrorPageContent? = null

    /**
     * Handles a failure in either content fetch in loadContent by switching to the content error
     * state.
     */
    private val aemExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
            contentError()
        }

    /**
     * Replaces the whole state with only the submit-tax error flag, so the loading flag is
     * cleared.
     */
    private val crsStatusExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
            updateViewState {
                CrsWelcomeContract.CrsWelcomeViewState(
                    isSubmitTaxError = true,
                )
            }
            errorAnalytics.trackPageShow()
        }

    /**
     * Shows the Error validation state on the loaded page when submitting the obligation fails.
     */
    private val taxResidencyExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
            setTaxResidencyValidationState(CrsWelcomeContract.AustraliaTaxResidencyValidationState.Error)
        }

    init {
        loadContent()
    }

    override fun onUiEvent(uiEvent: CrsWelcomeContract.TaxResidencyUiEvent) {
        when (uiEvent) {
            is CrsWelcomeContract.TaxResidencyUiEvent.SaveTaxResidencyCategory -> uiEvent.taxResidencyCategory?.let {
                customerCRSModel.saveTaxResidencyCategory(it)
            }
            is CrsWelcomeContract.TaxResidencyUiEvent.OnAustralianTaxResidencySelected -> {
                // The Australian category is saved before submission starts, so it is saved even
                // when the submission later fails.
                customerCRSModel.saveTaxResidencyCategory(TaxResidencyCategory.AUSTRALIA)
                validateAustralianTaxResidency(
                    countryCode = uiEvent.countryCode,
                    reasonCode = uiEvent.exemptionReasonCode,
                )
            }
            CrsWelcomeContract.TaxResidencyUiEvent.RetryContentLoading -> {
                errorAnalytics.trackRetry()
                loadContent()
            }
            CrsWelcomeContract.TaxResidencyUiEvent.RetryCrsStatusLoading -> {
                errorAnalytics.trackRetry()
                // Only the status check is repeated; it reuses the previously loaded pageContent,
                // and if that is missing the result falls through to contentError.
                validateCrsStatus()
            }
            CrsWelcomeContract.TaxResidencyUiEvent.ResetToIdleState ->
                setTaxResidencyValidationState(CrsWelcomeContract.AustraliaTaxResidencyValidationState.Idle)
            is CrsWelcomeContract.TaxResidencyUiEvent.TrackConfirmClick ->
                analytics.trackConfirmInteraction(uiEvent.taxResidencyCategory)
            CrsWelcomeContract.TaxResidencyUiEvent.TrackOpenErrorLink ->
                errorAnalytics.trackOpenLink()
        }
    }

    /**
     * Clears the content cache through the model before showing the error, so the next loadContent
     * call fetches the content again.
     */
    internal fun contentError() {
        customerCRSModel.invalidateAemCache()
        errorAnalytics.trackPageShow()
        updateViewState {
            CrsWelcomeContract.CrsWelcomeViewState(
                isContentError = true,
                errorPageContent = this@CrsWelcomeViewModel.errorPageContent,
            )
        }
    }

    private fun loadContent() {
        updateViewState {
            CrsWelcomeContract.CrsWelcomeViewState(
                isLoading = true,
            )
        }
        // Page content is fetched before error content; if the first fetch throws,
        // errorPageContent keeps its earlier value, which is null on the first load.
        viewModelScope.launch(aemExceptionHandler) {
            pageContent =
                customerCRSModel.getConfirmTaxResidencyPageContent()
            errorPageContent =
                customerCRSModel.getCrsErrorPageContent()
            // validateCrsStatus launches its own coroutine with crsStatusExceptionHandler, so a
            // status failure shows the submit error, not the content error.
            validateCrsStatus()
        }
    }

    internal fun setTaxResidencyValidationState(
        validationState: CrsWelcomeContract.AustraliaTaxResidencyValidationState,
    ) {
        pageContent?.let { pageContent ->
            updateViewState {
                CrsWelcomeContract.CrsWelcomeViewState(
                    taxResidencyValidationState = validationState,
                    pageContent = pageContent,
                )
            }
        } ?: contentError()
    }

    private fun validateAustralianTaxResidency(
        countryCode: String,
        reasonCode: String,
    ) {
        setTaxResidencyValidationState(CrsWelcomeContract.AustraliaTaxResidencyValidationState.Loading)
        // Loading is shown first; on success the state becomes Success, and if the submission
        // throws, the handler sets Error instead.
        viewModelScope.launch(taxResidencyExceptionHandler) {
            customerCRSModel.submitTaxObligation(
                taxResidencyCategory = TaxResidencyCategory.AUSTRALIA,
                taxResidencyCountryList = emptyList(),
                countryCode = countryCode,
                exemptionReasonCode = reasonCode,
            )
            setTaxResidencyValidationState(CrsWelcomeContract.AustraliaTaxResidencyValidationState.Success)
        }
    }

    private fun validateCrsStatus() {
        updateViewState {
            CrsWelcomeContract.CrsWelcomeViewState(
                isLoading = true,
            )
        }
        viewModelScope.launch(crsStatusExceptionHandler) {
            val crsStatusContent = customerCRSModel.getCRSStatusContent()

            // An already certified customer gets the completed state without page content;
            // otherwise the page opens in the Idle validation state and the page view is tracked.
            if (crsStatusContent.isTaxSelfCertified) {
                updateViewState {
                    CrsWelcomeContract.CrsWelcomeViewState(
                        isCrsCompleted = true,
                    )
                }
            } else {
                setTaxResidencyValidationState(CrsWelcomeContract.AustraliaTaxResidencyValidationState.Idle)
                analytics.trackPageShow()
            }
        }
    }
}
