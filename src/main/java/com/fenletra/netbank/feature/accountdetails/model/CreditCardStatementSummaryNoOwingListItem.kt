/*
 * Statement summary row for a credit card with nothing owing: a description plus the last and next
 * statement dates as strings.
 */
package com.fenletra.netbank.feature.accountdetails.model

import com.fenletra.netbank.feature.accountdetails.view.BaseModel
import com.fenletra.netbank.feature.accountdetails.view.ModelType

class CreditCardStatementSummaryNoOwingListItem(
    val description: String,
    val lastStatementDate: String,
    val nextStatementDate: String
) : BaseModel {

    override val modelType = ModelType.CREDIT_CARD_NO_OWING
}
