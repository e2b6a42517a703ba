/*
 * Keeps one immutable view state that several overseas payment screens read and write, so a choice
 * made on one screen, such as the account, country, bank, payee details or a picker selection, is
 * seen by the next. onUiEvent routes each UI event to one private update method, which hands
 * updateViewState a lambda that copies the current state with one or more fields replaced. No
 * method reads a field back to decide anything. The only link between fields is that choosing a
 * country also empties the delivery option, bank and currency. Events can arrive in any order, and
 * a later value overwrites an earlier one.
 */
package com.fenletra.overseaspayments.ui.common

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.overseaspayments.business.model.Bank
import com.fenletra.overseaspayments.business.model.Branch
import com.fenletra.overseaspayments.business.model.City
import com.fenletra.overseaspayments.business.model.Country
import com.fenletra.overseaspayments.business.model.State
import com.fenletra.overseaspayments.ui.accountselector.model.AccountSelectorItem
import com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetails
import com.fenletra.overseaspayments.ui.common.model.CommonContract
import com.fenletra.overseaspayments.ui.common.model.SharedViewModelUiEvent
import com.fenletra.overseaspayments.ui.common.model.SharedViewModelViewState
import com.fenletra.overseaspayments.ui.currencyselector.model.CurrencySelectorItem
import com.fenletra.overseaspayments.ui.fxcalculator.model.FxDeliveryOptionData
import com.fenletra.overseaspayments.ui.paymentsubmission.model.PaymentSubmissionFxArgs
import com.fenletra.overseaspayments.ui.recipientaddress.model.RecipientAddressDetails

/**
 * Starts from a default SharedViewModelViewState, so each field holds that constructor's default
 * until its event arrives.
 */
class OverseasPaymentsSharedViewModel :
    BaseStateViewModel<SharedViewModelViewState, SharedViewModelUiEvent>(initialState = SharedViewModelViewState()) {

    /**
     * This is a when expression with no else branch, so the compiler demands a branch for every
     * SharedViewModelUiEvent subtype; a new event type will not build until it is routed here.
     */
    override fun onUiEvent(uiEvent: SharedViewModelUiEvent) = when (uiEvent) {
        is SharedViewModelUiEvent.SelectAccount -> updateSelectedAccount(uiEvent.accountSelectorItem)
        is SharedViewModelUiEvent.SelectCountry -> updateSelectedCountry(uiEvent.country)
        is SharedViewModelUiEvent.SelectRecipientAddressDetails ->
            updateRecipientAddressDetails(uiEvent.recipientAddressDetails)
        is SharedViewModelUiEvent.SelectPayeeBankDetails -> updatePayeeBankDetails(uiEvent.payeeBankDetails)
        is SharedViewModelUiEvent.SelectBank -> updateSelectedBank(uiEvent.bank)
        is SharedViewModelUiEvent.SelectDeliveryOptionDetails ->
            updateSelectedDeliveryOption(uiEvent.selectedDeliveryOptionData)
        is SharedViewModelUiEvent.SelectState -> updateSelectedState(uiEvent.state)
        is SharedViewModelUiEvent.SelectCity -> updateSelectedCity(uiEvent.city)
        is SharedViewModelUiEvent.SelectBranch -> updateSelectedBranch(uiEvent.branch)
        is SharedViewModelUiEvent.SelectReasonForTransferPickerFieldListItem ->
            updateReasonForTransferPickerFieldData(uiEvent.reasonForTransferPickerFieldListItem)
        is SharedViewModelUiEvent.SelectRecipientRelationshipPickerFieldListItem ->
            updateRecipientRelationshipPickerFieldData(uiEvent.recipientRelationshipPickerFieldListItem)
        is SharedViewModelUiEvent.SelectRecipientIdTypePickerFieldListItem ->
            updateRecipientIdTypePickerFieldData(uiEvent.recipientIdTypePickerFieldListItem)
        is SharedViewModelUiEvent.SelectCurrency -> updateSelectedCurrency(uiEvent.currencySelectorItem)
        is SharedViewModelUiEvent.SelectReasonForTransferDescription ->
            updateReasonForTransferDescription(uiEvent.reasonForTransferDescription)
        is SharedViewModelUiEvent.SelectPaymentSubmissionFxArgs -> updatePaymentSubmissionFxArgs(uiEvent.args)
        is SharedViewModelUiEvent.SelectRecipientIdState -> updateRecipientIdInputs(uiEvent)
    }

    /**
     * Replaces the payee bank details as a whole object; nothing here merges them with the
     * previous value.
     */
    private fun updatePayeeBankDetails(details: PayeeBankDetails) {
        updateViewState { it.copy(payeeBankDetails = details) }
    }

    /**
     * Stores the FX arguments in the state field named args, where they stay until another
     * SelectPaymentSubmissionFxArgs event replaces them.
     */
    private fun updatePaymentSubmissionFxArgs(args: PaymentSubmissionFxArgs) {
        updateViewState { it.copy(args = args) }
    }

    /**
     * A null description clears any text kept from an earlier event.
     */
    private fun updateReasonForTransferDescription(description: String?) {
        updateViewState {
            it.copy(
                reasonForTransferDescription = description
            )
        }
    }

    /**
     * This method and the two below each own one picker field; passing null empties that field
     * without touching the other two.
     */
    private fun updateReasonForTransferPickerFieldData(pickerFieldData: CommonContract.PickerFieldData?) {
        updateViewState {
            it.copy(
                reasonForTransferPickerFieldData = pickerFieldData
            )
        }
    }

    private fun updateRecipientRelationshipPickerFieldData(pickerFieldData: CommonContract.PickerFieldData?) {
        updateViewState {
            it.copy(
                recipientRelationshipPickerFieldData = pickerFieldData
            )
        }
    }

    private fun updateRecipientIdTypePickerFieldData(pickerFieldData: CommonContract.PickerFieldData?) {
        updateViewState {
            it.copy(
                recipientIdTypePickerFieldData = pickerFieldData
            )
        }
    }

    /**
     * Takes the whole event rather than its inputs, and copies uiEvent.inputs into
     * recipientIdInputs unchanged.
     */
    private fun updateRecipientIdInputs(uiEvent: SharedViewModelUiEvent.SelectRecipientIdState) {
        updateViewState {
            it.copy(
                recipientIdInputs = uiEvent.inputs
            )
        }
    }

    private fun updateRecipientAddressDetails(details: RecipientAddressDetails) {
        updateViewState {
            it.copy(recipientAddressDetails = details)
        }
    }

    /**
     * A null account clears the selection, in the same way as the bank, branch and city setters
     * below.
     */
    private fun updateSelectedAccount(account: AccountSelectorItem?) {
        updateViewState { it.copy(accountSelectorItem = account) }
    }

    private fun updateSelectedBank(bank: Bank?) {
        updateViewState { it.copy(bank = bank) }
    }

    private fun updateSelectedBranch(branch: Branch?) {
        updateViewState { it.copy(branch = branch) }
    }

    private fun updateSelectedCity(city: City?) {
        updateViewState { it.copy(city = city) }
    }

    // A new country clears the delivery option, bank and currency picked for the previous one.
    private fun updateSelectedCountry(country: Country) {
        // All four fields change in a single copy, so the state never holds the new country beside
        // the old bank, currency or delivery option; state, city and branch are not reset here.
        updateViewState {
            it.copy(
                deliveryOptionData = null,
                country = country,
                bank = null,
                currencySelectorItem = null
            )
        }
    }

    /**
     * A later SelectCountry event resets this field to null, so a delivery option picked before
     * the country is lost.
     */
    private fun updateSelectedDeliveryOption(updatedOption: FxDeliveryOptionData?) {
        updateViewState { it.copy(deliveryOptionData = updatedOption) }
    }

    /**
     * Follows the same reset rule: a currency chosen before the country is cleared when the
     * country changes, and passing null clears it directly.
     */
    private fun updateSelectedCurrency(currencyItem: CurrencySelectorItem?) {
        updateViewState {
            it.copy(
                currencySelectorItem = currencyItem
            )
        }
    }

    /**
     * Stores the selected State model, not this view model's view state; null clears it.
     */
    private fun updateSelectedState(state: State?) {
        updateViewState { it.copy(state = state) }
    }
}
