/*
 * Wraps a whole StatementDetailsResponse as a list row tagged HOME_LOAN_INFORMATION.
 */
package com.fenletra.netbank.feature.accountdetails.model

import com.fenletra.netbank.feature.accountdetails.view.BaseModel
import com.fenletra.netbank.feature.accountdetails.view.ModelType
import com.fenletra.statements.data.api.model.StatementDetailsResponse

class HomeLoanInformationStatementSummaryListItem(
    val statementDetails: StatementDetailsResponse,
) : BaseModel {
    /**
     * HomeLoanStatementSummaryListItem also carries a StatementDetailsResponse, so only this tag
     * tells the two apart.
     */
    override val modelType = ModelType.HOME_LOAN_INFORMATION
}
