package com.fenletra.qrcardless.ui.viewmodel.deposit

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAccountNumber
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterBsb
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.qrcardless.business.data.QrProfaneCheckData
import com.fenletra.qrcardless.business.data.QrProfaneCheckStatus
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.contract.common.ProfaneCheckDialogType
import com.fenletra.qrcardless.ui.contract.deposit.DepositDetailViewModelUiEvent
import com.fenletra.qrcardless.ui.contract.deposit.InputState
import com.fenletra.qrcardless.ui.contract.deposit.ThirdPartyDepositDetailUiState
import com.fenletra.qrcardless.ui.view.common.QrDescriptionInputValidator
import com.fenletra.qrcardless.ui.view.deposit.ThirdPartyDepositDetailFragmentArgs
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class ThirdPartyDepositDetailViewModel @Inject constructor(
    navArgs: ThirdPartyDepositDetailFragmentArgs,
    private val qrCodeTransactionsModel: QrCodeTransactionsModel,
    private val qrCardlessLumenUpliftFlag: QRCardlessLumenUpliftFlag
) : BaseStateViewModel<ThirdPartyDepositDetailUiState, DepositDetailViewModelUiEvent>(
    initialState = ThirdPartyDepositDetailUiState(
        isQrCardlessLumenUpliftEnable = qrCardlessLumenUpliftFlag.variation()
    ),
) {

    /**
     * This holds the state of the description field input.
     */
    private val descriptionState = mutableStateOf(InputState())

    /**
     * This holds the recipient account details used in the deposit.
     */
    private val accountInfo = navArgs.accountInfo

    /**
     * This holds the scenario content if available.
     */
    private val scenarioContent = navArgs.scenarioContent

    /**
     * This exception handler catches errors from the [qrCodeTransactionsModel.profaneCheck] call.
     */
    private val profaneCheckExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception.message)
        updateProfaneDialog(ProfaneCheckDialogType.FailureDialog)
    }

    init {
        // Update the view state with useful data for the screen to function
        updateViewState {
            it.copy(
                accountInfo = accountInfo,
                descriptionState = descriptionState.value
            )
        }
    }

    /**
     * Handle ui component events from the [DepositDetailViewModelUiEvent] class.
     */
    override fun onUiEvent(uiEvent: DepositDetailViewModelUiEvent) = when (uiEvent) {
        // Trigger validation when description is updated
        is DepositDetailViewModelUiEvent.UpdateDescription ->
            validateDescription(uiEvent.description)

        // Trigger validation and run the profane check if validation succeeds
        is DepositDetailViewModelUiEvent.NavigateToNext ->
            navigateToConfirmation()

        // Reset navigation state in view state to avoid repeating navigation
        is DepositDetailViewModelUiEvent.ResetNavigation ->
            resetNavigation()

        DepositDetailViewModelUiEvent.DismissDialog -> updateProfaneDialog(null)
        DepositDetailViewModelUiEvent.NavigateToConfirmScreen -> navigateToConfirmScreen()
    }

    private fun doProfaneCheck() {
        // The progress dialog is shown before the launch and is replaced by a result dialog or
        // cleared by navigateToConfirmScreen.
        updateProfaneDialog(ProfaneCheckDialogType.ProgressDialog)
        viewModelScope.launch(profaneCheckExceptionHandler) {
            when (qrCodeTransactionsModel.profaneCheck(getProfaneCheckData())) {
                is QrProfaneCheckStatus.Accepted -> navigateToConfirmScreen()
                is QrProfaneCheckStatus.Found -> updateProfaneDialog(ProfaneCheckDialogType.ProfaneDialog)
                is QrProfaneCheckStatus.AddressBookError ->
                    updateProfaneDialog(ProfaneCheckDialogType.AddressBookErrorDialog)
            }
        }
    }

    private fun getProfaneCheckData(): QrProfaneCheckData =
        QrProfaneCheckData(
            beneficiaryName = accountInfo.accountName,
            accountNumber = accountInfo.accountNumber,
            bsb = accountInfo.bsb,
            description = descriptionState.value.text,
            isSaveToAddressBook = accountInfo.isSaveToAddressBook
        )

    private fun navigateToConfirmScreen() {
        // Clears any open profane dialog before navigating; this also runs when the confirm screen
        // is requested directly through the NavigateToConfirmScreen event, which skips validation
        // and the profane check.
        updateProfaneDialog(null)
        updateViewState {
            it.copy(
                pendingNavigationToConfirm = HandoverInfo(
                    isWithdrawal = false,
                    accountName = accountInfo.accountName,
                    bsb = accountInfo.bsb,
                    accountNumber = accountInfo.accountNumber,
                    formattedAccountNumber = ValueFormatterBsb.finalFormattedValue(accountInfo.bsb) + " " +
                        ValueFormatterAccountNumber.finalFormattedValue(accountInfo.accountNumber),
                    description = descriptionState.value.text,
                    isFirstTimePayment = accountInfo.isFirstTimePayment,
                    scenarioContent = scenarioContent
                )
            )
        }
    }

    /**
     * This function will trigger validation and run the profane check if
     * validation passes. Otherwise, the view state is updated to
     * indicate the errors to show the user.
     */
    private fun navigateToConfirmation() {
        // With no argument this revalidates the stored text, so a description that was never
        // edited is still checked before submitting.
        validateDescription()

        // isError is read after validateDescription has written it, so this sees the current
        // result; the profane check only runs for a valid description.
        if (!descriptionState.value.isError) doProfaneCheck()
    }

    /**
     * Reset the screen's navigation state in view state.
     */
    private fun resetNavigation() {
        // Clearing the pending handover after the screen has navigated keeps the same handover from
        // triggering navigation again.
        updateViewState {
            it.copy(
                pendingNavigationToConfirm = null
            )
        }
    }

    internal fun updateProfaneDialog(profaneDialog: ProfaneCheckDialogType?) {
        updateViewState { it.copy(showProfaneDialog = profaneDialog) }
    }

    /**
     * This function will take in the description input (if any specified) and check it is
     * a valid value. The input field state will be updated to reflect the input
     * entered for UI observation.
     */
    private fun validateDescription(
        description: String = descriptionState.value.text
    ) {
        // On both outcomes the stored text is replaced by the given description, so invalid input
        // is kept for display with its error reason.
        val validationStatus = QrDescriptionInputValidator.validate(description)
        when (validationStatus) {
            is ValueValidation.Error -> descriptionState.value = descriptionState.value.copy(
                text = description,
                isError = true,
                errorMessage = validationStatus.reason
            )

            ValueValidation.Success -> descriptionState.value = descriptionState.value.copy(
                text = description,
                isError = false,
                errorMessage = null
            )
        }

        // descriptionState is not part of the view state itself, so every change must be copied in
        // here for the UI to see it.
        updateViewState {
            it.copy(descriptionState = descriptionState.value)
        }
    }
}
