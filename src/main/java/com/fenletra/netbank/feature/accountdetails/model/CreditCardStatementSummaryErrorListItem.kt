/*
 * Error row for the credit card statement summary; it holds the adapter callback that the row's
 * interactions are reported to.
 */
package com.fenletra.netbank.feature.accountdetails.model

import com.fenletra.netbank.feature.accountdetails.view.BaseModel
import com.fenletra.netbank.feature.accountdetails.view.ModelType
import com.fenletra.netbank.feature.accountdetails.view.StatementAdapter

class CreditCardStatementSummaryErrorListItem(val listener: StatementAdapter.CreditCardStatementSummaryCallback)
    : BaseModel {

    override val modelType = ModelType.CREDIT_CARD_ERROR
}
