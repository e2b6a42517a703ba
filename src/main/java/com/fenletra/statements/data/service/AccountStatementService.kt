/*
 * Declares one Retrofit POST call to the statementdetail path that sends the request as the body
 * and suspends until an AccountStatementDto is decoded.
 */
package com.fenletra.statements.data.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.statements.data.api.model.AccountStatementDto
import com.fenletra.statements.data.model.AccountStatementRequest

interface AccountStatementService {
    @POST("retail/accountstatements.edge/v1/statementdetail")
    suspend fun getAccountStatement(@Body accountStatementRequest: AccountStatementRequest): AccountStatementDto
}
