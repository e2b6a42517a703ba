/*
 * Manages a screen for editing the largest amount allowed per transfer. Init reads the starting
 * amount from saved state and fetches page content, then shows a Success state; any failure there
 * goes to a shared exception handler that shows the Error state. User intentions store a candidate
 * amount in maxAmount. Only the save and turn-off intentions send it to the model, which reports
 * the outcome through one-shot events.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel
import com.fenletra.savings.smartsavings.data.services.SettingKey
import com.fenletra.savings.smartsavings.ui.analytics.CONTEXT_AMOUNT_DETAILS
import com.fenletra.savings.smartsavings.ui.analytics.SettingsAnalytics
import com.fenletra.savings.smartsavings.ui.view.contract.EditMaxTransfer
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Saved-state key read once, in init, for the starting amount as a string.
 */
private const val KEY_SETTING_MAX_TRANSFER = "maxTransferAmount"
/**
 * The save sends this string to mean no limit, and the event choice compares against it by exact
 * string equality, so "0.00" would count as a set limit.
 */
private const val UNLIMITED_AMOUNT = "0"

/**
 * View model to handle Editing Max Transfer for IS
 *
 * @param savedStateHandle The current SavedStateHandle to store info across process death.
 * @param intelligentSavingsModel The business model that handles all intelligent savings specific requests
 */
class EditMaxTransferViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val intelligentSavingsModel: IntelligentSavingsModel,
    private val analytics: SettingsAnalytics
) : BaseViewModel<EditMaxTransfer.UiState, EditMaxTransfer.ViewModelEvent, EditMaxTransfer.UserIntention>(
    defaultViewState = EditMaxTransfer.UiState.Loading
) {
    /**
     * Staged amount as text: first set inside the init coroutine, overwritten by later intentions,
     * and read by each save.
     */
    private lateinit var maxAmount: String

    /**
     * Attached only to the init launch. The save coroutine catches its own errors and fires an
     * event rather than switching to the Error state.
     */
    private val apiExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
            analytics.tagMaxTransferError()
            genericError()
        }
    }

    init {
        // A missing key, a failed content fetch or a non-numeric amount all end in the handler and
        // the Error state. Until then the view stays Loading.
        viewModelScope.launch(apiExceptionHandler) {
            maxAmount = savedStateHandle.get<String>(KEY_SETTING_MAX_TRANSFER)
                ?: throw IllegalStateException("Max transfer amount is missing in saved state")
            val pageContent = intelligentSavingsModel.getMaxTransferPageContent()
            // toInt drops any fraction, so "150.75" shows as 150. This only affects the display
            // value, and maxAmount keeps the original text.
            val amount = BigDecimal(maxAmount).toInt()
            // Tagged only once both the content fetch and the number parse have succeeded.
            analytics.tagMaxTransfer()
            updateViewState { EditMaxTransfer.UiState.Success(amount, pageContent) }
        }
    }

    override fun onIntention(intention: EditMaxTransfer.UserIntention) {
        when (intention) {
            is EditMaxTransfer.UserIntention.ChoosePresetAmount -> {
                // Preset and custom amounts are only staged here. Nothing is sent until
                // SaveMaxTransferSetting arrives.
                maxAmount = intention.amount.toString()
                analytics.tagChooseLimit()
            }
            is EditMaxTransfer.UserIntention.EnterCustomAmount -> {
                maxAmount = intention.amount
            }
            EditMaxTransfer.UserIntention.TurnOffMaxLimit -> {
                // Turning the limit off saves at once, without waiting for a Save intention.
                maxAmount = UNLIMITED_AMOUNT
                analytics.tagOff()
                saveMaxTransferAmount()
            }
            EditMaxTransfer.UserIntention.TurnOnMaxLimit -> {
                // Changes no amount: whatever is already staged stays until the next save.
                analytics.tagOn()
            }
            is EditMaxTransfer.UserIntention.SaveMaxTransferSetting ->
                {
                    if (intention.isCustomAmount) {
                        analytics.tagEnterLimit()
                    }
                    saveMaxTransferAmount()
                }
        }
    }

    /**
     * Also reached from apiExceptionHandler when the init coroutine fails.
     */
    @VisibleForTesting
    internal fun genericError() {
        updateViewState { EditMaxTransfer.UiState.Error }
    }

    private fun saveMaxTransferAmount() {
        viewModelScope.launch {
            try {
                // Read once, so the value that is sent and the event that is chosen agree even if
                // an intention changes maxAmount while updateSettings suspends.
                val amountToSave = maxAmount
                analytics.tagSaveMaxTransfer(mapOf(CONTEXT_AMOUNT_DETAILS to "amount-$amountToSave"))
                val accountList = intelligentSavingsModel.updateSettings(
                    SettingKey.MAX_PER_TRANSFER to amountToSave
                )

                // status for the max limit toggle is determined by comparing the amount saved..
                // 0 = off, Else = on
                if (amountToSave == UNLIMITED_AMOUNT) {
                    fireEvent(EditMaxTransfer.ViewModelEvent.LimitOff(accountList))
                } else {
                    fireEvent(EditMaxTransfer.ViewModelEvent.UpdateSuccess(accountList))
                }
            } catch (e: Exception) {
                // On failure the view state is left as it is, and the error reaches the screen
                // only through the UpdateError event.
                analytics.tagMaxTransferError()
                fireEvent(EditMaxTransfer.ViewModelEvent.UpdateError)
                Timber.e(e)
            }
        }
    }
}
