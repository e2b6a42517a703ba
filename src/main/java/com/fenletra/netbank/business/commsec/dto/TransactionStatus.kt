/*
 * Lists transaction statuses, each holding a general label plus labels for invest, withdraw and
 * distribution transactions.
 */
package com.fenletra.netbank.business.commsec.dto

enum class TransactionStatus(
    val text: String, val investText: String,
    val withdrawText: String, val distributionText: String
) {
     /**
      * Only this status uses in-progress labels such as Investing.
      */
     UpcomingPending(
         text = "Pending",
         investText = "Investing",
         withdrawText = "Withdrawing",
         distributionText = "Distribution",
    ),
    /**
     * InMarket, CancelPending and Cancelled share identical invest, withdraw and distribution
     * labels.
     */
    InMarket(
         text = "In Market",
         investText = "Investment",
         withdrawText = "Withdrawal",
        distributionText = "Distribution",
    ),
    CancelPending(text = "Cancel Pending",
         investText = "Investment",
         withdrawText = "Withdrawal",
        distributionText = "Distribution",
    ),
    /**
     * Only Completed changes the distribution label.
     */
    Completed(text = "Completed",
         investText = "Invested",
         withdrawText = "Withdrew",
        distributionText = "Distribution reinvested",
    ),
    Cancelled(
        text = "Cancelled",
         investText = "Investment",
         withdrawText = "Withdrawal",
        distributionText = "Distribution",
    )
}
