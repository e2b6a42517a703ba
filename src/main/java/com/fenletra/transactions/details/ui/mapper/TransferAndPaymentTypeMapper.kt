/*
 * Turns a transaction details model into UI state for transfer and payment subtypes. map picks a
 * builder by subtype. Each builder starts from buildBasicUiState and overrides the description,
 * account, payId and reference fields. Subtypes not listed go to the injected DefaultTypeMapper.
 * After any branch, map adds the receipt number and sets hasPaymentInfo. Credit branches read the
 * sending account (fromAccount) and debit branches read the receiving one (toAccount). Blank
 * strings are turned into null throughout, so the UI only has to check for null.
 */
package com.fenletra.transactions.details.ui.mapper

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.transactions.details.business.model.TransactionDetailsModel
import com.fenletra.transactions.details.business.model.TransactionSubType
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiState
import javax.inject.Inject

private const val BSB_LENGTH = 6

private const val NUMBER_SEPARATOR = "•"

internal class TransferAndPaymentTypeMapper @Inject constructor(
    private val defaultTypeMapper: DefaultTypeMapper,
) : BaseUiMapper {

    /**
     * Picks the counterparty side by direction: credit uses fromAccount and debit uses toAccount.
     * Both a missing and a blank description give null.
     */
    internal fun accountTransferDescription(model: TransactionDetailsModel, isCredit: Boolean): String? {
        val description = if (isCredit) {
            model.fromAccount?.description
        } else {
            model.toAccount?.description
        }

        return description?.takeIf { it.isNotBlank() }
    }

    private fun accountTransferDetails(model: TransactionDetailsModel, isCredit: Boolean): String? {
        val accountInfo = if (isCredit) {
            model.fromAccount
        } else {
            model.toAccount
        }

        // Builds up to three lines: name, split number and bank name. Null or blank entries are
        // dropped, and an empty list gives null. For example, name "Jo", number "062000123" and no
        // bank name give "Jo\n062000 • 123".
        return listOf(
            accountInfo?.name,
            accountInfo?.number?.let(::formatBsbAccountNumber),
            accountInfo?.bankName,
        ).filterNot { it.isNullOrBlank() }
            .takeIf { it.isNotEmpty() }
            ?.joinToString(separator = "\n")
            ?.takeIf { it.isNotBlank() }
    }

    // Splits the leading BSB from the account number, e.g. "062000 • 12345678".
    private fun formatBsbAccountNumber(accountNumber: String): String? {
        // Numbers of six characters or fewer give null, so the number line is dropped rather than
        // shown unsplit. For example, "123456" gives null.
        return if (accountNumber.length > BSB_LENGTH) {
            "%s $NUMBER_SEPARATOR %s".format(accountNumber.substring(0, BSB_LENGTH), accountNumber.substring(BSB_LENGTH))
        } else {
            null
        }
    }

    private fun nppCreditDescription(model: TransactionDetailsModel): String {
        // Only a null payment-info name falls back to description; a blank one is kept as is.
        return model.paymentInfo?.txnNameForCreditPayments ?: model.description
    }

    private fun nppDebitDescription(model: TransactionDetailsModel): String {
        val payIdName = model.paymentInfo?.payIdName?.takeIf { it.isNotBlank() }
        // A missing or blank payIdName falls back to the plain description.
        return payIdName?.let { "Payment to $it" } ?: model.description
    }

    private fun shouldShowPaymentInfo(uiState: TransactionDetailsUiState): Boolean {
        return with(uiState) {
            // Any single non-blank field is enough. map calls this on the state before its own
            // copy, so this covers the default mapper's output too.
            !transferDescription.isNullOrBlank() ||
                !payId.isNullOrBlank() ||
                !paymentAccountDetails.isNullOrBlank() ||
                !paymentReference.isNullOrBlank()
        }
    }

    private fun updateAccountTransfers(
        model: TransactionDetailsModel,
        accountSummary: AccountSummary?,
        isCredit: Boolean,
    ): TransactionDetailsUiState {
        return buildBasicUiState(model, accountSummary).copy(
            transferDescription = accountTransferDescription(model, isCredit),
            paymentAccountDetails = accountTransferDetails(model, isCredit),
        )
    }

    private fun updateMpsDebit(model: TransactionDetailsModel, accountSummary: AccountSummary?): TransactionDetailsUiState {
        // MPS debits show the long description and the mandate party reference in place of account
        // details.
        return buildBasicUiState(model, accountSummary).copy(
            transferDescription = model.longDescription?.takeIf { it.isNotBlank() },
            paymentReference = model.mandatePartyReference?.takeIf { it.isNotBlank() },
        )
    }

    private fun updatePayIdTransfers(
        model: TransactionDetailsModel,
        accountSummary: AccountSummary?,
        isCredit: Boolean,
    ): TransactionDetailsUiState {
        // Fields are split by direction: payId and account details are shown only for debits,
        // while category code and ultimate creditor are shown only for credits. merchantAddress is
        // always cleared, and isOsko is false when there is no paymentInfo.
        return buildBasicUiState(model, accountSummary).copy(
            transactionName = if (isCredit) nppCreditDescription(model) else nppDebitDescription(model),
            transferDescription = model.longDescription?.takeIf { it.isNotBlank() },
            payId = if (!isCredit) model.paymentInfo?.payId?.takeIf { it.isNotBlank() } else null,
            paymentAccountDetails = if (!isCredit) accountTransferDetails(model, false) else null,
            paymentReference = model.paymentInfo?.reference?.takeIf { it.isNotBlank() },
            isOsko = model.paymentInfo?.isOskoPayment ?: false,
            merchantAddress = null,
            categoryCode = if (isCredit) model.categoryCode?.takeIf { it.isNotBlank() } else null,
            ultimateCreditorIdentification = if (isCredit) model.ultimateCreditorIdentification?.takeIf { it.isNotBlank() } else null,
        )
    }

    override fun map(model: TransactionDetailsModel, accountSummary: AccountSummary?): TransactionDetailsUiState {
        // Subtypes grouped with trailing commas share one branch.
        val uiState = when (model.subtype) {
            TransactionSubType.DEBIT_PAY_TO_CBA_ACC,
            TransactionSubType.DEBIT_TRANSFER_TO_OWN_ACC,
            TransactionSubType.DEBIT_PAY_TO_OFI_ACC,
            -> updateAccountTransfers(model, accountSummary, isCredit = false)

            TransactionSubType.NPP_CREDIT_TRANSFER -> updatePayIdTransfers(model, accountSummary, isCredit = true)

            TransactionSubType.NPP_DEBIT_TRANSFER -> updatePayIdTransfers(model, accountSummary, isCredit = false)

            TransactionSubType.CREDIT_PAY_FROM_CBA_ACC,
            TransactionSubType.CREDIT_TRANSFER_FROM_OWN_ACC,
            -> updateAccountTransfers(model, accountSummary, isCredit = true)

            TransactionSubType.MPS_DEBIT -> updateMpsDebit(model, accountSummary)

            else -> defaultTypeMapper.map(model, accountSummary)
        }

        // Applied after every branch, including the default mapper, so these two fields override
        // whatever that mapper set.
        return uiState.copy(
            receiptNumber = getReceiptNumber(model),
            hasPaymentInfo = shouldShowPaymentInfo(uiState),
        )
    }
}
