/*
 * A SPENDING row holding the spend amount and its start date, kept as a String unlike other rows'
 * Date fields.
 */
package com.fenletra.netbank.feature.accountdetails.model

import com.fenletra.netbank.feature.accountdetails.view.BaseModel
import com.fenletra.netbank.feature.accountdetails.view.ModelType

class SpendingStatementSummaryListItem(
    val sinceDate: String,
    val spend: Double,
) : BaseModel {
    override val modelType = ModelType.SPENDING
}
