/*
 * Retrofit interface for the statements backend whose paths are built from two companion
 * constants. Details, credit card details and document requests all start from the statement path,
 * and the list calls use the plural statements path. Each operation has an RxJava form, and some
 * also have a suspend form that posts to the same path. Document calls are marked @Streaming, so
 * Retrofit hands back the body unbuffered and the caller must read and close it.
 */
package com.fenletra.statements.data.service

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Streaming

import io.reactivex.Single

import com.fenletra.helix.services.chatstatements.CebaStatementDocumentRequest
import com.fenletra.helix.services.chatstatements.CebaStatementListRequest
import com.fenletra.helix.services.chatstatements.CebaStatementListResponse
import com.fenletra.statements.data.api.model.AccountStatementDto
import com.fenletra.statements.data.api.model.StatementDetailsRequest
import com.fenletra.statements.data.api.model.StatementDetailsResponse
import com.fenletra.statements.data.api.model.StatementDocumentRequest
import com.fenletra.statements.data.api.model.StatementsListRequest
import com.fenletra.statements.data.api.model.StatementsListResponse

import okhttp3.ResponseBody

import retrofit2.Response

interface Dp2StatementsService {

    @POST(STATEMENT_ENDPOINT)
    fun getStatementDetails(@Body statementDetailsRequest: StatementDetailsRequest): Single<StatementDetailsResponse>

    /**
     * Same path as the Single variant above; only the return style differs, a suspend function
     * that yields the decoded DTO.
     */
    @POST(STATEMENT_ENDPOINT)
    suspend fun getStatementDetailsSuspending(
        @Body statementDetailsRequest: StatementDetailsRequest
    ): AccountStatementDto

    /**
     * A template built from a const val is itself a compile-time constant, so it is allowed in the
     * annotation and resolves to the statement path plus a creditcard segment.
     */
    @POST("$STATEMENT_ENDPOINT/creditcard")
    fun getCreditCardStatementDetails(@Body statementDetailsRequest: StatementDetailsRequest)
            : Single<StatementDetailsResponse>

    @POST(STATEMENT_LIST_ENDPOINT)
    fun getStatementsList(@Body statementsListRequest: StatementsListRequest): Single<StatementsListResponse>

    /**
     * Shares the list path with the RxJava variant but sends and receives the Ceba model types.
     */
    @POST(STATEMENT_LIST_ENDPOINT)
    suspend fun getStatementListSuspending(
        @Body cebaStatementListRequest: CebaStatementListRequest?
    ): CebaStatementListResponse

    @Streaming
    @POST("$STATEMENT_ENDPOINT/document")
    fun getStatementDocument(@Body statementDocumentRequest: StatementDocumentRequest): Single<ResponseBody>

    /**
     * Posts to the same document path as the Single variant but returns a Response, so the caller
     * can check status and headers before reading the stream.
     */
    @Streaming
    @POST("$STATEMENT_ENDPOINT/document")
    suspend fun getStatementDocumentForCeba(
        @Body statementDocumentRequest: CebaStatementDocumentRequest
    ): Response<ResponseBody>

    /**
     * The paths have no leading slash, so Retrofit appends them to whatever path the base URL
     * already has.
     */
    companion object {
        const val STATEMENT_ENDPOINT = "retail/accountstatements.edge/v1/statement"
        // Differs from STATEMENT_ENDPOINT only by the trailing s.
        const val STATEMENT_LIST_ENDPOINT = "retail/accountstatements.edge/v1/statements"
    }
}
