/*
 * Drives the account-type selection screen by putting its content behind a chain of checks. The
 * chain starts when the view model is created and again on Retry or when biometric step-up
 * finishes. It checks, in order, a sales product id from saved state, authentication, login
 * method, tax compliance and product eligibility, and loads page content only when every stage
 * passes. Each stage writes its outcome into the view state held by BaseStateViewModel and clears
 * isLoading when it ends. Two exception handlers turn uncaught coroutine failures into either an
 * OkMode or a TryAgainMode error.
 */
package com.fenletra.smartaccess.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.productorigination.usecase.GetProductEligibility
import com.fenletra.netbank.business.productorigination.usecase.GetTaxComplianceStatus
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.smartaccess.business.SmartAccessContentModel
import com.fenletra.smartaccess.ui.analytics.AccountTypeSelectionAnalytics
import com.fenletra.smartaccess.ui.contract.AccountTypeSelectionContract.AccountTypeSelectionUiEvent
import com.fenletra.smartaccess.ui.contract.AccountTypeSelectionContract.AccountTypeSelectionUiEvent.OnBiometricsStepUpFinished
import com.fenletra.smartaccess.ui.contract.AccountTypeSelectionContract.AccountTypeSelectionUiEvent.Retry
import com.fenletra.smartaccess.ui.contract.AccountTypeSelectionContract.AccountTypeSelectionUiEvent.TrackInteraction
import com.fenletra.smartaccess.ui.contract.AccountTypeSelectionContract.AccountTypeSelectionViewState
import com.fenletra.smartaccess.ui.contract.AccountTypeSelectionContract.AuthenticationStatus
import com.fenletra.smartaccess.ui.contract.AccountTypeSelectionContract.AuthenticationStatus.Unauthenticated
import com.fenletra.smartaccess.ui.contract.AccountTypeSelectionContract.BiometricsSteppedUpStatus
import com.fenletra.smartaccess.ui.contract.AccountTypeSelectionContract.BiometricsSteppedUpStatus.NotSteppedUp
import com.fenletra.smartaccess.ui.contract.AccountTypeSelectionContract.ErrorStatus
import com.fenletra.smartaccess.ui.contract.AccountTypeSelectionContract.ErrorStatus.OkMode
import com.fenletra.smartaccess.ui.contract.AccountTypeSelectionContract.ErrorStatus.TryAgainMode
import com.fenletra.smartaccess.ui.contract.AccountTypeSelectionContract.PreAccountOriginationChecksStatus
import com.fenletra.smartaccess.ui.contract.AccountTypeSelectionContract.PreAccountOriginationChecksStatus.Ineligible
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Written to model.salesProductIds once content loads; it is separate from the salesProductId read
 * from saved state.
 */
private const val SMART_ACCESS_PRODUCT_ID = "000684"

private const val TAG = "AccountTypeSelectionViewModel"

internal class AccountTypeSelectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val model: SmartAccessContentModel,
    private val getTaxComplianceStatus: GetTaxComplianceStatus,
    private val getProductEligibility: GetProductEligibility,
    private val uiAuthTools: UiAuthTools,
    private val analytics: AccountTypeSelectionAnalytics
) : BaseStateViewModel<AccountTypeSelectionViewState, AccountTypeSelectionUiEvent>(
    AccountTypeSelectionViewState.DEFAULT.copy(isLoading = true)
) {

    /**
     * A missing key gives an empty string, which performSalesProductIdInitCheck reports as an
     * OkMode error without running any check.
     */
    private val salesProductId = savedStateHandle.get<String>("SalesProductId").orEmpty()

    /**
     * Used only by loadContent, so a failure while loading content ends in OkMode rather than
     * TryAgainMode.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        updateViewState { it.copy(isLoading = false, isGenericError = OkMode) }
        Timber.tag(TAG).e(exception)
    }

    /**
     * Shared by the tax-compliance and eligibility coroutines, so an exception thrown in either
     * stage ends in TryAgainMode.
     */
    private val preOriginationCheckExceptionHandler = CoroutineExceptionHandler { _, exception ->
        updateViewState { it.copy(isLoading = false, isGenericError = TryAgainMode) }
        Timber.tag(TAG).e(exception)
    }

    init {
        // The initial state already has isLoading = true, so the screen shows loading until this
        // first check settles.
        performSalesProductIdInitCheck()
    }

    override fun onUiEvent(uiEvent: AccountTypeSelectionUiEvent) {
        when (uiEvent) {
            // Both events rerun the whole chain from the saved-state check onward, including the
            // authentication and login-method branches.
            OnBiometricsStepUpFinished,
            Retry -> performSalesProductIdInitCheck()
            is TrackInteraction -> analytics.trackInteraction(uiEvent.analyticsTag, uiEvent.analyticsMilestone)
        }
    }

    @Suppress("SwallowedException")
    private fun checkProductEligibility(salesProductId: String) {
        // Started as a separate coroutine from inside the tax-compliance success callback, with
        // the same handler, so thrown errors at this stage also end in TryAgainMode.
        viewModelScope.launch(preOriginationCheckExceptionHandler) {
            getProductEligibility(salesProductId)
                .onSuccess { productEligibility ->
                    if (productEligibility.isProductEligible) {
                        loadContent()
                    } else {
                        // An ineligible product is a normal outcome, not an error, so the error
                        // status is cleared and the reasons are carried in Ineligible, with null
                        // reasons becoming an empty list.
                        updateViewState {
                            it.copy(
                                isLoading = false,
                                isGenericError = ErrorStatus.None,
                                preAccountOriginationChecksStatus = Ineligible(
                                    productEligibility.ineligibilityReasons.orEmpty()
                                )
                            )
                        }
                    }
                }.onFailure {
                    // A failed Result is mapped to the same TryAgainMode error as a thrown
                    // exception, so the user sees one retry path for both.
                    updateViewState {
                        it.copy(isLoading = false, isGenericError = TryAgainMode)
                    }
                }
        }
    }

    private fun loadContent() {
        viewModelScope.launch(exceptionHandler) {
            // If this throws, the handler sets OkMode and the next three lines are skipped:
            // salesProductIds is not set and no page view is tracked.
            val content = model.getPageContent(INDIVIDUAL_JOINT_ACC_TYPE_PAGE_KEY)
            model.salesProductIds = listOf(SMART_ACCESS_PRODUCT_ID)
            updateViewState { it.copy(isLoading = false, isGenericError = ErrorStatus.None, content = content) }
            analytics.trackPageShown(content.analyticsPage)
        }
    }

    @Suppress("SwallowedException")
    private fun performPreOriginationChecks(salesProductId: String) {
        // Clears content and every status before the async checks, so results from an earlier run
        // do not remain visible during a retry.
        setLoading()
        viewModelScope.launch(preOriginationCheckExceptionHandler) {
            getTaxComplianceStatus()
                .onSuccess { taxCompliance ->
                    model.isTaxSelfCertified = taxCompliance.isTaxSelfCertified
                    checkProductEligibility(salesProductId)
                }.onFailure { error ->
                    Timber.tag(TAG).d(error)
                    updateViewState {
                        it.copy(isLoading = false, isGenericError = TryAgainMode)
                    }
                }
        }
    }

    private fun performSalesProductIdInitCheck() {
        if (salesProductId.isNotEmpty()) {
            when {
                // Checked in order: an unauthenticated user never reaches the login-method check,
                // and only a user who is authenticated and not using fingerprint login triggers
                // the network checks.
                uiAuthTools.userIsAuthenticated().not() -> {
                    updateViewState { it.copy(isLoading = false, authenticationStatus = Unauthenticated) }
                }
                uiAuthTools.isFingerprintLogin() -> {
                    updateViewState { it.copy(isLoading = false, biometricsSteppedUpStatus = NotSteppedUp) }
                }
                else -> performPreOriginationChecks(salesProductId)
            }
        } else {
            updateViewState { it.copy(isLoading = false, isGenericError = OkMode) }
        }
    }

    /**
     * Sets isLoading back to true, because every earlier branch of the chain clears it.
     */
    private fun setLoading() {
        updateViewState {
            it.copy(
                isLoading = true,
                isGenericError = ErrorStatus.None,
                content = null,
                preAccountOriginationChecksStatus = PreAccountOriginationChecksStatus.None,
                authenticationStatus = AuthenticationStatus.None,
                biometricsSteppedUpStatus = BiometricsSteppedUpStatus.None
            )
        }
    }

    private companion object {
        /**
         * Page key passed to getPageContent in loadContent.
         */
        const val INDIVIDUAL_JOINT_ACC_TYPE_PAGE_KEY = "joint-account-option"
    }
}
