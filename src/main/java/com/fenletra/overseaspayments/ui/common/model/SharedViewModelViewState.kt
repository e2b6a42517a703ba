/*
 * Holds the values gathered across the overseas payment screens (account, currency, recipient
 * address, bank location, picker choices and ID inputs) in one immutable view state. Because it is
 * a data class, copy can produce a new state that changes one field and keeps the rest.
 */
package com.fenletra.overseaspayments.ui.common.model

import com.fenletra.core.viewmodel.ViewState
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
 * All sixteen properties default to null, so SharedViewModelViewState() is a valid state with
 * nothing set. Equality compares every property. The state property holds the business-model State
 * imported above, not a ViewState.
 */
data class SharedViewModelViewState(
    val accountSelectorItem: AccountSelectorItem? = null,
    val args: PaymentSubmissionFxArgs? = null,
    val deliveryOptionData: FxDeliveryOptionData? = null,
    val country: Country? = null,
    val recipientAddressDetails: RecipientAddressDetails? = null,
    val payeeBankDetails: PayeeBankDetails? = null,
    val bank: Bank? = null,
    val state: State? = null,
    val city: City? = null,
    val branch: Branch? = null,
    val reasonForTransferPickerFieldData: CommonContract.PickerFieldData? = null,
    val recipientRelationshipPickerFieldData: CommonContract.PickerFieldData? = null,
    val recipientIdTypePickerFieldData: CommonContract.PickerFieldData? = null,
    val currencySelectorItem: CurrencySelectorItem? = null,
    val reasonForTransferDescription: String? = null,
    val recipientIdInputs: CommonContract.CommonInput? = null,
) : ViewState {
}
