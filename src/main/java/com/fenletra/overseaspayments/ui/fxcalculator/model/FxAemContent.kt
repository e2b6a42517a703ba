package com.fenletra.overseaspayments.ui.fxcalculator.model

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.fenletra.overseaspayments.business.model.CommonErrorAemContent
import com.fenletra.overseaspayments.business.model.DoNotConvertContent
import com.fenletra.overseaspayments.business.model.ErrorAemContent
import com.fenletra.overseaspayments.business.model.FxAemContent
import com.fenletra.overseaspayments.business.model.FxBottomSheetInfoContent
import com.fenletra.overseaspayments.business.model.FxInlineError
import com.fenletra.overseaspayments.business.model.FxPageData
import com.fenletra.overseaspayments.business.model.FxTransferInfoContent
import com.fenletra.overseaspayments.business.model.SwiftRouteInfo
import com.fenletra.overseaspayments.business.model.SwiftRouteInfoText
import com.fenletra.overseaspayments.business.model.TransferInfo
import com.fenletra.overseaspayments.ui.R.string
import com.fenletra.overseaspayments.ui.common.view.commonErrorLocalContent

/**
 * Shown amount when nothing has been entered or calculated.
 */
const val ZERO_AMOUNT = "0.00"
/**
 * These keys are the ids on transfer info, inline error and route content, used to match entries,
 * so changing one breaks that match.
 */
const val KEY_FENLETRA_TRANSFER_FEES = "transferFees"
const val KEY_ESTIMATED_ARRIVAL = "estimatedArrival"
const val KEY_OVERSEAS_BANK_FEES = "overseasBankFees"
const val KEY_DEBIT_AMOUNT = "debitAmount"
const val KEY_RECIPIENT_GET = "recipientGet"
const val KEY_AMOUNT_TO_SEND = "amountToSend"
const val KEY_SWIFT_ROUTE_INFO = "swiftRoute"
const val KEY_CURRENCY_TO = "currencyTo"
const val KEY_CURRENCY_TO_DESC = "currencyToDesc"
const val KEY_CURRENCY_FROM_DESC = "currencyFromDesc"
const val KEY_AMOUNT = "amount"
const val KEY_COUNTRY_NAME = "countryName"
const val KEY_MIN_LIMIT = "minLimit"
const val KEY_MAX_LIMIT = "maxLimit"
const val KEY_DO_NOT_CONVERT_INFO = "doNotConvert"

private fun fenletraTransferFees(context: Context) =
    FxTransferInfoContent(
        id = KEY_FENLETRA_TRANSFER_FEES,
        titleText = context.getString(string.fenletra_transfer_fees_title),
        messageText = context.getString(string.fenletra_transfer_fees_message),
        bottomSheetInfoContent = null
    )

/**
 * Both fields carry the same error texts, including the amount-to-send messages on the recipient
 * field; only the id differs.
 */
private fun createInlineErrors(context: Context): List<FxInlineError> = listOf(
    FxInlineError(
        id = KEY_AMOUNT_TO_SEND,
        emptyError = context.getString(string.fx_calculator_recipient_get_empty_error),
        invalidError = context.getString(string.fx_calculator_recipient_get_invalid_error),
        insufficientFundsError = context.getString(
            string.fx_calculator_amount_to_send_insufficient_error,
        ),
        minimumError = context.getString(string.fx_calculator_amount_to_send_minimum_error),
        maximumError = context.getString(string.fx_calculator_amount_to_send_maximum_error),
    ),
    FxInlineError(
        id = KEY_RECIPIENT_GET,
        emptyError = context.getString(string.fx_calculator_recipient_get_empty_error),
        invalidError = context.getString(string.fx_calculator_recipient_get_invalid_error),
        insufficientFundsError = context.getString(
            string.fx_calculator_amount_to_send_insufficient_error,
        ),
        minimumError = context.getString(string.fx_calculator_amount_to_send_minimum_error),
        maximumError = context.getString(string.fx_calculator_amount_to_send_maximum_error),
    )
)

private fun createNoEligibleAccountContent(context: Context) = ErrorAemContent(
    heading = context.getString(string.no_eligible_account_title),
    description = context.getString(string.no_eligible_account_body),
    buttonLabel = context.getString(string.no_eligible_account_button_label)
)

private fun createPageData(context: Context, countryName: String) = FxPageData(
    fxTitle = context.getString(string.fx_calculator_title, countryName),
    sendFromTitle = context.getString(string.amount_card_label),
    sendFromLabelText = context.getString(string.amount),
    recipientGetsText = context.getString(string.recipient_gets),
    deliveryOptionText = context.getString(string.delivery_option),
    continueButtonText = context.getString(string.continue_button)
)

/**
 * Title and message both read the same swift route string.
 */
private fun createSwiftRouteInfo(context: Context) = SwiftRouteInfo(
    swiftRouteInfoText = SwiftRouteInfoText(
        id = KEY_SWIFT_ROUTE_INFO,
        titleText = context.getString(string.fx_calculator_swift_route_text),
        messageText = context.getString(string.fx_calculator_swift_route_text)
    ),
    doNotConvertContent = DoNotConvertContent(
        id = KEY_DO_NOT_CONVERT_INFO,
        messageText = context.getString(string.fx_calculator_do_not_convert_message),
        radioButtonTextNo = context.getString(string.fx_calculator_do_not_convert_radio_button_no),
        radioButtonTextYes = context.getString(string.fx_calculator_do_not_convert_radio_button_yes),
        checkboxText =  context.getString(string.fx_calculator_do_not_convert_text),
        checkboxAccessibilityText = context.getString(
            string.fx_calculator_do_not_convert_accessibility_text
        )
    ),
)

private fun createTransferInfo(context: Context) = TransferInfo(
    estimatedArrivalDate = estimatedArrivalDate(context),
    transferFees = fenletraTransferFees(context),
    overseasBankFees = overseasBankFees(context),
    totalDebitAmount = totalDebitAmount(context)
)

private fun estimatedArrivalDate(context: Context) = FxTransferInfoContent(
    id = KEY_ESTIMATED_ARRIVAL,
    titleText = context.getString(string.estimated_arrival_title),
    messageText = context.getString(string.estimated_arrival_message),
    bottomSheetInfoContent = FxBottomSheetInfoContent(
        titleText = context.getString(string.estimated_arrival_bottom_sheet_title),
        messageText = context.getString(string.estimated_arrival_bottom_sheet_message)
    )
)

// Declared before defaultAemContent, which reads them during initialization
private val defaultTransferInfoContent: FxTransferInfoContent = FxTransferInfoContent(
    id = "",
    titleText = "",
    messageText = "",
    bottomSheetInfoContent = null
)

private val defaultSwiftRouteInfo: SwiftRouteInfoText = SwiftRouteInfoText("", "", "")

/**
 * Unlike the other defaults, the radio button labels are hardcoded English text rather than
 * resources, so they show even before content loads.
 */
private val defaultDoNotConvertContent: DoNotConvertContent =
    DoNotConvertContent("", "", "Do Not Convert", "Ok to Convert", "", "")

/**
 * Fallback with blank text everywhere and no inline errors, so lookups by id find nothing until
 * real content replaces it.
 */
@VisibleForTesting
val defaultAemContent: FxAemContent = FxAemContent(
    fxPageData = FxPageData(
        fxTitle = "",
        sendFromTitle = "",
        sendFromLabelText = "",
        recipientGetsText = "",
        deliveryOptionText = "",
        continueButtonText = ""
    ),
    transferInfo = TransferInfo(
        estimatedArrivalDate = defaultTransferInfoContent,
        transferFees = defaultTransferInfoContent,
        overseasBankFees = defaultTransferInfoContent,
        totalDebitAmount = defaultTransferInfoContent,
    ),
    fxInlineErrors = emptyList(),
    fxRouteInfo = SwiftRouteInfo(
        swiftRouteInfoText = defaultSwiftRouteInfo,
        doNotConvertContent = defaultDoNotConvertContent,
    ),
    noEligibleAccount = ErrorAemContent(
        heading = "",
        description = "",
        buttonLabel = ""
    ),
    commonErrorContent = CommonErrorAemContent(
        networkErrorContent = ErrorAemContent("", "", ""),
        serverErrorContent = ErrorAemContent("", "", ""),
        technicalErrorContent = ErrorAemContent("", "", null)
    )
)

/**
 * Builds the content from local string resources; countryName fills the formatted calculator
 * title.
 */
fun fxLocalAemContent(context: Context, countryName: String): FxAemContent =
    FxAemContent(
        fxPageData = createPageData(context, countryName),
        noEligibleAccount = createNoEligibleAccountContent(context),
        commonErrorContent = commonErrorLocalContent(context),
        transferInfo = createTransferInfo(context),
        fxInlineErrors = createInlineErrors(context),
        fxRouteInfo = createSwiftRouteInfo(context)
    )

private fun overseasBankFees(context: Context) = FxTransferInfoContent(
    id = KEY_OVERSEAS_BANK_FEES,
    titleText = context.getString(string.overseas_bank_fees_title),
    messageText = context.getString(string.overseas_bank_fees_message),
    bottomSheetInfoContent = FxBottomSheetInfoContent(
        titleText = context.getString(string.overseas_bank_fees_bottom_sheet_title),
        messageText = context.getString(string.overseas_bank_fees_bottom_sheet_message)
    )
)

private fun totalDebitAmount(context: Context) = FxTransferInfoContent(
    id = KEY_DEBIT_AMOUNT,
    titleText = context.getString(string.total_debit_account_title),
    messageText = context.getString(string.total_debit_account_message),
    bottomSheetInfoContent = null
)
