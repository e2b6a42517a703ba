/*
 * List item that carries the raw statement details response for the basic statement row type.
 */
package com.fenletra.netbank.feature.accountdetails.model

import com.fenletra.netbank.feature.accountdetails.view.BaseModel
import com.fenletra.netbank.feature.accountdetails.view.ModelType
import com.fenletra.statements.data.api.model.StatementDetailsResponse

class BasicStatementSummaryListItem(
    val statementDetails: StatementDetailsResponse
) : BaseModel {

    override val modelType = ModelType.BASIC
}
