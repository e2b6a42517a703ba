/*
 * Sealed outcome of a statement PDF request: success carries an Android Uri, and the error case
 * keeps the requested statement date.
 */
package com.fenletra.chat.ceba.data.model

import android.net.Uri

sealed class CebaStatementPdfApiResponse {
    data class CebaStatementPdfApiSuccessResponse(val account: Account, val uri: Uri) :
        CebaStatementPdfApiResponse()

    data class CebaStatementPdfApiErrorResponse(val account: Account, val statementDate: String) :
        CebaStatementPdfApiResponse()
}
