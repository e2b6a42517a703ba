/*
 * Holds the data for a receipt as a mutable, Serializable object with mostly nullable fields. Date
 * fields can only be filled through setter methods, which parse receipt-format strings and leave
 * null on failure. Derived checks build on those fields: the description getter cleans the stored
 * value, hasDescription and hasTime test for presence, and isRecurring combines the scheduled flag
 * with the frequency.
 */
package com.fenletra.netbank.navigation.receipt

import android.text.TextUtils
import com.fenletra.helix.services.content.Appeal
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.business.payments.utils.PaymentType
import java.io.Serializable
import java.math.BigDecimal
import java.text.DateFormat
import java.text.ParseException
import java.util.Date

open class NavigationReceiptDto : Serializable {
    var reference: String? = null
    var transactionDateTime: Date? = null
        /**
         * The private setter limits writes to the two setTransactionDateTime overloads.
         */
        private set
    var amount: String? = null
    var fee: String? = null
    var receiptNo: String? = null
    var fromAccountHash: String? = null
    var fromAccountIdentifier: String? = null
    var fromAccountAdditionalIdentifier: String? = null
    var fromAccountDescription: String? = null
    var isFromPersonalLoanAccount = false
    var toAccountID = 0
    var toAccountHash: String? = null
    var toAccountIdentifier: String? = null
    var toAccountDescription: String? = null
    var toAccountFirstName: String? = null
    var toAccountAdditionalDescription: String? = null
    var toAccountProductCode: String? = null
    var toAccountNumberWithoutBsb: String? = null
    var toAccountAdditionalIdentifier: String? = null
    var isTravelMoneyTransfer = false
    var isScheduledTransaction = false

    var paymentType: PaymentType? = null
    var sourceCurrencyCode: String? = null
    var exchangeRate: String? = null
    var targetAmount: String? = null
    var targetCurrencyCode: String? = null
    var appeal: Appeal? = null
    var warningMessage: String? = null
    var arrearAmount: BigDecimal? = null
    var arrearBucket = 0

    /**
     * The getter returns "" when the stored text is null, empty or "null" in any letter case, so
     * "NULL" reads back as "".
     */
    var description: String? = null
        get() = if (isValidDescription(field)) field else ""

    var isPromiseToPay = false

    var numberOfPayments: String? = null
    var frequency: String? = null
    var recipientPaymentType: String? = null
    var firstDate: Date? = null
        private set
    var lastDate: Date? = null
        private set

    // Transaction fee
    var feeChargedToNumber: String? = null
    var feeChargedToName: String? = null
    var collectionCode: String? = null
    var rawTransactionDateTime: String? = null
        private set

    /**
     * This overload leaves rawTransactionDateTime alone, so it still holds whatever string was set
     * last.
     */
    fun setTransactionDateTime(transactionDateTime: Date) {
        this.transactionDateTime = transactionDateTime
    }

    // Tries each known receipt date format in turn; leaves null when none matches
    fun setTransactionDateTime(transactionDateTime: String) {
        // The raw string is kept even when no format matches, so the original text is not lost.
        rawTransactionDateTime = transactionDateTime
        var parser: DateFormat
        // The formats are tried in PARSERS order and the first successful parse wins, so the
        // formats with time are tried before the date-only one.
        for (i in PARSERS.indices) {
            parser = PARSERS[i]
            try {
                this.transactionDateTime = parser.parse(transactionDateTime)
                return
            } catch (ex: ParseException) {
                // Resetting on each failure makes sure a value from an earlier call does not
                // survive when every format fails.
                this.transactionDateTime = null
            }
        }
    }

    private fun isValidDescription(desc: String?): Boolean {
        return !TextUtils.isEmpty(desc) && !"null".equals(desc, ignoreCase = true)
    }

    /**
     * Whether the transaction has a description
     *
     * @return true when the transaction has a description, false otherwise
     */
    fun hasDescription(): Boolean {
        // The getter has already turned invalid text into "", so this is true only when the stored
        // description is non-empty and not "null".
        return isValidDescription(description)
    }

    /**
     * Used to determine whether the receipt has a transaction time.
     *
     * @return true if the receipt has a transaction time
     * false otherwise.
     */
    fun hasTime(): Boolean {
        return transactionDateTime != null
    }

    /**
     * Only scheduled transactions can be recurring. A scheduled one counts as recurring unless its
     * frequency matches "onceonly" in any case, so "OnceOnly" gives false, "monthly" gives true,
     * and a null frequency becomes "" and also gives true.
     */
    fun isRecurring(): Boolean {
        return if (isScheduledTransaction) {
            !ONCE_ONLY_PAYMENT.equals(frequency ?: "", ignoreCase = true)
        } else {
            false
        }
    }

    /**
     * Only the date-only receipt format is tried. A null or unparseable string leaves firstDate
     * null.
     */
    fun setFirstDate(firstDateString: String?) {
        try {
            firstDate = if (firstDateString != null) {
                Format.RECEIPT_DATE_NO_TIME_FORMAT.parse(firstDateString)
            } else {
                null
            }
        } catch (ex: ParseException) {
            firstDate = null
        }
    }

    /**
     * Follows the same rules as setFirstDate: a null or unparseable string leaves lastDate null.
     */
    fun setLastDate(lastDateString: String?) {
        try {
            lastDate = if (lastDateString != null) {
                Format.RECEIPT_DATE_NO_TIME_FORMAT.parse(lastDateString)
            } else {
                null
            }
        } catch (ex: ParseException) {
            lastDate = null
        }
    }

    companion object {
        private const val ONCE_ONLY_PAYMENT = "onceonly"
        /**
         * The order of this array is the order setTransactionDateTime tries the formats in.
         */
        private val PARSERS = arrayOf(
            Format.RECEIPT_DATE_FORMAT,
            Format.RECEIPT_DATE_FORMAT_TMC,
            Format.RECEIPT_DATE_NO_TIME_FORMAT
        )
    }
}
