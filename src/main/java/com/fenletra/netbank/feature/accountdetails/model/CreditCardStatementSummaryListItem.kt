/*
 * Credit card statement summary row whose issue date, balances and due date all arrive as
 * already-formatted strings.
 */
package com.fenletra.netbank.feature.accountdetails.model

import com.fenletra.netbank.feature.accountdetails.view.BaseModel
import com.fenletra.netbank.feature.accountdetails.view.ModelType

class CreditCardStatementSummaryListItem(
    val issueDate: String,
    val closingBalance: String,
    val minimumDue: String,
    val dueDate: String
) : BaseModel {

    override val modelType = ModelType.CREDIT_CARD
}
