/*
 * Declares a suspending fetch of statement details for one account and product code.
 */
package com.fenletra.statements.data.api.repo

import com.fenletra.statements.data.api.model.AccountStatementDto

interface StatementDetailsRepository {

    suspend fun getStatementDetailsSuspending(
        accountNumber: String,
        productCode: String
    ): AccountStatementDto
}
