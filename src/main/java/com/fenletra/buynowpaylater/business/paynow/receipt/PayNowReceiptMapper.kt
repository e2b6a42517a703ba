/*
 * Flattens repayment data into one RepaymentItem per instalment across all transactions, in
 * transaction order and then instalment order. Each item takes its title from the owning
 * transaction and its other fields from the instalment. A null list or field anywhere throws
 * IllegalStateException.
 */
package com.fenletra.buynowpaylater.business.paynow.receipt

import com.fenletra.buynowpaylater.business.paynow.receipt.model.RepaymentItem
import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentStatus
import com.fenletra.buynowpaylater.data.service.model.inlife.api.InstalmentStatus
import com.fenletra.buynowpaylater.data.service.model.inlife.api.RepaymentsData
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class PayNowReceiptMapper @Inject constructor() {
    fun mapToRepaymentItem(data: RepaymentsData): List<RepaymentItem> {
        // Amounts are parsed as US currency strings, so "$1,234.50" gives 1234.5. A string that
        // doesn't start with a parseable currency value throws ParseException.
        val numberFormat = NumberFormat.getCurrencyInstance(Locale.US)
        return checkNotNull(data.transactions).flatMap { transaction ->
            checkNotNull(transaction.instalments).map {
                RepaymentItem(
                    repaymentId = checkNotNull(it.id),
                    repaymentAmount = numberFormat.parse(checkNotNull(it.instalmentAmount))?.toDouble()
                        ?: ZERO_VALUE,
                    repaymentTitle = checkNotNull(transaction.description),
                    repaymentDescription = checkNotNull(it.instalmentDescription),
                    repaymentDueDate = checkNotNull(it.dateDescription),
                    repaymentStatus = when (checkNotNull(it.bnplInstalmentStatus)) {
                        // Only DUE and OVERDUE keep their own status; every other instalment
                        // status is shown as PENDING.
                        InstalmentStatus.DUE -> RepaymentStatus.DUE
                        InstalmentStatus.OVERDUE -> RepaymentStatus.OVERDUE
                        else -> RepaymentStatus.PENDING
                    }
                )
            }
        }
    }

    companion object {
        private const val ZERO_VALUE = 0.0
    }
}
