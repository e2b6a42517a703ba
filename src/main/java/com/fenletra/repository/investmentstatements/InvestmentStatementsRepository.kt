package com.fenletra.repository.investmentstatements

import com.fenletra.dto.investmentstatements.InvestmentStatementsDocumentListRequest
import com.fenletra.dto.investmentstatements.InvestmentStatementsDocumentListResponse
import com.fenletra.dto.investmentstatements.InvestmentStatementsDocumentRequest
import com.fenletra.service.investmentstatements.InvestmentStatementsService

import javax.inject.Inject
import okhttp3.ResponseBody

import retrofit2.Response

class InvestmentStatementsRepository @Inject constructor(
    private val statementsService: InvestmentStatementsService,
) {

    /**
     * Fetch an investment statements document with a specific account and document id
     *
     * @param accountNumber Account number
     * @param documentId document ID
     * @return a network call to fetch the document.
     * */
    suspend fun fetchStatementsDocument(
        accountNumber: String,
        documentId: String,
        isClosedAccount: Boolean = false,
    ): Response<ResponseBody> {
        // The raw response is returned unchecked, so callers must inspect status and body.
        return statementsService.getDocument(
            InvestmentStatementsDocumentRequest(
                investmentAccountNumber = accountNumber,
                documentId = documentId,
                isClosedAccount = isClosedAccount,
            ),
        )
    }

    /**
     * Fetch a list of investment statements documents for a specific account.
     *
     * @param accountNumber Account number
     * @return a network call fetching a list of investment statements for an given account number
     * */
    suspend fun fetchStatementsDocumentList(
        accountNumber: String,
        isClosedAccount: Boolean = false,
    ): InvestmentStatementsDocumentListResponse {
        // Unlike the document fetch, this returns the parsed list rather than a raw response.
        return statementsService.getDocumentsList(
            InvestmentStatementsDocumentListRequest(
                investmentAccountNumber = accountNumber,
                isClosedAccount = isClosedAccount,
            ),
        )
    }
}
