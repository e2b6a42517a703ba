/*
 * Runs the terms-and-conditions screen for one merchant account. On creation it finds the account
 * from a hash passed in saved state, loads the terms and the customer name, and publishes a
 * Success state built from them. A confirm event sends the acceptance with the chosen attestation
 * version and moves the state to NavigateToHomeScreen or Error. Cancel only triggers analytics.
 * All launched coroutines share one exception handler that switches the state to Error.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.termsconditions

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.merchants.legacymerchants.business.model.MerchantsModel
import com.fenletra.merchants.legacymerchants.ui.analytics.common.MerchantsAnalytics
import com.fenletra.merchants.legacymerchants.ui.screens.termsconditions.MerchantsTermsConditionsContract.MerchantsTermsConditionsUiEvent
import com.fenletra.merchants.legacymerchants.ui.screens.termsconditions.MerchantsTermsConditionsContract.MerchantsTermsConditionsUiEvent.CancelClick
import com.fenletra.merchants.legacymerchants.ui.screens.termsconditions.MerchantsTermsConditionsContract.MerchantsTermsConditionsUiEvent.ConfirmClick
import com.fenletra.merchants.legacymerchants.ui.screens.termsconditions.MerchantsTermsConditionsContract.MerchantsTermsConditionsViewState
import com.fenletra.merchants.legacymerchants.ui.screens.termsconditions.MerchantsTermsConditionsContract.MerchantsTermsConditionsViewState.Error
import com.fenletra.merchants.legacymerchants.ui.screens.termsconditions.MerchantsTermsConditionsContract.MerchantsTermsConditionsViewState.Loading
import com.fenletra.merchants.legacymerchants.ui.screens.termsconditions.MerchantsTermsConditionsContract.MerchantsTermsConditionsViewState.NavigateToHomeScreen
import com.fenletra.merchants.legacymerchants.ui.screens.termsconditions.MerchantsTermsConditionsContract.MerchantsTermsConditionsViewState.Success
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class MerchantsTermsConditionsViewModel @Inject constructor(
    private val merchantsModel: MerchantsModel,
    private val accountsModel: AccountsModel,
    private val savedStateHandle: SavedStateHandle,
    private val analytics: MerchantsAnalytics
) : BaseStateViewModel<MerchantsTermsConditionsViewState, BaseUiEvent>(Loading) {

    /**
     * Catches failures from both the load and the acceptance coroutines, including the
     * requireNotNull, !! and first() failures in init. The screen then shows Error instead of
     * crashing, and the error page load is reported.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "Error while loading merchants terms conditions")
        updateViewState { Error }
        trackDeclarationErrorPageLoad()
    }

    /**
     * Both are assigned inside the init coroutine. A confirm that arrives before loading finishes
     * reads them inside registerMerchantAcceptance's coroutine, where the uninitialized-property
     * exception is routed to the handler and ends in Error.
     */
    private lateinit var accountNumber: String
    private lateinit var accountNumberHash: String

    private var _salesProductCode: String = ""

    /**
     * An empty code maps to null, so every track method skips analytics until init has loaded the
     * account, or whenever the account's code is "".
     */
    private val salesProductCode: String?
        get() = _salesProductCode.ifEmpty { null }

    init {
        viewModelScope.launch(exceptionHandler) {
            accountNumberHash = requireNotNull(savedStateHandle.get<String>("accountNumberHash"))

            // Ids are compared to the hash ignoring case. A null list or no matching account
            // throws, so the state becomes Error.
            val accountSummary = accountsModel.getAllAccountSummaryList()!!.first { account ->
                account.id.equals(accountNumberHash, true)
            }
            accountNumber = accountSummary.accountNumber
            _salesProductCode = accountSummary.salesProductCode

            val merchantTermsConditions = merchantsModel.merchantTermsConditions()
            val customerName = merchantsModel.customerName()

            val merchantAttestation = MerchantsTermsConditionsItemHelper.buildMerchantsTermsConditionsUiItem(
                merchantTermsConditions = merchantTermsConditions,
                customerName = customerName
            )

            updateViewState { Success(uiItems = merchantAttestation) }
            // This runs after the account lookup, so the page-load event carries the product code
            // set above.
            trackDeclarationPageLoad()
        }
    }

    override fun onUiEvent(event: BaseUiEvent) {
        // This is an unchecked cast: a BaseUiEvent of any other type throws ClassCastException
        // here.
        onUiEvent(uiEvent = event as MerchantsTermsConditionsUiEvent)
    }

    @VisibleForTesting
    fun onUiEvent(uiEvent: MerchantsTermsConditionsUiEvent) {
        when (uiEvent) {
            is ConfirmClick -> {
                // The tap is recorded before the request starts, so it is tracked even if the
                // acceptance later fails.
                trackDeclarationAcceptTap()
                registerMerchantAcceptance(attestationVersion = uiEvent.attestationVersion)
            }
            is CancelClick -> {
                trackDeclarationCancelTap()
            }
            else -> {}
        }
    }

    private fun registerMerchantAcceptance(attestationVersion: String) {
        viewModelScope.launch(exceptionHandler) {
            val registerResult = merchantsModel.merchantTermsConditionsAcceptance(
                accountNumber,
                attestationVersion
            )

            updateViewState {
                // A false result shows Error but does not report the error page load. Only a
                // thrown exception reaches the handler that tracks it.
                if (registerResult) {
                    NavigateToHomeScreen(accountNumberHash = accountNumberHash)
                } else {
                    Error
                }
            }
        }
    }

    private fun trackDeclarationAcceptTap() {
        salesProductCode?.let { analytics.onDeclarationAcceptTap(salesProductCode = it) }
    }

    private fun trackDeclarationCancelTap() {
        salesProductCode?.let { analytics.onDeclarationCancelTap(salesProductCode = it) }
    }

    @VisibleForTesting()
    internal fun trackDeclarationErrorPageLoad() {
        salesProductCode?.let { analytics.onDeclarationErrorPageLoad(salesProductCode = it) }
    }

    private fun trackDeclarationPageLoad() {
        salesProductCode?.let { analytics.onDeclarationPageLoad(salesProductCode = it) }
    }
}
