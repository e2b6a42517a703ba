/*
 * Tells a failed document-list load apart from a failed PDF fetch, each with its error content.
 */
package com.fenletra.managecreditcard.doccentral.ui.viewmodel

import com.fenletra.managecreditcard.doccentral.ui.model.ErrorContent

sealed class DocumentError {
    data class PDF(val errorContent: ErrorContent) : DocumentError()
    data class Documents(val errorContent: ErrorContent) : DocumentError()
}
