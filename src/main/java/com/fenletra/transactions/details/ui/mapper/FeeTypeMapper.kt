package com.fenletra.transactions.details.ui.mapper

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.transactions.details.business.model.OverdrawMessageType
import com.fenletra.transactions.details.business.model.OverdrawnTransactionFee
import com.fenletra.transactions.details.business.model.TransactionDetailsModel
import com.fenletra.transactions.details.business.model.TransactionSubType
import com.fenletra.transactions.details.ui.model.FeeExplanation
import com.fenletra.transactions.details.ui.model.FeeExternalLink
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiState
import javax.inject.Inject
import timber.log.Timber
import java.time.DateTimeException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * This file-private pattern is separate from BaseUiMapper's private constant of the same name. It
 * gives a zero-padded day and a short month only, with no year or time.
 */
private const val TIMESTAMP_FORMAT = "dd MMM"

/**
 * Adds an overdraw fee explanation and optional info link to the basic UI state, but only for
 * OVERDRAW_FEE transactions that carry overdraw fee data. Other models get the basic state
 * unchanged.
 */
internal class FeeTypeMapper @Inject constructor() : BaseUiMapper {
    override fun map(
        model: TransactionDetailsModel,
        account: AccountSummary?
    ): TransactionDetailsUiState {
        if (!isOverdrawn(model)) return buildBasicUiState(model, account)

        val basicUiState = buildBasicUiState(model, account)

        return basicUiState.copy(
            feeExplanation = model.overdrawTransactionFee?.let { fee ->
                processFeeExplanation(
                    feeDetails = fee
                )
            },
            feeExternalLink = model.overdrawTransactionFee?.moreInfo?.let { link ->
                FeeExternalLink(
                    label = link.title,
                    url = link.link
                )
            }
        )
    }

    private fun isOverdrawn(
        model: TransactionDetailsModel
    ): Boolean {
        return model.subtype == TransactionSubType.OVERDRAW_FEE &&
            model.overdrawTransactionFee != null
    }

    private fun processFeeExplanation(
        feeDetails: OverdrawnTransactionFee
    ): FeeExplanation {
        val overdrawDetails = feeDetails.overdrawDetails

        // A long explanation needs both the LONG message type and overdrawDetails. A LONG fee
        // without details falls back to ShortExplanation.
        return if (
            feeDetails.messageType == OverdrawMessageType.LONG &&
            overdrawDetails != null
        ) {
            FeeExplanation.LongExplanation(
                timestamp = processTimestamp(
                    timestamp = overdrawDetails.timestamp
                ) ?: overdrawDetails.fallbackTimestamp,
                closingBalance = overdrawDetails.balance,
                guiltyTransaction = overdrawDetails.guiltyTransaction,
                amount = overdrawDetails.amount
            )
        } else {
            FeeExplanation.ShortExplanation
        }
    }

    private fun processTimestamp(
        timestamp: LocalDateTime?
    ): String? = timestamp?.let {
        try {
            DateTimeFormatter.ofPattern(
                TIMESTAMP_FORMAT,
                Locale.UK
            ).format(it)
        } catch (e: DateTimeException) {
            // A formatting failure is logged and returns null, which sends the caller to
            // fallbackTimestamp.
            Timber.e(e)
            null
        }
    }
}
