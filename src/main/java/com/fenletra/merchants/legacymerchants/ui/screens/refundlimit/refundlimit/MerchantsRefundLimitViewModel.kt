/*
 * Loads the refund limits for one merchant account when the view model is created and exposes them
 * as view state, moving from Loading to Success or Error. The account number comes from the saved
 * navigation arguments. The matching account summary supplies the name and sales product code that
 * are passed to the helper that builds the UI items. Any exception during loading goes through one
 * handler, which logs it, sets Error and reports an error page load. UI events only trigger
 * analytics calls, each tagged with the sales product code once one has been loaded.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.merchants.legacymerchants.business.model.MerchantsModel
import com.fenletra.merchants.legacymerchants.ui.analytics.common.MerchantsAnalytics
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit.MerchantsRefundLimitContract.MerchantsRefundLimitEvent
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit.MerchantsRefundLimitContract.MerchantsRefundLimitViewState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private val TAG = MerchantsRefundLimitViewModel::class.java.simpleName

class MerchantsRefundLimitViewModel @Inject constructor(
    private val merchantsModel: MerchantsModel,
    private val accountsModel: AccountsModel,
    private val analytics: MerchantsAnalytics,
    private val savedStateHandle: SavedStateHandle,
) : BaseStateViewModel<MerchantsRefundLimitViewState, MerchantsRefundLimitEvent>(
    initialState = MerchantsRefundLimitViewState.Loading,
) {
    /**
     * Assigned only inside the loading coroutine; reading it before that assignment throws.
     */
    private lateinit var accountNumber: String

    /**
     * Catches anything thrown in the init coroutine, such as a missing argument, a null summary
     * list or no matching account, so each of these ends in the Error state.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag(TAG).e(throwable, "Error while loading merchants content")
        updateViewState { MerchantsRefundLimitViewState.Error }
        trackRefundLimitErrorPageLoad()
    }

    /**
     * Stays empty until the matching account is found, so an error raised before that point
     * reports no error analytics.
     */
    private var _salesProductCode: String = ""

    init {
        viewModelScope.launch(exceptionHandler) {
            accountNumber = savedStateHandle["accountNumber"]
                ?: throw IllegalArgumentException("Required value was null.")

            val allAccountSummaryList = accountsModel.getAllAccountSummaryList()!!
            // Account numbers are compared case-insensitively; first throws if none matches, and
            // the exception handler turns that into Error.
            val accountSummary =
                allAccountSummaryList.first { it.accountNumber.equals(accountNumber, ignoreCase = true) }

            _salesProductCode = accountSummary.salesProductCode

            val refundLimitList = merchantsModel.getMerchantTerminalRefundLimit(accountNumber, true)

            val updatedRefundLimitList =
                MerchantsRefundLimitItemHelper.buildRefundLimitUiItem(refundLimitList,
                    accountNumber,
                    accountSummary.name,
                    accountSummary.salesProductCode)

            updateViewState {
                MerchantsRefundLimitViewState.Success(
                    limits = updatedRefundLimitList,
                )
            }

            // Page-load analytics fire only after Success has been set.
            trackRefundLimitPageLoad()
        }
    }

    override fun onUiEvent(uiEvent: MerchantsRefundLimitEvent) {
        when(uiEvent) {
            MerchantsRefundLimitEvent.OnInfoIconClick -> trackInfoIconTap()
            MerchantsRefundLimitEvent.OnEditAmountClick -> trackEditAmountTap()
            MerchantsRefundLimitEvent.OnRefundLimitDescriptionClick -> trackRefundLimitDescriptionTap()
        }
    }

    private fun trackEditAmountTap() {
        salesProductCode?.let(analytics::onRefundLimitEditAmountTap)
    }

    private fun trackInfoIconTap() {
        salesProductCode?.let(analytics::onRefundLimitInfoIconTap)
    }

    private fun trackRefundLimitDescriptionTap() {
        salesProductCode?.let(analytics::onRefundLimitDescriptionTap)
    }

    private fun trackRefundLimitErrorPageLoad() {
        salesProductCode?.let(analytics::onRefundLimitErrorPageLoad)
    }

    private fun trackRefundLimitPageLoad() {
        salesProductCode?.let(analytics::onRefundLimitPageLoad)
    }

    /**
     * Maps the empty default to null so every track method skips analytics through the safe call.
     */
    private val salesProductCode: String?
        get() = _salesProductCode.ifEmpty { null }
}
