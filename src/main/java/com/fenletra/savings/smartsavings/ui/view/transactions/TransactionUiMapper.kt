/*
 * Builds the TransactionUiTile for one Transaction. It formats the sweep amount and the date as
 * display strings, reduces the source account number to its last four digits or an empty string,
 * and copies the description and daysAgo unchanged.
 */
package com.fenletra.savings.smartsavings.ui.view.transactions

import com.fenletra.savings.smartsavings.business.mapper.settingitems.getFormattedAmount
import com.fenletra.savings.smartsavings.business.mapper.settingitems.takeLastFourOrNull
import com.fenletra.savings.smartsavings.business.models.Transaction
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.TransactionUiTile

import java.time.format.DateTimeFormatter

class TransactionUiMapper {
    fun mapTransactionInfo(
        transactionInfo: Transaction
    ): TransactionUiTile {
        return TransactionUiTile(
            transferDesc = transactionInfo.description,
            transferAmount = transactionInfo.sweepAmount.getFormattedAmount(),
            transferDate = transactionInfo.date
                .format(DateTimeFormatter.ofPattern("EEE dd MMM")),
            last4DigitOfAccount = transactionInfo.fromAccountNumber.takeLastFourOrNull().orEmpty(),
            daysAgo = transactionInfo.daysAgo
        )
    }
}
