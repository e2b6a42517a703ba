/*
 * Builds the text a user can share for a payment or a bill payment. Each generator picks a string
 * template and fills an ordered list of values that is handed to it. generate dispatches on type
 * and subtype and returns null for anything it does not support, so callers must handle having no
 * share content. Every generator formats the amount with Format.formatCurrency and the timestamp
 * with one fixed pattern in Locale.UK.
 */
package com.fenletra.transactions.details.ui.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import com.fenletra.netbank.business.Format
import com.fenletra.transactions.details.business.model.TransactionDetailsModel
import com.fenletra.transactions.details.business.model.TransactionSubType
import com.fenletra.transactions.details.business.model.TransactionType
import com.fenletra.transactions.details.ui.R
import com.fenletra.transactions.details.ui.model.ShareContent
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Locale.UK keeps month names and the am/pm marker in English whatever the device locale is.
 * format throws if the timestamp lacks the date or time-of-day fields this pattern reads.
 */
private const val SHARE_CONTENT_DATE_FORMAT = "dd MMM yyyy h:mm a"
private const val SHARE_PAYMENT_IDENTIFIER_MASK = " *****"
private const val SHARE_BPAY_IDENTIFIER_MASK = "*******"
private const val SHARE_BPAY_IDENTIFIER_MASK_TRAILING_DIGIT_COUNT = 3
private const val SHARE_PAYMENT_IDENTIFIER_MASK_TRAILING_DIGIT_COUNT = 3
private const val SHARE_PAYMENT_IDENTIFIER_MASK_LONG_LEADING_DIGIT_COUNT = 7
private const val SHARE_PAYMENT_IDENTIFIER_MASK_SHORT_LEADING_DIGIT_COUNT = 4
private const val SHARE_PAYMENT_IDENTIFIER_LENGTH_BOUNDARY = 10

class TransactionShareContentGenerator @Inject constructor() {
    private fun generateBPayShareContent(
        model: TransactionDetailsModel
    ) = model.bpayInfo?.run {
        ShareContent(
            contentTemplateRes = R.string.transaction_details_share_bpay_template,
            content = persistentListOf(
                Format.formatCurrency(model.amount.amount),
                model.receiptNumber.orEmpty(),
                nickName?.takeUnless { it.isBlank() } ?: name,
                "$SHARE_BPAY_IDENTIFIER_MASK${code?.takeLast(SHARE_BPAY_IDENTIFIER_MASK_TRAILING_DIGIT_COUNT)}",
                description?.takeUnless { it.isBlank() },
                DateTimeFormatter.ofPattern(
                    SHARE_CONTENT_DATE_FORMAT,
                    Locale.UK
                ).format(model.timestamp)
            )
        )
    }

    private fun generateDebitPayToMobileShareContent(
        model: TransactionDetailsModel
    ) = with(model) {
        ShareContent(
            contentTemplateRes = R.string.transaction_details_share_pay_to_mobile_template,
            content = persistentListOf(
                Format.formatCurrency(amount.amount),
                model.receiptNumber.orEmpty(),
                toAccount?.description,
                DateTimeFormatter.ofPattern(
                    SHARE_CONTENT_DATE_FORMAT,
                    Locale.UK
                ).format(model.timestamp)
            )
        )
    }

    private fun generateDebitTransferShareContent(
        model: TransactionDetailsModel
    ) = with(model) {
        // PayID fields missing from paymentInfo become empty strings rather than null, unlike
        // toAccount?.description in the pay-to-mobile and account-payment content.
        ShareContent(
            contentTemplateRes = R.string.transaction_details_share_payid_payment_template,
            content = persistentListOf(
                Format.formatCurrency(amount.amount),
                receiptNumber.orEmpty(),
                paymentInfo?.payIdName.orEmpty(),
                paymentInfo?.payIdType.orEmpty(),
                paymentInfo?.payId.orEmpty(),
                longDescription,
                DateTimeFormatter.ofPattern(
                    SHARE_CONTENT_DATE_FORMAT,
                    Locale.UK
                ).format(model.timestamp)
            )
        )
    }

    private fun generatePaymentShareContent(
        model: TransactionDetailsModel
    ) = with(model) {
        // Falls back to the receipt number when there is no destination account number, and to an
        // empty string when both are missing.
        val identifier = toAccount?.number ?: receiptNumber.orEmpty()
        // Identifiers under ten characters keep four leading characters and longer ones keep
        // seven, followed by the mask and the last three characters. Example: "12345678" gives
        // "1234 *****678" and "0123456789012" gives "0123456 *****012". Short identifiers can
        // repeat characters in both parts, so "12345" gives "1234 *****345".
        val description = "${
            identifier.take(
                if (identifier.length < SHARE_PAYMENT_IDENTIFIER_LENGTH_BOUNDARY) {
                    SHARE_PAYMENT_IDENTIFIER_MASK_SHORT_LEADING_DIGIT_COUNT
                } else {
                    SHARE_PAYMENT_IDENTIFIER_MASK_LONG_LEADING_DIGIT_COUNT
                }
            )
        }$SHARE_PAYMENT_IDENTIFIER_MASK${
            identifier.takeLast(
                SHARE_PAYMENT_IDENTIFIER_MASK_TRAILING_DIGIT_COUNT
            )
        }"
        ShareContent(
            contentTemplateRes = R.string.transaction_details_share_payment_template,
            content = persistentListOf(
                Format.formatCurrency(amount.amount),
                receiptNumber.orEmpty(),
                toAccount?.name.orEmpty(),
                description,
                toAccount?.description,
                DateTimeFormatter.ofPattern(
                    SHARE_CONTENT_DATE_FORMAT,
                    Locale.UK
                ).format(model.timestamp)
            )
        )
    }

    fun generate(
        model: TransactionDetailsModel
    ) = when (model.type) {
        TransactionType.PAYMENT -> when (model.subtype) {
            TransactionSubType.DEBIT_PAY_TO_MOBILE -> {
                generateDebitPayToMobileShareContent(model)
            }

            TransactionSubType.NPP_DEBIT_TRANSFER -> {
                // An NPP transfer with no usable PayID but a known destination account is shared
                // like an account payment. In every other case, including when both are missing,
                // the PayID template is used, with empty PayID fields where they are absent.
                if (model.paymentInfo?.payId.isNullOrBlank() && model.toAccount != null) {
                    generatePaymentShareContent(model)
                } else {
                    generateDebitTransferShareContent(model)
                }
            }

            TransactionSubType.DEBIT_PAY_TO_CBA_ACC,
            TransactionSubType.DEBIT_PAY_TO_OFI_ACC,
            -> {
                generatePaymentShareContent(model)
            }

            else -> {
                null
            }
        }

        TransactionType.BILL_PAYMENT -> {
            generateBPayShareContent(model)
        }

        else -> null
    }
}
