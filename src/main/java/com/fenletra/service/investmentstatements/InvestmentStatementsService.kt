/*
 * Declares Retrofit calls for investment statements. One posts a request and parses a list of
 * customer documents. The other posts a request for a single document and returns the raw HTTP
 * reply.
 */
package com.fenletra.service.investmentstatements

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.dto.investmentstatements.InvestmentStatementsDocumentListRequest
import com.fenletra.dto.investmentstatements.InvestmentStatementsDocumentListResponse
import com.fenletra.dto.investmentstatements.InvestmentStatementsDocumentRequest

import okhttp3.ResponseBody

import retrofit2.Response

interface InvestmentStatementsService {

    @POST(INVESTMENT_STATEMENTS_BASE_URL + "/customer-documents")
    suspend fun getDocumentsList(@Body request: InvestmentStatementsDocumentListRequest): InvestmentStatementsDocumentListResponse

    /**
     * Returns the raw reply, so an error status does not throw. The caller must check the status,
     * read the bytes and close the body.
     */
    @POST(INVESTMENT_STATEMENTS_BASE_URL + "/customer-document")
    suspend fun getDocument(@Body request: InvestmentStatementsDocumentRequest): Response<ResponseBody>

    companion object {

        private const val INVESTMENT_STATEMENTS_BASE_URL = "xapi/ei/documents/v1"
    }
}
