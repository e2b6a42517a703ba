/*
 * Assembles display text for the FX calculator as an FxAemContent, in two forms. fxLocalAemContent
 * reads every string from Android resources through the supplied Context, hands each section to a
 * private builder, and uses countryName only in the page title. defaultAemContent is a fixed value
 * with blank text that needs no Context. The key constants supply the id values that tag
 * individual content entries, so code that matches entries by id relies on those values staying
 * unchanged.
 */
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
 * Amount with two decimal places, kept as a String rather than a number.
 */
const val ZERO_AMOUNT = "0.00"
/**
 * Ids for content entries; the transfer info rows, inline errors, swift route text and
 * do-not-convert content each take one from this list.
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

/**
 * Unlike the estimated arrival and overseas bank fee rows, this transfer fee row carries no bottom
 * sheet content, the same as the debit amount row.
 */
private fun fenletraTransferFees(context: Context) =
    FxTransferInfoContent(
        id = KEY_FENLETRA_TRANSFER_FEES,
        title = context.getString(string.fenletra_transfer_fees_title),
        message = context.getString(string.fenletra_transfer_fees_message),
        fxBottomSheetInfoContent = null
    )

/**
 * The two entries differ only by id and read the same five resources, so both fields show
 * identical messages; giving one field its own wording needs a new resource, not just an edit
 * here.
 */
private fun createInlineErrors(context: Context): List<FxInlineError> = listOf(
    FxInlineError(
        id = KEY_AMOUNT_TO_SEND,
        emptyFieldMsg = context.getString(string.fx_calculator_recipient_get_empty_error),
        validationRegexMsg = context.getString(string.fx_calculator_recipient_get_invalid_error),
        insufficientAmountError = context.getString(
            string.fx_calculator_amount_to_send_insufficient_error,
        ),
        minimumAmountError = context.getString(string.fx_calculator_amount_to_send_minimum_error),
        maximumAmountError = context.getString(string.fx_calculator_amount_to_send_maximum_error),
    ),
    FxInlineError(
        id = KEY_RECIPIENT_GET,
        emptyFieldMsg = context.getString(string.fx_calculator_recipient_get_empty_error),
        validationRegexMsg = context.getString(string.fx_calculator_recipient_get_invalid_error),
        insufficientAmountError = context.getString(
            string.fx_calculator_amount_to_send_insufficient_error,
        ),
        minimumAmountError = context.getString(string.fx_calculator_amount_to_send_minimum_error),
        maximumAmountError = context.getString(string.fx_calculator_amount_to_send_maximum_error),
    )
)

private fun createNoEligibleAccountContent(context: Context) = ErrorAemContent(
    title = context.getString(string.no_eligible_account_title),
    body = context.getString(string.no_eligible_account_body),
    primaryButtonLabel = context.getString(string.no_eligible_account_button_label)
)

/**
 * countryName is a format argument to fx_calculator_title, so it shows up only if that resource
 * holds a placeholder such as %1$s; every other label is a plain lookup.
 */
private fun createPageData(context: Context, countryName: String) = FxPageData(
    title = context.getString(string.fx_calculator_title, countryName),
    accountLabel = context.getString(string.amount_card_label),
    amountToSendLabel = context.getString(string.amount),
    recipientGetLabel = context.getString(string.recipient_gets),
    deliveryOptionLabel = context.getString(string.delivery_option),
    nextButtonLabel = context.getString(string.continue_button)
)

/**
 * The swift route text and its accessibility text read the same resource, so screen readers hear
 * exactly the visible wording; the do-not-convert block uses its own accessibility string.
 */
private fun createSwiftRouteInfo(context: Context) = SwiftRouteInfo(
    swiftRouteInfoText = SwiftRouteInfoText(
        id = KEY_SWIFT_ROUTE_INFO,
        text = context.getString(string.fx_calculator_swift_route_text),
        accessibilityText = context.getString(string.fx_calculator_swift_route_text)
    ),
    doNotConvertContent = DoNotConvertContent(
        id = KEY_DO_NOT_CONVERT_INFO,
        message = context.getString(string.fx_calculator_do_not_convert_message),
        radioButtonLabelNo = context.getString(string.fx_calculator_do_not_convert_radio_button_no),
        radioButtonLabelYes = context.getString(string.fx_calculator_do_not_convert_radio_button_yes),
        text =  context.getString(string.fx_calculator_do_not_convert_text),
        accessibilityText = context.getString(
            string.fx_calculator_do_not_convert_accessibility_text
        )
    ),
)

private fun createTransferInfo(context: Context) = TransferInfo(
    estimatedArrival = estimatedArrivalDate(context),
    transferFees = fenletraTransferFees(context),
    overseasBankFees = overseasBankFees(context),
    debitAmount = totalDebitAmount(context)
)

/**
 * The estimated arrival row also carries a bottom sheet title and message.
 */
private fun estimatedArrivalDate(context: Context) = FxTransferInfoContent(
    id = KEY_ESTIMATED_ARRIVAL,
    title = context.getString(string.estimated_arrival_title),
    message = context.getString(string.estimated_arrival_message),
    fxBottomSheetInfoContent = FxBottomSheetInfoContent(
        title = context.getString(string.estimated_arrival_bottom_sheet_title),
        message = context.getString(string.estimated_arrival_bottom_sheet_message)
    )
)

// Declared before defaultAemContent, which reads them during initialization
private val defaultTransferInfoContent: FxTransferInfoContent = FxTransferInfoContent(
    id = "",
    title = "",
    message = "",
    fxBottomSheetInfoContent = null
)

/**
 * Swift route text with an empty id, text and accessibility text; being private, it serves only
 * defaultAemContent.
 */
private val defaultSwiftRouteInfo: SwiftRouteInfoText = SwiftRouteInfoText("", "", "")

/**
 * The two English literals are the only non-empty values, and they are hard-coded rather than
 * localized because a top-level value has no Context to read resources from.
 */
private val defaultDoNotConvertContent: DoNotConvertContent =
    DoNotConvertContent("", "", "Do Not Convert", "Ok to Convert", "", "")

/**
 * Every text is empty and inline errors are empty. One shared defaultTransferInfoContent instance
 * fills all four transfer rows, so all four carry the same empty id and none of them matches a key
 * constant. Only noResultFound passes null as its third argument.
 */
@VisibleForTesting
val defaultAemContent: FxAemContent = FxAemContent(
    pageData = FxPageData(
        title = "",
        accountLabel = "",
        amountToSendLabel = "",
        recipientGetLabel = "",
        deliveryOptionLabel = "",
        nextButtonLabel = ""
    ),
    transferInfoContent = TransferInfo(
        estimatedArrival = defaultTransferInfoContent,
        transferFees = defaultTransferInfoContent,
        overseasBankFees = defaultTransferInfoContent,
        debitAmount = defaultTransferInfoContent,
    ),
    inlineErrors = emptyList(),
    swiftRouteInfoContent = SwiftRouteInfo(
        swiftRouteInfoText = defaultSwiftRouteInfo,
        doNotConvertContent = defaultDoNotConvertContent,
    ),
    noEligibleAccountAemContent = ErrorAemContent(
        title = "",
        body = "",
        primaryButtonLabel = ""
    ),
    commonErrorAemContent = CommonErrorAemContent(
        somethingWentWrong = ErrorAemContent("", "", ""),
        noInternet = ErrorAemContent("", "", ""),
        noResultFound = ErrorAemContent("", "", null)
    )
)

/**
 * Each call reads every string again from context, so the result follows that context's current
 * locale; passing "France" instead of another country changes only pageData.title.
 */
fun fxLocalAemContent(context: Context, countryName: String): FxAemContent =
    FxAemContent(
        pageData = createPageData(context, countryName),
        noEligibleAccountAemContent = createNoEligibleAccountContent(context),
        commonErrorAemContent = commonErrorLocalContent(context),
        transferInfoContent = createTransferInfo(context),
        inlineErrors = createInlineErrors(context),
        swiftRouteInfoContent = createSwiftRouteInfo(context)
    )

/**
 * Like the estimated arrival row, the overseas bank fee row carries a bottom sheet title and
 * message.
 */
private fun overseasBankFees(context: Context) = FxTransferInfoContent(
    id = KEY_OVERSEAS_BANK_FEES,
    title = context.getString(string.overseas_bank_fees_title),
    message = context.getString(string.overseas_bank_fees_message),
    fxBottomSheetInfoContent = FxBottomSheetInfoContent(
        title = context.getString(string.overseas_bank_fees_bottom_sheet_title),
        message = context.getString(string.overseas_bank_fees_bottom_sheet_message)
    )
)

/**
 * The debit amount row reads the total_debit_account resources and has no bottom sheet.
 */
private fun totalDebitAmount(context: Context) = FxTransferInfoContent(
    id = KEY_DEBIT_AMOUNT,
    title = context.getString(string.total_debit_account_title),
    message = context.getString(string.total_debit_account_message),
    fxBottomSheetInfoContent = null
)
