/*
 * Turns a service transaction into the domain Transaction. Every field it uses must be non-null,
 * and it adds the distance in days from today.
 */
package com.fenletra.savings.smartsavings.business.mapper

import com.fenletra.savings.smartsavings.business.models.Transaction
import java.time.Duration
import java.time.LocalDate
import com.fenletra.savings.smartsavings.data.services.Transaction as COBTransaction

class TransactionMapper {
    
    fun mapToDomainModel(transaction: COBTransaction): Transaction {
        // The date must be an ISO yyyy-MM-dd string. A null date throws IllegalArgumentException,
        // and a malformed one throws DateTimeParseException.
        val date = LocalDate.parse(requireNotNull(transaction.date))
        // Each requireNotNull here fails fast with IllegalArgumentException, so one missing field
        // rejects the whole transaction.
        val sweepNumber = requireNotNull(transaction.sweepNumber).toInt()
        val sweepAmount = requireNotNull(transaction.sweepAmount)
        val transactionId = requireNotNull(transaction.transactionId)
        val fromAccountNumber = requireNotNull(transaction.fromAccountNumber)
        val description = requireNotNull(transaction.description)
        // Whole days between the transaction date and today, in either direction
        val daysFromToday = Math.abs(
            Duration.between(date.atStartOfDay(), LocalDate.now().atStartOfDay()).toDays()
        )
        return Transaction(
            sweepNumber,
            sweepAmount,
            date,
            description,
            fromAccountNumber,
            transactionId,
            daysFromToday,
        )
    }
}
