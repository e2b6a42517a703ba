/*
 * Builds the three review-screen models (recipient, transaction and transfer details) from the
 * shared payment state in SharedViewModelViewState. Each builder first pulls the fields it needs
 * with requireNotNull, so it throws IllegalArgumentException if called before earlier steps have
 * filled that state. The name, address and phone helpers read the payee bank details and the
 * recipient address inputs map, and getRecipientFullName is reused by both the recipient and
 * transaction builders. Amounts, currencies and fee texts are copied as they stand, with no
 * arithmetic.
 */
package com.fenletra.overseaspayments.ui.utils

import com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetails
import com.fenletra.overseaspayments.ui.common.model.CommonContract
import com.fenletra.overseaspayments.ui.common.model.SharedViewModelViewState
import com.fenletra.overseaspayments.ui.paymentsubmission.model.BottomSheetInfoContent
import com.fenletra.overseaspayments.ui.paymentsubmission.model.RecipientDetailsItem
import com.fenletra.overseaspayments.ui.paymentsubmission.model.TransactionInfoItem
import com.fenletra.overseaspayments.ui.paymentsubmission.model.TransferDetailsItem
import com.fenletra.overseaspayments.ui.recipientaddress.model.RecipientAddressDetails

fun getRecipientDetailsItem(sharedViewModelViewState: SharedViewModelViewState): RecipientDetailsItem {
    val bank = requireNotNull(sharedViewModelViewState.bank)
    val payeeBankDetails = requireNotNull(sharedViewModelViewState.payeeBankDetails)
    val recipientAddressDetails = requireNotNull(sharedViewModelViewState.recipientAddressDetails)

    // The account number is shown when it is non-empty, otherwise the IBAN value, so a recipient
    // entered only by IBAN still shows an identifier.
    return RecipientDetailsItem(
        accountName = getRecipientFullName(payeeBankDetails),
        bankName = bank.name,
        accountNumber = payeeBankDetails.accountNumber.value.takeIf { value ->
            value.isNotEmpty()
        } ?: payeeBankDetails.iban.value,
        recipientAddress = getRecipientFullAddress(recipientAddressDetails),
        mobileNumber = getMobileNumber(recipientAddressDetails)
    )
}

/**
 * Empty name parts are dropped before joining, so first "A", an empty middle and last "B" give "A
 * B" with a single space.
 */
fun getRecipientFullName(payeeBankDetailsData: PayeeBankDetails): String =
    listOf(
        payeeBankDetailsData.firstName.value,
        payeeBankDetailsData.middleName.value,
        payeeBankDetailsData.lastName.value
    )
        .filter { it.isNotEmpty() }
        .joinToString(separator = " ")

/**
 * Prefers the cell number when that field exists and is non-empty; otherwise returns the phone
 * field's value, which can be empty, or null when that field is missing or not an InputField.
 */
fun getMobileNumber(recipientAddressData: RecipientAddressDetails): String? =
    ((recipientAddressData.inputs["BeneCellNo"] as? CommonContract.Input.InputField)?.value?.takeIf { it.isNotEmpty() }
        ?: (recipientAddressData.inputs["BenePhoneNo"] as? CommonContract.Input.InputField)?.value)

fun getRecipientFullAddress(recipientAddressData: RecipientAddressDetails): String {
    val line1Value = (recipientAddressData.inputs["AddressLine1"] as CommonContract.Input.InputField).value
    val line2Value = (recipientAddressData.inputs["AddressLine2"] as? CommonContract.Input.InputField)?.value ?: ""
    val cityValue = (recipientAddressData.inputs["City"] as CommonContract.Input.InputField).value
    val stateValue = (recipientAddressData.inputs["State"] as CommonContract.Input.InputField).value

    val addressLine1 = listOf(line1Value, line2Value, cityValue, stateValue)
        .filter { it.isNotEmpty() }
        .joinToString(", ")
    val postcode = (recipientAddressData.inputs["Postcode"] as? CommonContract.Input.InputField)?.value

    return "$addressLine1${postcode?.let { " $it" } ?: ""}"
}

fun getTransactionInfoItem(sharedViewModelViewState: SharedViewModelViewState): TransactionInfoItem {
    val payeeBankDetails = requireNotNull(sharedViewModelViewState.payeeBankDetails)
    val paymentSubmissionFxArgs = requireNotNull(sharedViewModelViewState.args)
    val amountInputData = requireNotNull(paymentSubmissionFxArgs.amountInputData)
    val selectedRoute = requireNotNull(paymentSubmissionFxArgs.selectedRoute)
    val establishedArrivalContent = paymentSubmissionFxArgs.fxAemContent
    // The title and message of the estimated-arrival sheet may be absent and fall back to empty
    // strings below.
    val bottomSheetInfo = establishedArrivalContent.transferInfoContent.estimatedArrival.fxBottomSheetInfoContent

    // The recipient name reuses the same joining as the recipient details, so both screens show it
    // the same way.
    return TransactionInfoItem(
        currencyCode = selectedRoute.currencyTo,
        toAmount = amountInputData.recipientReceiveAmount,
        fromAmount = amountInputData.amountToSend,
        recipientName = getRecipientFullName(payeeBankDetails),
        estimatedArrival = establishedArrivalContent.transferInfoContent.estimatedArrival.message,
        estimatedArrivalBottomSheetInfo = BottomSheetInfoContent(
            title = bottomSheetInfo?.title ?: "",
            message = bottomSheetInfo?.message ?: ""
        ),
        receiptNo = "",
        transactionDate = ""
    )
}

fun getTransferDetailsItem(sharedViewModelViewState: SharedViewModelViewState): TransferDetailsItem {
    val paymentSubmissionFxArgs = requireNotNull(sharedViewModelViewState.args)
    // The account selector supplies the source account name, formatted number and currency code,
    // while the selected route supplies the destination currency and both currency descriptions.
    val accountSelectorItem = paymentSubmissionFxArgs.accountSelectorItem
    val reasonForTransferPickerFieldData = requireNotNull(sharedViewModelViewState.reasonForTransferPickerFieldData)
    val amountInputData = requireNotNull(paymentSubmissionFxArgs.amountInputData)
    val fxAemContent = requireNotNull(paymentSubmissionFxArgs.fxAemContent)
    val selectedRoute = requireNotNull(paymentSubmissionFxArgs.selectedRoute)
    val reasonForTransferDescription = sharedViewModelViewState.reasonForTransferDescription
    val transferDetailsItem = TransferDetailsItem(
        fromAccountName = accountSelectorItem.name,
        fromAccountNumber = accountSelectorItem.formattedAccountNumber,
        fromAmount = amountInputData.amountToSend,
        fromAmountDesc = selectedRoute.currencyFromDesc,
        toCurrency = selectedRoute.currencyTo,
        toAmount = amountInputData.recipientReceiveAmount,
        toAmountDesc = selectedRoute.currencyToDesc,
        currencyCode = accountSelectorItem.currencyCode,
        transferFee = fxAemContent.transferInfoContent.transferFees.message,
        overseasBankFee = fxAemContent.transferInfoContent.overseasBankFees.message,
        overseasBankFeeBottomSheetInfo = BottomSheetInfoContent(
            title = fxAemContent.transferInfoContent.overseasBankFees.fxBottomSheetInfoContent?.title
                ?: "",
            message = fxAemContent.transferInfoContent.overseasBankFees.fxBottomSheetInfoContent?.message
                ?: ""
        ),
        totalDebitAmount = amountInputData.amountToSend,
        transferReason = reasonForTransferPickerFieldData.name,
        exchangeRate = amountInputData.rateConversionText,
        description = reasonForTransferDescription

    )
    // totalDebitAmount is the same value as fromAmount, so no fee is added here.
    return transferDetailsItem
}
