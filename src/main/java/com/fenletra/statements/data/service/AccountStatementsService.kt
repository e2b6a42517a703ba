/*
 * Backend-neutral contract for statement operations: details, credit card details, list and
 * document. Most operations come in two forms, an RxJava Single for reactive callers and a suspend
 * function for coroutine callers. Instances are built in StatementsService by forwarding each
 * method to the matching method of either the Helix or the Dp2 Retrofit interface.
 */
package com.fenletra.statements.data.service

import retrofit2.http.Body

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

interface AccountStatementsService {

    /**
     * A Single is cold, so the request goes out only when it is subscribed, and again on each new
     * subscription.
     */
    fun getStatementDetails(
        @Body statementDetailsRequest: StatementDetailsRequest
    ): Single<StatementDetailsResponse>

    /**
     * Returns the decoded DTO directly; a failed call is thrown as an exception rather than
     * returned as a value.
     */
    suspend fun getStatementDetailsSuspending(
        @Body statementDetailsRequest: StatementDetailsRequest
    ): AccountStatementDto

    fun getStatementsList(
        @Body statementsListRequest: StatementsListRequest
    ): Single<StatementsListResponse>

    /**
     * The request is non-null here, while both Retrofit interfaces accept a nullable one, so the
     * adapters can forward it unchanged.
     */
    suspend fun getStatementListSuspending(
        @Body cebaStatementListRequest: CebaStatementListRequest
    ): CebaStatementListResponse

    /**
     * The raw ResponseBody is a stream; whoever consumes it must read and close it.
     */
    fun getStatementDocument(
        @Body statementDocumentRequest: StatementDocumentRequest
    ): Single<ResponseBody>

    /**
     * The Response wrapper exposes status code and headers, and Retrofit does not throw for a
     * non-2xx status when Response is the return type.
     */
    suspend fun getStatementDocumentForCeba(
        @Body statementDocumentRequest: CebaStatementDocumentRequest
    ): Response<ResponseBody>

    /**
     * Uses the same request type as ordinary statement details but maps to a separate backend
     * endpoint in each implementation.
     */
    fun getCreditCardStatementDetails(
        @Body statementDetailsRequest: StatementDetailsRequest
    ): Single<StatementDetailsResponse>
}
