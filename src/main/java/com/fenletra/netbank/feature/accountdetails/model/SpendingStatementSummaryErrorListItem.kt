/*
 * A row with no fields whose only content is its SPENDING_ERROR tag, so instances differ only by
 * identity.
 */
package com.fenletra.netbank.feature.accountdetails.model

import com.fenletra.netbank.feature.accountdetails.view.BaseModel
import com.fenletra.netbank.feature.accountdetails.view.ModelType

class SpendingStatementSummaryErrorListItem : BaseModel {
    override val modelType = ModelType.SPENDING_ERROR
}
