/*
 * Drives a refund-limit selection screen: at construction it reads the terminal and account
 * identifiers from saved state and publishes either Success or Error. UI events then supply the
 * list of candidate amounts, record which index was chosen, and on confirm submit that amount as
 * the terminal's new refund limit. The state moves Loading, then RefundLimitUpdated or Error.
 * Because the selection is stored as an index into amountList, OnLoadRefundLimits must arrive
 * before OnLimitSelected and OnConfirmUpdate. Every analytics call is skipped when
 * salesProductCode is absent.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.merchants.legacymerchants.business.model.MerchantsModel
import com.fenletra.merchants.legacymerchants.ui.analytics.common.MerchantsAnalytics
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.viewmodel.MerchantsRefundLimitUpdateContract.MerchantsRefundLimitUpdateViewState
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.viewmodel.MerchantsRefundLimitUpdateContract.UIEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class MerchantsRefundLimitUpdateViewModel @Inject constructor(
    private val merchantsModel: MerchantsModel,
    private val analytics: MerchantsAnalytics,
    savedStateHandle: SavedStateHandle
) : BaseStateViewModel<MerchantsRefundLimitUpdateContract.MerchantsRefundLimitUpdateViewState, UIEvent>(MerchantsRefundLimitUpdateViewState.Initialize) {

    private lateinit var terminalID: String
    private lateinit var accountNumber: String
    private lateinit var accountName: String
    private var salesProductCode: String? = null

    private var selectedIndex: Int? = null
    private val amountList = arrayListOf<String>()

    init {
        try {
            // requireNotNull throws IllegalArgumentException for a missing key; the catch below
            // turns any such failure into the Error state.
            terminalID = requireNotNull(savedStateHandle.get<String>("terminalID"))
            accountNumber = requireNotNull(savedStateHandle.get<String>("accountNumber"))
            // The display name arrives under the "terminalName" key
            accountName = requireNotNull(savedStateHandle.get<String>("terminalName"))
            // An empty string becomes null, so "" disables analytics just as a missing key does.
            salesProductCode = savedStateHandle.get<String>("salesProductCode")?.ifEmpty { null }

            updateViewState {
                MerchantsRefundLimitUpdateViewState.Success(
                    accountName = accountName
                )
            }

            // Runs only once every required key has been read and Success has been published.
            trackRefundLimitSelectionPageLoad()
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Error while loading refund limit selection")
            updateViewState {
                MerchantsRefundLimitUpdateViewState.Error
            }
        }
    }

    override fun onUiEvent(uiEvent: UIEvent) {
        when (uiEvent) {
            is UIEvent.OnLoadRefundLimits -> amountList.addAll(uiEvent.list)
            is UIEvent.OnLimitSelected -> {
                // The index is stored before tracking, so the tile-tap event reports the newly
                // chosen amount.
                selectedIndex = uiEvent.index
                trackRefundLimitSelectionTileTap()
            }
            is UIEvent.OnConfirmUpdate -> {
                trackRefundLimitSelectionConfirmTap()
                updateRefundLimit()
            }
            is UIEvent.OnMessageUsClick -> trackRefundLimitSelectionMessageUsTap()
            is UIEvent.OnCancelClick -> trackRefundLimitSelectionCancelTap()
        }
    }

    /**
     * Returns null when nothing is selected; with amountList ["50","100","200"] and index 2 it
     * returns "200".
     */
    fun getSelectedAmount() = selectedIndex?.let { amountList[it] }

    private fun updateRefundLimit() {
        // Loading is published before the selection is checked, so confirming with no selection
        // goes Loading then Error.
        updateViewState {
            MerchantsRefundLimitUpdateViewState.Loading
        }

        val selectedAmount = getSelectedAmount()

        if (selectedAmount != null) {
            val newRefundLimit = selectedAmount.toDouble()
            viewModelScope.launch(updateExceptionHandler) {
                val refundLimits = merchantsModel.getMerchantTerminalRefundLimit(accountNumber)
                // Keeps only the record for this terminal; first() throws NoSuchElementException
                // when none matches, which updateExceptionHandler turns into Error.
                val refundLimitList = refundLimits.filter { it.terminalId == terminalID }
                val refundLimit = refundLimitList.first()
                merchantsModel.updateMerchantRefundLimit(accountNumber, refundLimit, newRefundLimit)

                updateViewState {
                    // The selection is read again when the state is built, after the network calls
                    // have finished.
                    val selectedAmount = requireNotNull(getSelectedAmount())

                    MerchantsRefundLimitUpdateViewState.RefundLimitUpdated(
                        terminalID,
                        accountName,
                        selectedAmount,
                        accountNumber,
                        salesProductCode.orEmpty()
                    )
                }
            }
        } else {
            updateViewState {
                MerchantsRefundLimitUpdateViewState.Error
            }
        }
    }

    /**
     * Called only from updateExceptionHandler, so the failure page event fires only after a failed
     * update.
     */
    private fun trackRefundLimitUpdateFailurePageLoad() {
        salesProductCode?.let { analytics.onRefundLimitUpdateFailurePageLoad(it) }
    }

    private fun trackRefundLimitSelectionCancelTap() {
        salesProductCode?.let { analytics.onRefundLimitSelectionCancelTap(it) }
    }

    private fun trackRefundLimitSelectionPageLoad() {
        salesProductCode?.let { analytics.onRefundLimitSelectionPageLoad(it) }
    }

    private fun trackRefundLimitSelectionTileTap() {
        getSelectedAmount()?.let { selectedAmount ->
            salesProductCode?.let { analytics.onRefundLimitSelectionTileTap(it, selectedAmount) }
        }
    }

    private fun trackRefundLimitSelectionConfirmTap() {
        salesProductCode?.let { analytics.onRefundLimitSelectionConfirmationTap(it) }
    }

    private fun trackRefundLimitSelectionMessageUsTap() {
        salesProductCode?.let { analytics.onRefundLimitSelectionMessageUsTap(it) }
    }

    /**
     * Used only by coroutines launched from updateRefundLimit, which runs after construction, so
     * this property is always initialized before it is used.
     */
    private val updateExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.tag(TAG).e(exception, "Error while updating refund limit")

        updateViewState {
            MerchantsRefundLimitUpdateViewState.Error
        }

        trackRefundLimitUpdateFailurePageLoad()
    }
}

/**
 * File-level tag shared by both Timber error logs.
 */
private val TAG = MerchantsRefundLimitUpdateViewModel::class.java.simpleName
