/*
 * Pairs an Account with its StatementDetailsResponse as one list row tagged HOME_LOAN.
 */
package com.fenletra.netbank.feature.accountdetails.model

import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.accountdetails.view.BaseModel
import com.fenletra.netbank.feature.accountdetails.view.ModelType
import com.fenletra.statements.data.api.model.StatementDetailsResponse

class HomeLoanStatementSummaryListItem(
    val account: Account,
    val statementDetails: StatementDetailsResponse,
) : BaseModel {
    /**
     * PersonalLoanStatementSummaryListItem has the same two fields, so this value alone separates
     * the two row kinds.
     */
    override val modelType = ModelType.HOME_LOAN
}
