/*
 * Wraps a single Statement as a list row, and its ESSENTIAL_SUPER model type lets code reading
 * BaseModel pick the matching row kind.
 */
package com.fenletra.netbank.feature.accountdetails.model

import com.fenletra.netbank.feature.accountdetails.view.BaseModel
import com.fenletra.netbank.feature.accountdetails.view.ModelType
import com.fenletra.statements.data.api.model.Statement

class EssentialSuperStatementSummaryListItem(
    val statementDetails: Statement,
) : BaseModel {
    override val modelType = ModelType.ESSENTIAL_SUPER
}
