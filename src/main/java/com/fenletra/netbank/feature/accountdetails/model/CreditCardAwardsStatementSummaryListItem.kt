/*
 * List item for the credit card awards row, with the points balance and a flag for whether points
 * are displayed.
 */
package com.fenletra.netbank.feature.accountdetails.model

import com.fenletra.netbank.feature.accountdetails.view.BaseModel
import com.fenletra.netbank.feature.accountdetails.view.ModelType

class CreditCardAwardsStatementSummaryListItem(val awardsPointsBalance : Long, val showPoints: Boolean) : BaseModel {

    override val modelType = ModelType.CREDIT_CARD_AWARDS
}
