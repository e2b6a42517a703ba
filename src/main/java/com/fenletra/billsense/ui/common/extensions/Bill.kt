/*
 * Extension helpers that let UI code treat a Bill as one object, whatever its type. Each getter
 * switches on type and reads the matching per-type info object (cardOnFileInfo, directDebitInfo,
 * predictedBPayInfo, loan, credit card, scheduled or BPay view info), returning null, false, an
 * empty string or a fixed default when the type has no such field or the info is missing.
 * Predicates such as isOverdueBill, isActionRequired and isViewOnly are built on those getters.
 * The setters change only the three predicted types (card on file, direct debit, predicted BPay).
 * Each setter writes both the customer override and the field the getters read, so later reads see
 * the new value straight away.
 */
package com.fenletra.billsense.ui.common.extensions

import com.fenletra.billsense.data.model.AccountDetails
import com.fenletra.billsense.data.model.BPayViewInfo
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.BillIdentifiers
import com.fenletra.billsense.data.model.CardOnFileInfo
import com.fenletra.billsense.data.model.CreditCardInfo
import com.fenletra.billsense.data.model.CustomerOverrides
import com.fenletra.billsense.data.model.DirectDebitInfo
import com.fenletra.billsense.data.model.Frequency
import com.fenletra.billsense.data.model.HomeLoanAccountInfo
import com.fenletra.billsense.data.model.ManualBillInfo
import com.fenletra.billsense.data.model.PersonalLoanInfo
import com.fenletra.billsense.data.model.PredictedBPayInfo
import com.fenletra.billsense.data.model.ScheduledAccountPaymentInfo
import com.fenletra.billsense.data.model.ScheduledBPayPaymentInfo
import com.fenletra.billsense.data.model.Type
import com.fenletra.billsense.ui.common.utils.getAmount
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.netbank.domain.Biller

// Reported when a schedule has zero transactions left, i.e. it runs indefinitely
private const val INDEFINITE = 2019

/**
 * Only home loan, personal loan and credit card bills carry a numeric account id. Every other type
 * gives null.
 */
fun Bill.getAccountId(): Int? =
    when (type) {
        Type.HOME_LOAN -> homeLoanAccountInfo?.accountId
        Type.PERSONAL_LOAN -> personalLoanInfo?.accountId
        Type.CREDIT_CARD -> creditCardInfo?.accountId
        else -> null
    }

/**
 * Only the three predicted types carry an account identifier, and it is turned into a String here.
 * getBillIdentifiers uses this value.
 */
fun Bill.getAccountIdentifier(): String? {
    return when (type) {
        Type.CARD_ON_FILE -> cardOnFileInfo?.accountIdentifier?.toString()
        Type.DIRECT_DEBIT -> directDebitInfo?.accountIdentifier?.toString()
        Type.PREDICTED_BPAY_BILL -> predictedBPayInfo?.accountIdentifier?.toString()
        else -> null
    }
}

fun Bill.getAccountIdentifierOrg(): String? {
    return when (type) {
        Type.CARD_ON_FILE -> cardOnFileInfo?.accountIdentifierOrg
        Type.DIRECT_DEBIT -> directDebitInfo?.accountIdentifierOrg
        Type.PREDICTED_BPAY_BILL -> predictedBPayInfo?.accountIdentifierOrg
        else -> null
    }
}

/**
 * A nickname takes precedence over the plain account name. Predicted BPay reads the paying
 * fromAccount, and the loans read their direct debit account. The trailing elvis means this gives
 * "" rather than null, both for other types and for missing data.
 */
fun Bill.getAccountName(): String? {
    return when (type) {
        Type.CARD_ON_FILE -> cardOnFileInfo?.accountInfo?.accountNickname ?: cardOnFileInfo?.accountInfo?.accountName
        Type.DIRECT_DEBIT -> directDebitInfo?.accountInfo?.accountNickname ?: directDebitInfo?.accountInfo?.accountName
        Type.PREDICTED_BPAY_BILL -> predictedBPayInfo?.fromAccount?.accountNickname ?: predictedBPayInfo?.fromAccount?.accountName
        Type.HOME_LOAN -> homeLoanAccountInfo?.directDebitAccountNickname ?: homeLoanAccountInfo?.directDebitAccountName
        Type.PERSONAL_LOAN -> personalLoanInfo?.directDebitAccountNickname ?: personalLoanInfo?.directDebitAccountName
        else -> null
    } ?: ""
}

fun Bill.getAccountNumber(): String? {
    return when (type) {
        Type.CARD_ON_FILE -> cardOnFileInfo?.accountInfo?.accountNumber
        Type.DIRECT_DEBIT -> directDebitInfo?.accountInfo?.accountNumber
        Type.PREDICTED_BPAY_BILL -> predictedBPayInfo?.fromAccount?.accountNumber
        else -> null
    }
}

/**
 * Unlike getAccountNumber, this also covers the loan and credit card types, which keep the hash
 * directly on their info object rather than under accountInfo.
 */
fun Bill.getAccountNumberHash(): String? {
    return when (type) {
        Type.CARD_ON_FILE -> cardOnFileInfo?.accountInfo?.accountNumberHash
        Type.DIRECT_DEBIT -> directDebitInfo?.accountInfo?.accountNumberHash
        Type.HOME_LOAN -> homeLoanAccountInfo?.accountNumberHash
        Type.PERSONAL_LOAN -> personalLoanInfo?.accountNumberHash
        Type.CREDIT_CARD -> creditCardInfo?.accountNumberHash
        else -> null
    }
}

/**
 * A non-null nickName is returned even when it is blank. The card-on-file, direct-debit and
 * predicted-BPay helpers fall back to billerName in that case.
 */
fun getBPayViewInfoDisplayName(bPayViewInfo: BPayViewInfo?) = bPayViewInfo?.nickName ?: bPayViewInfo?.billerName ?: null

/**
 * Gathers the per-type getters into one key object. bPayCustomerNumber is read from
 * predictedBPayInfo whatever the type, so it is null unless that info is present.
 */
fun Bill.getBillIdentifiers(): BillIdentifiers {
    return BillIdentifiers(
        accountIdentifierOrg = getAccountIdentifierOrg(),
        accountIdentifier = getAccountIdentifier(),
        billSequenceNumber = getBillSequenceNumber(),
        billerId = getBillerId(),
        bPayCustomerNumber = predictedBPayInfo?.customerReferenceNumber,
        cardNumber = getCardNumber(),
        billType = type
    )
}

/**
 * The sequence number is stored as a non-String value and converted here. Types other than the
 * three predicted ones give null.
 */
fun Bill.getBillSequenceNumber(): String? {
    return when (type) {
        Type.CARD_ON_FILE -> cardOnFileInfo?.billSequenceNo?.toString()
        Type.DIRECT_DEBIT -> directDebitInfo?.billSequenceNo?.toString()
        Type.PREDICTED_BPAY_BILL -> predictedBPayInfo?.billSequenceNumber?.toString()
        else -> null
    }
}

/**
 * Builds a netbank Biller only for the two BPay types that have biller codes. A BPay view bill
 * copies its variable-CRN flag (missing counts as false). A scheduled BPay payment is always built
 * with variable CRN off. Other types give null.
 */
fun Bill.getBiller(): Biller? {
    return when (type) {
        Type.BPAY_VIEW_BILL -> {
            Biller.Builder()
                .setBillerCode(bPayViewInfo?.billerCode)
                .setBillerName(bPayViewInfo?.billerName)
                .setNickName(bPayViewInfo?.nickName)
                .setCustomerReferenceNumber(bPayViewInfo?.customerReferenceNumber)
                .setIsVariableCRN(bPayViewInfo?.isVariableCrn ?: false)
                .build()
        }
        Type.SCHEDULED_BPAY_PAYMENT -> {
            Biller.Builder()
                .setBillerCode(scheduledBPayPaymentInfo?.billerCode)
                .setBillerName(scheduledBPayPaymentInfo?.billerName)
                .setNickName(scheduledBPayPaymentInfo?.nickName)
                .setCustomerReferenceNumber(scheduledBPayPaymentInfo?.customerReferenceNumber)
                .setIsVariableCRN(false)
                .build()
        }
        else -> null
    }
}

fun Bill.getBillerId(): String? {
    return when (type) {
        Type.CARD_ON_FILE -> cardOnFileInfo?.billerId
        Type.DIRECT_DEBIT -> directDebitInfo?.billerId
        Type.PREDICTED_BPAY_BILL -> predictedBPayInfo?.billerId
        else -> null
    }
}

/**
 * Uses the same lookup as getName, with "" for other types or missing data.
 */
fun Bill.getBillerName(): String? {
    return when (type) {
        Type.CARD_ON_FILE -> cardOnFileInfo?.billerName
        Type.DIRECT_DEBIT -> directDebitInfo?.billerName
        Type.PREDICTED_BPAY_BILL -> predictedBPayInfo?.billerName
        else -> null
    } ?: ""
}

fun Bill.getCardNumber(): String? {
    return when (type) {
        Type.CARD_ON_FILE -> cardOnFileInfo?.accountInfo?.cardNumber
        Type.DIRECT_DEBIT -> directDebitInfo?.accountInfo?.cardNumber
        Type.PREDICTED_BPAY_BILL -> predictedBPayInfo?.fromAccount?.cardNumber
        else -> null
    }
}

/**
 * A null, empty or whitespace-only nickName falls back to billerName, and "" is returned if both
 * are absent. For example, nickName "  " with billerName "Power Co" gives "Power Co".
 */
fun getCardOnFileDisplayName(cardOnFileInfo: CardOnFileInfo?): String =
    if (cardOnFileInfo?.nickName.isNullOrBlank())
        cardOnFileInfo?.billerName ?: ""
    else
        cardOnFileInfo?.nickName ?: ""

/**
 * Two different defaults apply here. Types outside the three predicted ones give "None". A
 * predicted type with no card type gives "" through the trailing elvis. For example, HOME_LOAN
 * gives "None", and CARD_ON_FILE with null accountInfo gives "".
 */
fun Bill.getCardType(): String? {
    return when (type) {
        Type.CARD_ON_FILE -> cardOnFileInfo?.accountInfo?.cardType
        Type.DIRECT_DEBIT -> directDebitInfo?.accountInfo?.cardType
        Type.PREDICTED_BPAY_BILL -> predictedBPayInfo?.fromAccount?.cardType
        else -> "None"
    } ?: ""
}

/**
 * The setters below write into this same override object, so a null result here means those writes
 * to the override are skipped.
 */
fun Bill.getCustomerOverrides(): CustomerOverrides? {
    return when (type) {
        Type.CARD_ON_FILE -> cardOnFileInfo?.customerOverrides
        Type.DIRECT_DEBIT -> directDebitInfo?.customerOverrides
        Type.PREDICTED_BPAY_BILL -> predictedBPayInfo?.customerOverrides
        else -> null
    }
}

fun getDirectDebitInfoDisplayName(directDebitInfo: DirectDebitInfo?): String =
    if (directDebitInfo?.nickName.isNullOrBlank())
        directDebitInfo?.billerName ?: ""
    else
        directDebitInfo?.nickName ?: ""

/**
 * Each type picks its own naming rule. Some use the helper functions, which prefer a nickname over
 * the biller name. Loans and manual bills use billName, and credit cards use cardName. Whatever
 * stays null becomes "", so callers get a non-null value in practice.
 */
fun Bill.getDisplayName(): String? {
    return when (type) {
        Type.BPAY_VIEW_BILL -> getBPayViewInfoDisplayName(bPayViewInfo)
        Type.SCHEDULED_BPAY_PAYMENT -> getScheduledBPayDisplayName(scheduledBPayPaymentInfo)
        Type.SCHEDULED_ACCOUNT_PAYMENT -> scheduledAccountPaymentInfo?.displayName
        Type.CARD_ON_FILE -> getCardOnFileDisplayName(cardOnFileInfo)
        Type.DIRECT_DEBIT -> getDirectDebitInfoDisplayName(directDebitInfo)
        Type.PREDICTED_BPAY_BILL -> getPredictedBPayInfoDisplayName(predictedBPayInfo)
        Type.MANUAL_BILL -> manualBillInfo?.billName
        Type.HOME_LOAN -> homeLoanAccountInfo?.billName
        Type.PERSONAL_LOAN -> personalLoanInfo?.billName
        Type.CREDIT_CARD -> creditCardInfo?.cardName
        else -> null
    } ?: ""
}

/**
 * Manual bills store their date as nextDueDate, and every other listed type uses dueDate. The
 * value is passed through as the stored String without parsing.
 */
fun Bill.getDueDate(): String? {
    return when (type) {
        Type.BPAY_VIEW_BILL -> bPayViewInfo?.dueDate
        Type.SCHEDULED_BPAY_PAYMENT -> scheduledBPayPaymentInfo?.dueDate
        Type.SCHEDULED_ACCOUNT_PAYMENT -> scheduledAccountPaymentInfo?.dueDate
        Type.CARD_ON_FILE -> cardOnFileInfo?.dueDate
        Type.DIRECT_DEBIT -> directDebitInfo?.dueDate
        Type.PREDICTED_BPAY_BILL -> predictedBPayInfo?.dueDate
        Type.MANUAL_BILL -> manualBillInfo?.nextDueDate
        Type.HOME_LOAN -> homeLoanAccountInfo?.dueDate
        Type.PERSONAL_LOAN -> personalLoanInfo?.dueDate
        Type.CREDIT_CARD -> creditCardInfo?.dueDate
        else -> null
    }
}

/**
 * A negative count means the due date has passed, and 0 means due today. isOverdueBill and
 * ifDueTodayOrInTheFuture both treat a null result as 0.
 */
fun Bill.getDueInDays(): Int? {
    return when (type) {
        Type.BPAY_VIEW_BILL -> bPayViewInfo?.dueInDaysCount
        Type.SCHEDULED_BPAY_PAYMENT -> scheduledBPayPaymentInfo?.dueInDaysCount
        Type.SCHEDULED_ACCOUNT_PAYMENT -> scheduledAccountPaymentInfo?.dueInDaysCount
        Type.CARD_ON_FILE -> cardOnFileInfo?.dueInDaysCount
        Type.DIRECT_DEBIT -> directDebitInfo?.dueInDaysCount
        Type.PREDICTED_BPAY_BILL -> predictedBPayInfo?.dueInDaysCount
        Type.MANUAL_BILL -> manualBillInfo?.dueInDaysCount
        Type.HOME_LOAN -> homeLoanAccountInfo?.dueInDaysCount
        Type.PERSONAL_LOAN -> personalLoanInfo?.dueInDaysCount
        Type.CREDIT_CARD -> creditCardInfo?.dueInDaysCount
        else -> null
    }
}

/**
 * Gives an amount only when the minimum and maximum agree. The minimum amount string is parsed,
 * and a non-numeric string yields null instead of throwing. For example, min and max both "45.50"
 * gives 45.5, while a variable bill gives null.
 */
fun Bill.getEditableAmount() : Double? =
    if (hasVariableAmount()) null else getMinAmount()?.amount?.toDoubleOrNull()

/**
 * BPay view, loan and credit card bills have no frequency here. Because isRecurring compares
 * against ONCE, those types count as recurring.
 */
fun Bill.getFrequency(): Frequency? {
    return when (type) {
        Type.SCHEDULED_BPAY_PAYMENT -> scheduledBPayPaymentInfo?.frequency
        Type.SCHEDULED_ACCOUNT_PAYMENT -> scheduledAccountPaymentInfo?.frequency
        Type.CARD_ON_FILE -> cardOnFileInfo?.frequency
        Type.DIRECT_DEBIT -> directDebitInfo?.frequency
        Type.PREDICTED_BPAY_BILL -> predictedBPayInfo?.frequency
        Type.MANUAL_BILL -> manualBillInfo?.frequency
        else -> null
    }
}

/**
 * Scheduled payments are identified by their schedule definition id rather than a bill id. Loans
 * and credit cards give null.
 */
fun Bill.getId(): String? {
    return when (type) {
        Type.BPAY_VIEW_BILL -> bPayViewInfo?.billId
        Type.SCHEDULED_BPAY_PAYMENT -> scheduledBPayPaymentInfo?.scheduledPaymentDefinitionId
        Type.SCHEDULED_ACCOUNT_PAYMENT -> scheduledAccountPaymentInfo?.scheduledPaymentDefinitionId
        Type.CARD_ON_FILE -> cardOnFileInfo?.billId
        Type.DIRECT_DEBIT -> directDebitInfo?.billId
        Type.PREDICTED_BPAY_BILL -> predictedBPayInfo?.billId
        Type.MANUAL_BILL -> manualBillInfo?.billId
        else -> null
    }
}

/**
 * The type is not checked here. The flag comes from scheduledAccountPaymentInfo whenever that
 * object exists, and defaults to false.
 */
fun Bill.getIsTransfer(): Boolean {
    return scheduledAccountPaymentInfo?.isTransfer ?: false
}

/**
 * Predicted BPay and BPay view bills use totalAmountDue as the maximum, and credit cards use
 * closingAmount. For scheduled and manual bills the same amount serves as both maximum and
 * minimum. isCreditTransaction reads this value.
 */
fun Bill.getMaxAmount(): CurrencyAmount? {
    return when (type) {
        Type.BPAY_VIEW_BILL -> bPayViewInfo?.totalAmountDue
        Type.SCHEDULED_BPAY_PAYMENT -> scheduledBPayPaymentInfo?.amount
        Type.SCHEDULED_ACCOUNT_PAYMENT -> scheduledAccountPaymentInfo?.amount
        Type.CARD_ON_FILE -> cardOnFileInfo?.maximumAmountDue
        Type.DIRECT_DEBIT -> directDebitInfo?.maximumAmountDue
        Type.PREDICTED_BPAY_BILL -> predictedBPayInfo?.totalAmountDue
        Type.MANUAL_BILL -> manualBillInfo?.amount
        Type.HOME_LOAN -> homeLoanAccountInfo?.amount
        Type.PERSONAL_LOAN -> personalLoanInfo?.amount
        Type.CREDIT_CARD -> creditCardInfo?.closingAmount
        else -> null
    }
}

/**
 * Home and personal loans have no minimum, so they give null even though getMaxAmount returns
 * their amount.
 */
fun Bill.getMinAmount(): CurrencyAmount? {
    return when (type) {
        Type.BPAY_VIEW_BILL -> bPayViewInfo?.minimumAmountDue
        Type.SCHEDULED_BPAY_PAYMENT -> scheduledBPayPaymentInfo?.amount
        Type.SCHEDULED_ACCOUNT_PAYMENT -> scheduledAccountPaymentInfo?.amount
        Type.CARD_ON_FILE -> cardOnFileInfo?.minimumAmountDue
        Type.DIRECT_DEBIT -> directDebitInfo?.minimumAmountDue
        Type.PREDICTED_BPAY_BILL -> predictedBPayInfo?.minimumAmountDue
        Type.MANUAL_BILL -> manualBillInfo?.amount
        Type.CREDIT_CARD -> creditCardInfo?.minimumAmountDue
        else -> null
    }
}

fun Bill.getName(): String {
    return when(type) {
        Type.CARD_ON_FILE -> cardOnFileInfo?.billerName
        Type.DIRECT_DEBIT -> directDebitInfo?.billerName
        Type.PREDICTED_BPAY_BILL -> predictedBPayInfo?.billerName
        else -> null
    } ?: ""
}

/**
 * Unlike getDueDate, this covers only BPay view bills and the three predicted types. Scheduled,
 * manual, loan and credit card bills give null.
 */
fun Bill.getNextDueDate(): String? {
    return when (type) {
        Type.BPAY_VIEW_BILL -> bPayViewInfo?.dueDate
        Type.CARD_ON_FILE -> cardOnFileInfo?.dueDate
        Type.DIRECT_DEBIT -> directDebitInfo?.dueDate
        Type.PREDICTED_BPAY_BILL -> predictedBPayInfo?.dueDate
        else -> null
    }
}

/**
 * Only scheduled payments have a next transaction date. BPay schedules store it as
 * nextTransferDate.
 */
fun Bill.getNextTransactionDate(): String? {
    return when (type) {
        Type.SCHEDULED_BPAY_PAYMENT -> scheduledBPayPaymentInfo?.nextTransferDate
        Type.SCHEDULED_ACCOUNT_PAYMENT -> scheduledAccountPaymentInfo?.nextTransactionDate
        else -> null
    }
}

/**
 * Manual bills have no separate nickname, so their billName is returned. Other types, or a missing
 * value, give "".
 */
fun Bill.getNickName(): String {
    return when(type) {
        Type.CARD_ON_FILE -> cardOnFileInfo?.nickName
        Type.DIRECT_DEBIT -> directDebitInfo?.nickName
        Type.PREDICTED_BPAY_BILL -> predictedBPayInfo?.nickName
        Type.MANUAL_BILL -> manualBillInfo?.billName
        else -> null
    } ?: ""
}

/**
 * A count of 0 is reported as INDEFINITE. A missing info object gives a null count, which passes
 * the != 0 test and then falls through to 1, as every other type does. For example, 3 transfers
 * left gives 3, 0 gives INDEFINITE, and a null scheduledBPayPaymentInfo gives 1.
 */
fun Bill.getNumberOfTransactionsLeft(): Int {
    return when (type) {
        Type.SCHEDULED_BPAY_PAYMENT -> if (scheduledBPayPaymentInfo?.numberOfTransfersLeft != 0) {
            scheduledBPayPaymentInfo?.numberOfTransfersLeft
        } else {
            INDEFINITE
        }
        Type.SCHEDULED_ACCOUNT_PAYMENT -> if (scheduledAccountPaymentInfo?.numberOfTransactionsLeft != 0) {
            scheduledAccountPaymentInfo?.numberOfTransactionsLeft
        } else {
            INDEFINITE
        }
        else -> null
    } ?: 1
}

/**
 * Only credit cards expose the overdue amount itself, although hasOverdueAmount also checks both
 * loan types.
 */
fun Bill.getOverdueAmount(): CurrencyAmount? {
    return when (type) {
        Type.CREDIT_CARD -> creditCardInfo?.overdueAmount
        else -> null
    }
}

fun getPredictedBPayInfoDisplayName(predictedBPayInfo: PredictedBPayInfo?): String =
    if (predictedBPayInfo?.nickName.isNullOrBlank())
        predictedBPayInfo?.billerName ?: ""
    else
        predictedBPayInfo?.nickName ?: ""

fun Bill.getScheduleEndDate(): String? {
    return when (type) {
        Type.SCHEDULED_BPAY_PAYMENT -> scheduledBPayPaymentInfo?.scheduleEndDate
        Type.SCHEDULED_ACCOUNT_PAYMENT -> scheduledAccountPaymentInfo?.scheduleEndDate
        else -> null
    }
}

fun Bill.getScheduleStartDate(): String? {
    return when (type) {
        Type.SCHEDULED_BPAY_PAYMENT -> scheduledBPayPaymentInfo?.scheduleStartDate
        Type.SCHEDULED_ACCOUNT_PAYMENT -> scheduledAccountPaymentInfo?.scheduleStartDate
        else -> null
    }
}

/**
 * Falls back from displayName to nickName to billerName. It can return null, and getDisplayName
 * turns that into "".
 */
fun getScheduledBPayDisplayName(scheduledBPayPaymentInfo: ScheduledBPayPaymentInfo?) =
    scheduledBPayPaymentInfo?.displayName
        ?: scheduledBPayPaymentInfo?.nickName ?: scheduledBPayPaymentInfo?.billerName

/**
 * True only for a BPay view bill whose flag is set. A missing flag counts as false.
 */
fun Bill.getShowMandatoryBillRead(): Boolean {
    return (type == Type.BPAY_VIEW_BILL) && (bPayViewInfo?.showMandatoryBillRead ?: false)
}

/**
 * getAmount from the shared utils turns the currency amount into a number. A missing overdue
 * amount counts as 0.0, so only a strictly positive amount returns true. For example, 0.0 gives
 * false and 12.30 gives true. Other types give false.
 */
fun Bill.hasOverdueAmount() =
    when (type) {
        Type.HOME_LOAN -> (homeLoanAccountInfo?.overdueAmount?.let { it.getAmount() } ?: 0.0) > 0.0
        Type.PERSONAL_LOAN -> (personalLoanInfo?.overdueAmount?.let { it.getAmount() } ?: 0.0) > 0.0
        Type.CREDIT_CARD -> (creditCardInfo?.overdueAmount?.let { it.getAmount() } ?: 0.0) > 0.0
        else -> false
    }

fun Bill.hasPayOption() = (type == Type.BPAY_VIEW_BILL) && (bPayViewInfo?.showPayOption ?: false)

/**
 * The amount strings are compared as text, not as numbers, so "10.0" and "10.00" count as
 * different. When both are null they compare equal, so the bill is not variable. Predicted BPay
 * compares totalAmountDue with minimumAmountDue. Other types are never variable.
 */
fun Bill.hasVariableAmount() =
    when (type) {
        Type.CARD_ON_FILE -> {
            val maxAmount = cardOnFileInfo?.maximumAmountDue?.amount
            val minAmount = cardOnFileInfo?.minimumAmountDue?.amount
            !maxAmount.equals(minAmount)
        }
        Type.DIRECT_DEBIT -> {
            val maxAmount = directDebitInfo?.maximumAmountDue?.amount
            val minAmount = directDebitInfo?.minimumAmountDue?.amount
            !maxAmount.equals(minAmount)
        }
        Type.PREDICTED_BPAY_BILL -> {
            val totalAmount = predictedBPayInfo?.totalAmountDue?.amount
            val minAmount = predictedBPayInfo?.minimumAmountDue?.amount
            !totalAmount.equals(minAmount)
        }
        else -> false
    }

/**
 * A missing day count is taken as 0, so such a bill counts as due today.
 */
fun Bill.ifDueTodayOrInTheFuture() =
    (getDueInDays() ?: 0) >= 0

/**
 * A negative maximum amount makes any bill actionable. Otherwise only a BPay view bill that is not
 * yet past due and is not paid by direct debit qualifies. For example, dueInDays 2 with
 * isDirectDebit false gives true, while dueInDays -1 gives false unless the amount is negative.
 */
fun Bill.isActionRequired(): Boolean =
    isCreditTransaction()
            || ((type == Type.BPAY_VIEW_BILL) && ifDueTodayOrInTheFuture() && !isDirectDebit())

fun Bill.isBPay() =
    (type == Type.BPAY_VIEW_BILL) || (type == Type.SCHEDULED_BPAY_PAYMENT)
            || (type == Type.PREDICTED_BPAY_BILL)

/**
 * The BPay view bill and both scheduled payment types are the types excluded here.
 */
fun Bill.isBillSummaryAvailable() = when (type) {
    Type.CARD_ON_FILE, Type.DIRECT_DEBIT, Type.PREDICTED_BPAY_BILL,
    Type.MANUAL_BILL, Type.HOME_LOAN, Type.PERSONAL_LOAN, Type.CREDIT_CARD -> true
    else -> false
}

/**
 * True only for an overdue home loan, personal loan or credit card bill.
 */
fun Bill.isContentReadOrderChanged() = isOverdueBill()
        && (type == Type.HOME_LOAN || type == Type.PERSONAL_LOAN || type == Type.CREDIT_CARD)

fun Bill.isCreditTransaction() = (getMaxAmount()?.amount?.toDouble() ?: 0.0) < 0.0

/**
 * The three branches are written differently, but each treats a null flag as false.
 */
fun Bill.isDirectDebit() = when (type) {
    Type.BPAY_VIEW_BILL -> bPayViewInfo?.isDirectDebit ?: false
    Type.HOME_LOAN -> homeLoanAccountInfo?.isDirectDebit == true
    Type.PERSONAL_LOAN -> personalLoanInfo?.isDirectDebit == true
    else -> false
}

fun Bill.isEarlyPaymentDetected(): Boolean {
    return when (type) {
        Type.CARD_ON_FILE -> cardOnFileInfo?.isEarlyPaymentDetected == true
        Type.DIRECT_DEBIT -> directDebitInfo?.isEarlyPaymentDetected == true
        Type.PREDICTED_BPAY_BILL -> predictedBPayInfo?.isEarlyPaymentDetected == true
        else -> false
    }
}

/**
 * Only the three predicted types can be edited, and only when the backend sets showEditOption.
 * Null is treated as false.
 */
fun Bill.isEditable(): Boolean = when (type) {
    Type.CARD_ON_FILE -> cardOnFileInfo?.showEditOption == true
    Type.DIRECT_DEBIT -> directDebitInfo?.showEditOption == true
    Type.PREDICTED_BPAY_BILL -> predictedBPayInfo?.showEditOption == true
    else -> false
}

/**
 * The result type is nullable because the credit card branch passes its flag through unchanged,
 * including null. Loans qualify whenever isOverdueBill is true.
 */
fun Bill.isEligibleForArrears() = when (type) {
    Type.HOME_LOAN, Type.PERSONAL_LOAN -> isOverdueBill()
    Type.CREDIT_CARD -> creditCardInfo?.isEligibleForArrears
    else -> false
}

fun Bill.isFirstInstance(): Boolean {
    return when (type) {
        Type.CARD_ON_FILE -> cardOnFileInfo?.isFirstInstance ?: false
        Type.DIRECT_DEBIT -> directDebitInfo?.isFirstInstance ?: false
        Type.PREDICTED_BPAY_BILL -> predictedBPayInfo?.isFirstInstance ?: false
        else -> false
    }
}

/**
 * The loan group includes predicted BPay bills but not credit cards.
 */
fun Bill.isLoan(): Boolean {
    return (type == Type.PREDICTED_BPAY_BILL) || (type == Type.HOME_LOAN)
            || (type == Type.PERSONAL_LOAN)
}

/**
 * Overdue means either a past due date or the scheduled BPay overdue flag. That flag is read
 * whatever the type, whenever scheduledBPayPaymentInfo is present.
 */
fun Bill.isOverdueBill() =
    (getDueInDays() ?: 0) < 0
            || (scheduledBPayPaymentInfo?.isOverdueBPayViewBill ?: false)

fun Bill.isPaymentArranged() = when (type) {
    Type.HOME_LOAN -> homeLoanAccountInfo?.isPaymentArranged ?: false
    Type.PERSONAL_LOAN -> personalLoanInfo?.isPaymentArranged ?: false
    Type.CREDIT_CARD -> creditCardInfo?.isPaymentArranged ?: false
    else -> false
}

/**
 * Requires the direct debit flag to be explicitly false. A null flag gives false, as does an
 * overdue loan.
 */
fun Bill.isPotentiallyDeferredLoan() = when (type) {
    Type.HOME_LOAN -> !isOverdueBill() && homeLoanAccountInfo?.isDirectDebit == false
    Type.PERSONAL_LOAN -> !isOverdueBill() && personalLoanInfo?.isDirectDebit == false
    else -> false
}

/**
 * These are the four types that the bill-summary, nickname and setter helpers treat as predicted.
 * The setters, however, handle only three of them and skip MANUAL_BILL.
 */
fun Bill.isPredicted(): Boolean {
    return (type == Type.CARD_ON_FILE) || (type == Type.DIRECT_DEBIT)
            || (type == Type.PREDICTED_BPAY_BILL) || (type == Type.MANUAL_BILL)
}

fun Bill.isRecurring() = getFrequency() != Frequency.ONCE

fun Bill.isVariableCrn() = (type == Type.BPAY_VIEW_BILL) && (bPayViewInfo?.isVariableCrn ?: false)

/**
 * The == false checks mean a null isFirstInstance does not make a bill view-only. Predicted BPay
 * also needs showDismissReminder to be explicitly false. Manual bills are always view-only. A
 * credit card is view-only when it is eligible for arrears or carries a positive overdue amount.
 */
fun Bill.isViewOnly() = when (type) {
    Type.CARD_ON_FILE -> cardOnFileInfo?.isFirstInstance == false
    Type.DIRECT_DEBIT -> directDebitInfo?.isFirstInstance == false
    Type.PREDICTED_BPAY_BILL -> predictedBPayInfo?.isFirstInstance == false
            && predictedBPayInfo?.showDismissReminder == false
    Type.MANUAL_BILL -> true
    Type.HOME_LOAN -> homeLoanAccountInfo?.isPayable == false
    Type.PERSONAL_LOAN -> personalLoanInfo?.isPayable == false
    Type.CREDIT_CARD -> {
        creditCardInfo?.isEligibleForArrears == true || hasOverdueAmount()
    }
    else -> false
}

/**
 * The override and both displayed amounts get the same value, so afterwards hasVariableAmount is
 * false and getEditableAmount returns this amount. If customerOverrides is null, only the
 * displayed amounts change. Other types are left untouched.
 */
fun Bill.setAmount(amount: CurrencyAmount) {
    when (type) {
        Type.CARD_ON_FILE -> {
            cardOnFileInfo?.customerOverrides?.amount = amount
            cardOnFileInfo?.minimumAmountDue = amount
            cardOnFileInfo?.maximumAmountDue = amount
        }
        Type.DIRECT_DEBIT -> {
            directDebitInfo?.customerOverrides?.amount = amount
            directDebitInfo?.minimumAmountDue = amount
            directDebitInfo?.maximumAmountDue = amount
        }
        Type.PREDICTED_BPAY_BILL -> {
            predictedBPayInfo?.customerOverrides?.amount = amount
            predictedBPayInfo?.minimumAmountDue = amount
            predictedBPayInfo?.totalAmountDue = amount
        }
        else -> Unit
    }
}

/**
 * The displayed dueDate is updated along with the override, so getDueDate and getNextDueDate
 * reflect the change at once.
 */
fun Bill.setDueDate(dueDate: String) {
    when (type) {
        Type.CARD_ON_FILE -> {
            cardOnFileInfo?.customerOverrides?.nextDueDate = dueDate
            cardOnFileInfo?.dueDate = dueDate
        }
        Type.DIRECT_DEBIT -> {
            directDebitInfo?.customerOverrides?.nextDueDate = dueDate
            directDebitInfo?.dueDate = dueDate
        }
        Type.PREDICTED_BPAY_BILL -> {
            predictedBPayInfo?.customerOverrides?.nextDueDate = dueDate
            predictedBPayInfo?.dueDate = dueDate
        }
        else -> Unit
    }
}

/**
 * Updating the displayed frequency also changes isRecurring immediately. For example, setting ONCE
 * makes it false.
 */
fun Bill.setFrequency(frequency: Frequency) {
    when (type) {
        Type.CARD_ON_FILE -> {
            cardOnFileInfo?.customerOverrides?.frequency = frequency
            cardOnFileInfo?.frequency = frequency
        }
        Type.DIRECT_DEBIT -> {
            directDebitInfo?.customerOverrides?.frequency = frequency
            directDebitInfo?.frequency = frequency
        }
        Type.PREDICTED_BPAY_BILL -> {
            predictedBPayInfo?.customerOverrides?.frequency = frequency
            predictedBPayInfo?.frequency = frequency
        }
        else -> Unit
    }
}

/**
 * Because the nickname is written to the displayed field as well, getDisplayName picks it up. A
 * blank value makes the display name fall back to billerName.
 */
fun Bill.setNickName(nickName: String) {
    when (type) {
        Type.CARD_ON_FILE -> {
            cardOnFileInfo?.customerOverrides?.nickName = nickName
            cardOnFileInfo?.nickName = nickName
        }
        Type.DIRECT_DEBIT -> {
            directDebitInfo?.customerOverrides?.nickName = nickName
            directDebitInfo?.nickName = nickName
        }
        Type.PREDICTED_BPAY_BILL -> {
            predictedBPayInfo?.customerOverrides?.nickName = nickName
            predictedBPayInfo?.nickName = nickName
        }
        else -> Unit
    }
}

/**
 * The one-off expiry date copies the current dueDate at the time of the call. A later setDueDate
 * moves the due date but not this expiry, so the order of calls matters. The displayed min and max
 * are overwritten as in setAmount.
 */
fun Bill.setOneOffAmount(amount: CurrencyAmount) {
    when (type) {
        Type.CARD_ON_FILE -> {
            cardOnFileInfo?.customerOverrides?.oneOffAmount = amount
            cardOnFileInfo?.customerOverrides?.oneOffExpiryDate = cardOnFileInfo?.dueDate
            cardOnFileInfo?.minimumAmountDue = amount
            cardOnFileInfo?.maximumAmountDue = amount
        }
        Type.DIRECT_DEBIT -> {
            directDebitInfo?.customerOverrides?.oneOffAmount = amount
            directDebitInfo?.customerOverrides?.oneOffExpiryDate = directDebitInfo?.dueDate
            directDebitInfo?.minimumAmountDue = amount
            directDebitInfo?.maximumAmountDue = amount
        }
        Type.PREDICTED_BPAY_BILL -> {
            predictedBPayInfo?.customerOverrides?.oneOffAmount = amount
            predictedBPayInfo?.customerOverrides?.oneOffExpiryDate = predictedBPayInfo?.dueDate
            predictedBPayInfo?.minimumAmountDue = amount
            predictedBPayInfo?.totalAmountDue = amount
        }
        else -> Unit
    }
}

/**
 * Only the three predicted types can show a dismiss option. A null flag becomes false through the
 * trailing elvis.
 */
fun Bill.shouldShowDismissOption(): Boolean = when (type) {
    Type.CARD_ON_FILE -> cardOnFileInfo?.showDismissReminder
    Type.DIRECT_DEBIT -> directDebitInfo?.showDismissReminder
    Type.PREDICTED_BPAY_BILL -> predictedBPayInfo?.showDismissReminder
    else -> false
} ?: false
