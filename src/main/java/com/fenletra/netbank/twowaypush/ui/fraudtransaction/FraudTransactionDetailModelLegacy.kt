/*
 * Turns a fraud alert detail model into the legacy display model used when remote content is off,
 * and formats alert timestamps for display. The public mapper parses activityType
 * case-insensitively into ActivityType and hands the model to one builder per type. Each builder
 * requires the fields its detail type shows and lower-cases the event indicator. An unknown type
 * and a missing required field both surface as IllegalArgumentException, which is logged and
 * turned into null.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction

import com.fenletra.core.dateutils.DateFormatter

import java.text.ParseException
import java.util.Locale

import timber.log.Timber

/**
 * Two-digit day, month and year separated by slashes, then a 12-hour time with the AM/PM marker
 * directly after the minutes and no space.
 */
private const val FRAUD_DATE_INPUT_FORMAT = "dd/MM/yyyy hh:mmaa"

//region Fraud Legacy types
private fun getFraudActivityDisplayModelForTransaction(
    transactionDetail: FraudTransactionDetailModel
): FraudActivityDisplayModelLegacy {
    // Card purchases need the card number and card type. A null in any listed field makes
    // requireNotNull throw, and the public mapper catches that.
    return FraudActivityDisplayModelLegacy(
        ActivityType.TRANSACTION,
        TransactionActivityDetail(
            requireNotNull(transactionDetail.transactionAmount),
            requireNotNull(transactionDetail.merchantName),
            requireNotNull(transactionDetail.transactionDate),
            requireNotNull(transactionDetail.transactionTime),
            requireNotNull(transactionDetail.correlationId),
            requireNotNull(transactionDetail.detailEventInd).lowercase(Locale.getDefault()),
            requireNotNull(transactionDetail.maskedCardNo),
            requireNotNull(transactionDetail.cardType)
        )
    )
}

private fun getFraudActivityDisplayModelForTransfer(
    transactionDetail: FraudTransactionDetailModel
): FraudActivityDisplayModelLegacy {
    // Transfers need the from account and the destination BSB and account number instead of the
    // card fields.
    return FraudActivityDisplayModelLegacy(
        ActivityType.TRANSFER,
        TransferActivityDetail(
            requireNotNull(transactionDetail.transactionAmount),
            requireNotNull(transactionDetail.merchantName),
            requireNotNull(transactionDetail.transactionDate),
            requireNotNull(transactionDetail.transactionTime),
            requireNotNull(transactionDetail.correlationId),
            requireNotNull(transactionDetail.detailEventInd).lowercase(Locale.getDefault()),
            requireNotNull(transactionDetail.fromAccountNo),
            requireNotNull(transactionDetail.toAccountBsb),
            requireNotNull(transactionDetail.toAccountNo)
        )
    )
}

private fun getFraudActivityDisplayModelForWithdrawal(
    transactionDetail: FraudTransactionDetailModel
): FraudActivityDisplayModelLegacy {
    // Withdrawals require the same card fields as card purchases but are tagged
    // ActivityType.WITHDRAWAL.
    return FraudActivityDisplayModelLegacy(
        ActivityType.WITHDRAWAL,
        WithdrawalActivityDetail(
            requireNotNull(transactionDetail.transactionAmount),
            requireNotNull(transactionDetail.merchantName),
            requireNotNull(transactionDetail.transactionDate),
            requireNotNull(transactionDetail.transactionTime),
            requireNotNull(transactionDetail.correlationId),
            requireNotNull(transactionDetail.detailEventInd).lowercase(Locale.getDefault()),
            requireNotNull(transactionDetail.maskedCardNo),
            requireNotNull(transactionDetail.cardType)
        )
    )
}

/**
 * Maps the detail model to the legacy display model; returns null when the activity type
 * is unknown or a required value is missing.
 */
fun getFraudActivityDisplayModelLegacy(transactionDetail: FraudTransactionDetailModel): FraudActivityDisplayModelLegacy? {
    return try {
        // Upper-casing with Locale.ROOT makes "transfer" and "Transfer" both resolve to TRANSFER.
        // A name outside the enum throws and lands in the catch below.
        val activityTypeEnum = ActivityType.valueOf(transactionDetail.activityType.uppercase(Locale.ROOT))
        // Any ActivityType value other than these three yields null without logging anything.
        when (activityTypeEnum) {
            ActivityType.TRANSACTION -> getFraudActivityDisplayModelForTransaction(transactionDetail = transactionDetail)
            ActivityType.WITHDRAWAL -> getFraudActivityDisplayModelForWithdrawal(transactionDetail = transactionDetail)
            ActivityType.TRANSFER -> getFraudActivityDisplayModelForTransfer(transactionDetail = transactionDetail)
            else -> null
        }
    } catch (exception: IllegalArgumentException) {
        // Only a warning is logged; checkDetailsAndShowDetailsLegacy treats the null as an error
        // and shows the error dialog.
        Timber.w(exception)
        null
    }
}

/**
 * Passes the input pattern above and a display pattern that puts the time on its own line,
 * followed by a fixed time-zone label. An input that fails to parse is logged at debug level and
 * gives an empty string instead of an exception.
 */
fun getFraudTransactionDate(date: String): String {
    return try {
        DateFormatter.convertToFormat(
            date,
            FRAUD_DATE_INPUT_FORMAT,
            "EEE dd MMM yyyy '\n'hh:mm aa '(Syd/Melb time)'"
        )
    } catch (exception: ParseException) {
        Timber.d(exception)
        ""
    }
}

/**
 * True for every indicator except exactly "FTL" and "RAS". The comparison is case-sensitive, so
 * "ftl" counts as legacy; callers must screen out null because the parameter is non-null.
 */
fun isLegacyType(detailEventInd: String): Boolean =
    detailEventInd != "FTL" && detailEventInd != "RAS"
//endregion
