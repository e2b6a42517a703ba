/*
 * Converts the awards service's account response into the statement domain model. It takes the
 * first account, maps its loyalty value, and turns the nullable remaining-to-pay DTO into a domain
 * object with parsed dates and double amounts. Any missing required field throws
 * IllegalStateException through error, so callers get either a complete model or an exception.
 */
package com.fenletra.managecreditcard.statements.business.usecase

import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.creditcardawards.awardshub.business.api.model.toDomainObject
import com.fenletra.creditcardawards.awardshub.data.service.dto.AccountInfoResponse
import com.fenletra.creditcardawards.awardshub.data.service.dto.RemainingToPay as RemainingToPayDto
import com.fenletra.managecreditcard.statements.business.api.model.CreditCardAccountInformation
import com.fenletra.managecreditcard.statements.business.api.model.RemainingToPay
import java.util.Date

/**
 * Null stays null, but a non-null string must parse with the MYSPEND_CATEGORY_SUMMARY_QUERY
 * format; if toDate gives null, the call throws instead of returning null.
 */
private fun checkIfNotNullIsDate(date: String?): Date? =
    date?.let {
        // if value not null then should contain data if not error
        DateFormatter.toDate(
            DateFormatter.MYSPEND_CATEGORY_SUMMARY_QUERY,
            it
        ) ?: error("Required value was null.")
    }

/**
 * Translates an [AccountInfoResponse] to [CreditCardAccountInformation] domain model.
 */
fun AccountInfoResponse.toCreditCardAccountInformation(): CreditCardAccountInformation {
    // Only the first account is read; a null list or null account number throws, and an empty list
    // makes first() throw NoSuchElementException.
    return accounts?.first()?.run {
        CreditCardAccountInformation(
            accountNumber ?: error("Required value was null."),
            loyaltyValue.toDomainObject(),
            remainingToPay.toRemainingToPay()
        )
    } ?: error("Required value was null.")
}

/**
 * [RemainingToPayDto] to domain [RemainingToPay].
 */
fun RemainingToPayDto?.toRemainingToPay(): RemainingToPay? =
    this?.run {

        // Each local shares its name with a DTO property; inside its own initializer the name
        // still refers to the receiver's property, so the DTO value is what gets converted.
        val lastStatementDate = checkIfNotNullIsDate(lastStatementDate)
        val paymentDueDate = checkIfNotNullIsDate(paymentDueDate)

        // The six amounts are required and throw when absent, unlike the three dates, which may
        // stay null.
        val totalOwingAmount = totalOwingAmount?.toDouble() ?: error("Required value was null.")
        val minimumDueAmount = minimumDueAmount?.toDouble() ?: error("Required value was null.")
        val totalOwingReducingAmount =
            totalOwingReducingAmount?.toDouble() ?: error("Required value was null.")
        val minimumDueReducingAmount =
            minimumDueReducingAmount?.toDouble() ?: error("Required value was null.")
        val pastDueAmount = pastDueAmount?.toDouble()
            ?: error("Required value was null.")
        val pastDueReducingAmount = pastDueReducingAmount?.toDouble()
            ?: error("Required value was null.")
        val nextStatementDate = checkIfNotNullIsDate(nextStatementDate)
        val spendSinceLastStatement = spendSinceLastStatement?.toDouble()
            ?: error("Required value was null.")

        RemainingToPay(
            lastStatementDate,
            paymentDueDate,
            totalOwingAmount,
            minimumDueAmount,
            totalOwingReducingAmount,
            minimumDueReducingAmount,
            pastDueAmount,
            pastDueReducingAmount,
            nextStatementDate,
            spendSinceLastStatement
        )
    }
