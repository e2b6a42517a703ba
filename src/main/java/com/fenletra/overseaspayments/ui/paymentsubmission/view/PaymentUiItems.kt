/*
 * Composable sections for a payment review and submission flow, each turning one model object into
 * a vertical Column of headings, label/value rows and spacers from the theme's spacing scale. A
 * private row helper renders every label/value pair; the public sections call it in a fixed order,
 * so reordering calls reorders what users see. Two sections keep a saveable boolean that shows a
 * BottomSheet when an info label is tapped and hides it on dismiss. Data only flows in through
 * parameters, and user actions go back out through the supplied callbacks; no section writes to
 * its models.
 */
package com.fenletra.overseaspayments.ui.paymentsubmission.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.overseaspayments.ui.AppResources
import com.fenletra.overseaspayments.ui.common.view.BottomSheet
import com.fenletra.overseaspayments.ui.common.view.TextWithIcon
import com.fenletra.overseaspayments.ui.paymentsubmission.model.RecipientDetailsItem
import com.fenletra.overseaspayments.ui.paymentsubmission.model.TransactionInfoItem
import com.fenletra.overseaspayments.ui.paymentsubmission.model.TransferDetailsItem
import com.fenletra.overseaspayments.ui.paymentsubmission.model.TransferReviewDetailsContract

/**
 * Shows an info heading and message from the view state's
 * transferReviewDetailsAemContent.infoMessage, then a terms link and the main transfer button; the
 * terms URL and the transfer click are both passed up to the caller.
 */
@Composable
internal fun ImportantInformationUi(
    onTransferClicked: () -> Unit,
    modifier: Modifier = Modifier,
    transferReviewDetailsViewState: TransferReviewDetailsContract.TransferReviewDetailsViewState,
    onTermsAndConditionsClicked: (String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each section starts with spacing300 above its heading, so sections stacked by a caller
        // are separated without the caller adding gaps.
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))

        TextHeadingSecondary(
            text = transferReviewDetailsViewState.transferReviewDetailsAemContent.infoMessage.title,
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
        TextBody(text = transferReviewDetailsViewState.transferReviewDetailsAemContent.infoMessage.message)
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
        // The terms button is always drawn, but its click only calls onTermsAndConditionsClicked
        // when termsAndConditions is non-null; with null, tapping does nothing.
        ButtonTertiary(
            text = stringResource(AppResources.string.read_terms_and_conditions),
            onClick = {
                transferReviewDetailsViewState.transferReviewDetailsAemContent.infoMessage.termsAndConditions?.let {
                    onTermsAndConditionsClicked(it.url)
                }
            }
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing400))
        // onTransferClicked is passed straight through, so this section keeps no state of its own
        // about the transfer.
        ButtonPrimary(
            text = stringResource(AppResources.string.transfer),
            onClick = onTransferClicked
        )
    }
}

/**
 * Emits two or three TextBody calls with no container of its own, so they stack inside whatever
 * Column the caller is building; the label uses the default color and the values use
 * primaryVariant.
 */
@Composable
private fun PaymentDetailsItemUi(
    label: String,
    value: String,
    secondaryValue: String? = null
) {
    TextBody(text = label)
    TextBody(text = value, color = LumenTheme.colors.primaryVariant)
    // Only null skips the extra line; an empty string still composes an empty TextBody.
    secondaryValue?.let {
        TextBody(text = secondaryValue, color = LumenTheme.colors.primaryVariant)
    }
}

/**
 * Lists account name, bank, account number and address in that order, each followed by spacing200,
 * and adds the mobile number only when it has text.
 */
@Composable
internal fun RecipientDetailsItemUi(
    recipientDetailsItem: RecipientDetailsItem,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
        TextHeadingSecondary(text = stringResource(AppResources.string.recipient_details))
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
        PaymentDetailsItemUi(label = stringResource(AppResources.string.account_name), value = recipientDetailsItem.accountName)
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
        PaymentDetailsItemUi(label = stringResource(AppResources.string.bank_name), value = recipientDetailsItem.bankName)

        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
        PaymentDetailsItemUi(label = stringResource(AppResources.string.account_number), value = recipientDetailsItem.accountNumber)

        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
        PaymentDetailsItemUi(label = stringResource(AppResources.string.recipient_address), value = recipientDetailsItem.recipientAddress)
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
        // Null and "" are both skipped by takeIf, but a whitespace-only number still shows as a
        // row.
        recipientDetailsItem.mobileNumber?.takeIf { it.isNotEmpty() }?.let { mobileNumber ->
            PaymentDetailsItemUi(stringResource(AppResources.string.mobile_number), mobileNumber)
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
        }
        // Runs whether or not the mobile row was shown, so the section always ends with two
        // stacked spacing200 gaps: address, spacer, spacer without a number, or number, spacer,
        // spacer with one.
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
    }
}

@Composable
internal fun TransactionInfoItemUi(
    transactionInfoItem: TransactionInfoItem,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // rememberSaveable keeps the flag in saved instance state, so an open sheet stays open
        // across configuration changes instead of resetting to false.
        var showEstimatedArrivalSheet by rememberSaveable {
            mutableStateOf(false)
        }

        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.icon_success64),
            contentDescription = null,
            tint = LumenTheme.colors.successBase
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
        TextHeadingPrimary(
            text = stringResource(AppResources.string.payment_submission_title)
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing400))
        // The four arguments fill the resource's placeholders by position: currencyCode, toAmount,
        // fromAmount, recipientName. Changing this order or the resource's placeholders without
        // the other puts values in the wrong slots.
        TextBody(
            text = stringResource(
                AppResources.string.payment_submission_sub_title,
                transactionInfoItem.currencyCode,
                transactionInfoItem.toAmount,
                transactionInfoItem.fromAmount,
                transactionInfoItem.recipientName,
            )
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
        // Tapping the label only sets the flag; the sheet itself is composed at the end of the
        // Column.
        TextWithIcon(
            text = stringResource(AppResources.string.estimated_arrival_title),
            onClick = {
                showEstimatedArrivalSheet = true
            }
        )
        TextBody(
            text = transactionInfoItem.estimatedArrival,
            color = LumenTheme.colors.primaryVariant
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
        PaymentDetailsItemUi(label = stringResource(AppResources.string.receipt_no), value = transactionInfoItem.receiptNo)
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
        PaymentDetailsItemUi(label = stringResource(AppResources.string.transaction_date), value = transactionInfoItem.transactionDate)
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing400))

        // The sheet is composed only while the flag is true. onDismissRequest clears the flag, which
        // removes the sheet from composition.
        if (showEstimatedArrivalSheet) {
            BottomSheet(
                title = transactionInfoItem.estimatedArrivalBottomSheetInfo.title,
                message = transactionInfoItem.estimatedArrivalBottomSheetInfo.message,
                onDismissRequest = { showEstimatedArrivalSheet = false }
            )
        }
    }
}

@Composable
internal fun TransferDetailsItemUi(
    transferDetailsItem: TransferDetailsItem,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Same saveable flag pattern as the estimated arrival sheet, here tied to the overseas
        // bank fee label.
        var showOverseasBankFeeSheet by rememberSaveable {
            mutableStateOf(false)
        }
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
        TextHeadingSecondary(text = stringResource(AppResources.string.transfer_details))
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
        // The account number goes in secondaryValue, so it shows as a second value line under the
        // account name.
        PaymentDetailsItemUi(
            label = stringResource(AppResources.string.amount_card_label),
            value = transferDetailsItem.fromAccountName,
            secondaryValue = transferDetailsItem.fromAccountNumber,
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
        // fromAmountDesc is a format argument of the label, and the value joins currencyCode and
        // fromAmount with one space; for example "XYZ" and "100.00" give "XYZ 100.00".
        PaymentDetailsItemUi(
            label = stringResource(AppResources.string.amount_in, transferDetailsItem.fromAmountDesc),
            value = "${transferDetailsItem.currencyCode} ${transferDetailsItem.fromAmount}",
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
        // This row uses toCurrency, while the from amount and total debit rows use currencyCode,
        // so the two amounts can show different codes.
        PaymentDetailsItemUi(
            label = stringResource(AppResources.string.send_in, transferDetailsItem.toAmountDesc),
            value = "${transferDetailsItem.toCurrency} ${transferDetailsItem.toAmount}",
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
        PaymentDetailsItemUi(
            label = stringResource(AppResources.string.exchange_rate),
            value = transferDetailsItem.exchangeRate,
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
        PaymentDetailsItemUi(
            label = stringResource(AppResources.string.fenletra_transfer_fee),
            value = transferDetailsItem.transferFee,
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
        TextWithIcon(
            text = stringResource(AppResources.string.overseas_bank_fee),
            onClick = {
                showOverseasBankFeeSheet = true
            }
        )
        TextBody(
            text = transferDetailsItem.overseasBankFee,
            color = LumenTheme.colors.primaryVariant
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
        // Built the same way as the from amount row, with currencyCode before totalDebitAmount and
        // a single space between them.
        PaymentDetailsItemUi(
            label = stringResource(AppResources.string.total_debit_account_title),
            value = "${transferDetailsItem.currencyCode} ${transferDetailsItem.totalDebitAmount}",
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
        PaymentDetailsItemUi(
            label = stringResource(AppResources.string.reason_for_transfer),
            value = transferDetailsItem.transferReason,
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
        // Like the mobile number, a null or empty description is left out along with its spacer,
        // while whitespace-only text is still shown.
        transferDetailsItem.description?.takeIf { it.isNotEmpty() }?.let { description ->
            PaymentDetailsItemUi(
                label = stringResource(AppResources.string.description),
                value = description,
            )
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
        }
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))

        // Composed only while the flag is true; onDismissRequest clears it, which takes the sheet
        // back out of composition.
        if (showOverseasBankFeeSheet) {
            BottomSheet(
                title = transferDetailsItem.overseasBankFeeBottomSheetInfo.title,
                message = transferDetailsItem.overseasBankFeeBottomSheetInfo.message,
                onDismissRequest = { showOverseasBankFeeSheet = false }
            )
        }
    }
}
