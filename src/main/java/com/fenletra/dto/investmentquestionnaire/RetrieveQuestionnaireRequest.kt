/*
 * Holds the product id, investment account number and entry fund option code for a questionnaire
 * request.
 */
package com.fenletra.dto.investmentquestionnaire

data class RetrieveQuestionnaireRequest(
    val productId: String,
    val investmentAccountNumber: String,
    val questionnaireEntryFundOptionCode: String,
)
