/*
 * Counts the customer's upcoming payments for the rest of the current month.
 */
package com.fenletra.billsense.business

import com.fenletra.netbank.business.customers.model.CustomerInfoContract
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.reactive.awaitSingle

class BillEntryPointModel @Inject constructor(private val customerInfoContract: CustomerInfoContract) {

    suspend fun getUpcomingPaymentsCountInThisMonth(): Int {
        // Days left is month length minus today: a 30-day month on the 12th gives 18, and its last
        // day gives 0.
        return LocalDate.now().let {
            customerInfoContract.getUpcomingPaymentsCount(it.lengthOfMonth() - it.dayOfMonth).awaitSingle()
        }
    }
}
