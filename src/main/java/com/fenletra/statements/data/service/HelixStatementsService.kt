/*
 * Retrofit interface for the Helix statements backend, with one file-private path constant per
 * backend operation. Suspend and RxJava variants of an operation share the same constant, so both
 * styles reach the same endpoint. Document calls are @Streaming and return the body unbuffered.
 * Ceba list and document requests are typed as nullable here, but the shared interface that
 * adapters implement passes them as non-null.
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

/**
 * Paths start with a slash, so Retrofit resolves them against the base URL's host and replaces any
 * path in the base URL.
 */
private const val GET_STATEMENT_DETAILS = "/Neon/Apps/ESD.Accounts.Statements/v1/App/Statements/GetStatementDetails"
/**
 * Credit card details is its own named operation, not a suffix on the details path as in the Dp2
 * interface.
 */
private const val GET_CREDITCARD_STATEMENT_DETAILS =
    "/Neon/Apps/ESD.Accounts.Statements/v1/App/Statements/GetCreditCardStatementDetails"
private const val GET_STATEMENTS_LIST = "/Neon/Apps/ESD.Accounts.Statements/v1/App/Statements/GetStatementsList"
private const val GET_STATEMENT_DOCUMENT = "/Neon/Apps/ESD.Accounts.Statements/v1/App/Statements/GetStatementDocument"

interface HelixStatementsService {
    @POST(GET_STATEMENT_DETAILS)
    fun getStatementDetails(
        @Body statementDetailsRequest: StatementDetailsRequest
    ): Single<StatementDetailsResponse>

    @POST(GET_CREDITCARD_STATEMENT_DETAILS)
    fun getCreditCardStatementDetails(
        @Body statementDetailsRequest: StatementDetailsRequest
    ): Single<StatementDetailsResponse>

    /**
     * Same endpoint as getStatementDetails; this variant suspends and returns AccountStatementDto
     * instead of a Single of StatementDetailsResponse.
     */
    @POST(GET_STATEMENT_DETAILS)
    suspend fun getStatementDetailsSuspending(
        @Body statementDetailsRequest: StatementDetailsRequest
    ): AccountStatementDto

    @POST(GET_STATEMENTS_LIST)
    fun getStatementsList(@Body statementsListRequest: StatementsListRequest): Single<StatementsListResponse>

    @Streaming
    @POST(GET_STATEMENT_DOCUMENT)
    fun getStatementDocument(@Body statementDocumentRequest: StatementDocumentRequest): Single<ResponseBody>

    /**
     * Reuses the list endpoint with the Ceba request and response models.
     */
    @POST(GET_STATEMENTS_LIST)
    suspend fun getStatementListSuspending(
        @Body cebaStatementListRequest: CebaStatementListRequest?
    ): CebaStatementListResponse

    /**
     * Streams the same document endpoint as above but wraps the body in a Response so status and
     * headers stay visible.
     */
    @Streaming
    @POST(GET_STATEMENT_DOCUMENT)
    suspend fun getStatementDocumentForCeba(
        @Body cebaStatementDocumentRequest: CebaStatementDocumentRequest?
    ): Response<ResponseBody>
}
