/*
 * Defines the closed set of events that carry a value picked or entered on a screen to a receiver
 * of BaseUiEvent. Each event wraps exactly one payload, so a handler reads the single property
 * after matching the type.
 */
package com.fenletra.overseaspayments.ui.common.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.overseaspayments.business.model.Bank
import com.fenletra.overseaspayments.business.model.Branch
import com.fenletra.overseaspayments.business.model.City
import com.fenletra.overseaspayments.business.model.Country
import com.fenletra.overseaspayments.business.model.State
import com.fenletra.overseaspayments.ui.accountselector.model.AccountSelectorItem
import com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetails
import com.fenletra.overseaspayments.ui.currencyselector.model.CurrencySelectorItem
import com.fenletra.overseaspayments.ui.fxcalculator.model.FxDeliveryOptionData
import com.fenletra.overseaspayments.ui.paymentsubmission.model.PaymentSubmissionFxArgs
import com.fenletra.overseaspayments.ui.recipientaddress.model.RecipientAddressDetails

/**
 * Because the interface is sealed, every subtype must be declared here, and a when over it can be
 * exhaustive without an else branch. Adding an event then makes each such when fail to compile
 * until the new case is handled.
 */
sealed interface SharedViewModelUiEvent : BaseUiEvent {
    data class SelectCountry(
        val country: Country
    ) : SharedViewModelUiEvent

    data class SelectState(
        val state: State
    ) : SharedViewModelUiEvent

    data class SelectCity(
        val city: City
    ) : SharedViewModelUiEvent

    data class SelectBank(
        val bank: Bank
    ) : SharedViewModelUiEvent

    data class SelectBranch(
        val branch: Branch
    ) : SharedViewModelUiEvent

    /**
     * The payload is nullable, so this event can carry no account at all; handlers must treat null
     * as its own case rather than assume a selection.
     */
    data class SelectAccount(
        val accountSelectorItem: AccountSelectorItem?
    ) : SharedViewModelUiEvent

    /**
     * As with accounts, the currency item may be null, so a handler has to cover the empty
     * selection too.
     */
    data class SelectCurrency(
        val currencySelectorItem: CurrencySelectorItem?
    ) : SharedViewModelUiEvent

    data class SelectPayeeBankDetails(
        val payeeBankDetails: PayeeBankDetails
    ) : SharedViewModelUiEvent

    /**
     * Delivery option data may be null here, which handlers need to treat as a separate case.
     */
    data class SelectDeliveryOptionDetails(
        val selectedDeliveryOptionData: FxDeliveryOptionData?
    ) : SharedViewModelUiEvent

    data class SelectPaymentSubmissionFxArgs(
        val args: PaymentSubmissionFxArgs
    ) : SharedViewModelUiEvent

    /**
     * The description is a nullable String, so both null and an empty string can arrive and need
     * separate handling.
     */
    data class SelectReasonForTransferDescription(
        val reasonForTransferDescription: String?
    ) : SharedViewModelUiEvent

    /**
     * The three picker events share the nullable CommonContract.PickerFieldData type, so only the
     * event class shows which field was picked.
     */
    data class SelectReasonForTransferPickerFieldListItem(
        val reasonForTransferPickerFieldListItem: CommonContract.PickerFieldData?
    ) : SharedViewModelUiEvent

    data class SelectRecipientAddressDetails(
        val recipientAddressDetails: RecipientAddressDetails
    ) : SharedViewModelUiEvent

    data class SelectRecipientIdTypePickerFieldListItem(
        val recipientIdTypePickerFieldListItem: CommonContract.PickerFieldData?
    ) : SharedViewModelUiEvent

    data class SelectRecipientRelationshipPickerFieldListItem(
        val recipientRelationshipPickerFieldListItem: CommonContract.PickerFieldData?
    ) : SharedViewModelUiEvent

    /**
     * Unlike the picker events, this one carries a non-null CommonContract.CommonInput instead of
     * a single picked item.
     */
    data class SelectRecipientIdState(
        val inputs: CommonContract.CommonInput
    ) : SharedViewModelUiEvent
}
