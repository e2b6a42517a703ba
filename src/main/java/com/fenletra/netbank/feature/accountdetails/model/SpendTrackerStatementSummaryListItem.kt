/*
 * Wraps a SpendTrackerModel from the credit card statements UI package so it can sit in this list
 * as a SPEND_TRACKER row, visible only inside its module.
 */
package com.fenletra.netbank.feature.accountdetails.model

import com.fenletra.managecreditcard.statements.ui.model.SpendTrackerModel
import com.fenletra.netbank.feature.accountdetails.view.BaseModel
import com.fenletra.netbank.feature.accountdetails.view.ModelType

internal class SpendTrackerStatementSummaryListItem(
    val spendTrackerModel: SpendTrackerModel,
) : BaseModel {
    override val modelType = ModelType.SPEND_TRACKER
}
