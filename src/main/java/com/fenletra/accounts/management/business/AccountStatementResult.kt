/*
 * Wraps the account statement, null for non-home-loans or when fetching failed.
 */
package com.fenletra.accounts.management.business

import com.fenletra.statements.data.api.model.AccountStatementDto

data class AccountStatementResult(val accountStatementDto: AccountStatementDto?)
