/*
 * Declares the RxJava side of statement access, where every operation returns a Single that emits
 * one response or an error. The implementation in this package forwards most calls to
 * AccountStatementsService and builds the autopay result from two sources.
 */
package com.fenletra.statements.data.api.repo

import io.reactivex.Single
import com.fenletra.statements.data.api.model.AutoPayConfig
import com.fenletra.statements.data.api.model.DocumentData
import com.fenletra.statements.data.api.model.StatementDetailsRequest
import com.fenletra.statements.data.api.model.StatementDetailsResponse
import com.fenletra.statements.data.api.model.StatementDocumentRequest
import com.fenletra.statements.data.api.model.StatementsListRequest
import com.fenletra.statements.data.api.model.StatementsListResponse

interface AccountStatementsRepository {
    fun getStatementDetails(statementDetailsRequest: StatementDetailsRequest): Single<StatementDetailsResponse>

    fun getCreditCardStatementDetails(statementDetailsRequest: StatementDetailsRequest): Single<StatementDetailsResponse>

    fun getStatementDocument(statementDocumentRequest: StatementDocumentRequest): Single<DocumentData>

    fun getStatementsList(statementsListRequest: StatementsListRequest): Single<StatementsListResponse>

    /**
     * Unlike the other methods, this takes plain account and product values and not a request
     * object; its implementation combines content with statement details.
     */
    fun getAutoPayConfig(accountNum: String, productCode: String): Single<AutoPayConfig>
}
