/*
 * Holds a document's id and the file path used to preview it.
 */
package com.fenletra.netbank.ui.commsec.investmentstatements.model

data class InvestmentDocumentPreviewStateData(
    val documentId: String,
    val filePath: String,
)
