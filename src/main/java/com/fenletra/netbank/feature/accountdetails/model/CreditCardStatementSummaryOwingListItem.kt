/*
 * Carries one credit card's statement date, owing amounts, minimum payment and due date as a list
 * row tagged CREDIT_CARD_OWING.
 */
package com.fenletra.netbank.feature.accountdetails.model

import com.fenletra.netbank.feature.accountdetails.view.BaseModel
import com.fenletra.netbank.feature.accountdetails.view.ModelType
import java.util.Date

class CreditCardStatementSummaryOwingListItem(
    val lastStatementDate: Date,
    val totalOwingReducing: Double?,
    val totalOwing: Double,
    val minPayment: Double,
    val dueDate: Date,
    val showGeneralOwingMessage: Boolean,
) : BaseModel {
    override val modelType = ModelType.CREDIT_CARD_OWING
}
