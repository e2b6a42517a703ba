/*
 * Pairs an Account with its StatementDetailsResponse as one list row tagged PERSONAL_LOAN.
 */
package com.fenletra.netbank.feature.accountdetails.model

import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.accountdetails.view.BaseModel
import com.fenletra.netbank.feature.accountdetails.view.ModelType
import com.fenletra.statements.data.api.model.StatementDetailsResponse

class PersonalLoanStatementSummaryListItem(
    val account: Account,
    val statementDetails: StatementDetailsResponse,
) : BaseModel {
    /**
     * HomeLoanStatementSummaryListItem has identical fields, so only this value separates the two
     * row kinds.
     */
    override val modelType = ModelType.PERSONAL_LOAN
}
