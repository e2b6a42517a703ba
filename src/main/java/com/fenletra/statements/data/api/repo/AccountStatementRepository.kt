/*
 * Declares a suspending lookup of one account statement by account number and product code.
 */
package com.fenletra.statements.data.api.repo

import com.fenletra.statements.data.api.model.AccountStatementDto

interface AccountStatementRepository {

    suspend fun getAccountStatement(accountNumber: String, productCode: String): AccountStatementDto

}
