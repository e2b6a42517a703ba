/*
 * Declares how each server response becomes a business model: delete-screen text, token search
 * results and token deletion results. Callers depend on this interface, and the Hilt module binds
 * it to its implementation.
 */
package com.fenletra.paymentcredentialmanagement.business.mapper

import com.fenletra.paymentcredentialmanagement.business.model.DeleteTokenContent
import com.fenletra.paymentcredentialmanagement.business.model.TokenDelete
import com.fenletra.paymentcredentialmanagement.business.model.TokenSearch
import com.fenletra.paymentcredentialmanagement.data.service.model.DeleteTokenContentResponse
import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenDeleteResponse
import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenSearchResponse

interface TokenManagementMapper {

    fun mapToDeleteTokenContent(response: DeleteTokenContentResponse): DeleteTokenContent

    fun mapToTokenSearch(response: TokenSearchResponse): TokenSearch

    fun mapToTokenDelete(response: TokenDeleteResponse): TokenDelete
}
