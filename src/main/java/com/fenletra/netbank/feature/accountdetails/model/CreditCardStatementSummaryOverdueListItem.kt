/*
 * Overdue credit card statement row. It holds raw Date and Double values, each owing amount with
 * its own reducing counterpart, and leaves formatting to whoever displays it.
 */
package com.fenletra.netbank.feature.accountdetails.model

import com.fenletra.netbank.feature.accountdetails.view.BaseModel
import com.fenletra.netbank.feature.accountdetails.view.ModelType

import java.util.Date

class CreditCardStatementSummaryOverdueListItem(
    val lastStatementDate: Date,
    val totalOwingReducing: Double,
    val totalOwing: Double,
    val minPaymentReducing: Double,
    val dueDate: Date,
    val overdueReducing: Double
) : BaseModel {

    override val modelType = ModelType.CREDIT_CARD_OVERDUE
}
