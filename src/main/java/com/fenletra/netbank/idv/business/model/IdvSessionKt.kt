/*
 * True only if a listed document has this type and is complete; a null list gives false.
 */
package com.fenletra.netbank.idv.business.model

fun IdvSession.isDocScanComplete(documentType: DocumentType) =
    documentList?.any { it.documentType == documentType && it.isComplete } ?: false
