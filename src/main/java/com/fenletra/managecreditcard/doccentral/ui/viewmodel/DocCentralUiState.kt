/*
 * Immutable screen state whose fields all have defaults, so DocCentralUiState() means no content,
 * no error and nothing loading.
 */
package com.fenletra.managecreditcard.doccentral.ui.viewmodel

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.managecreditcard.doccentral.ui.model.ScreenContent

data class DocCentralUiState(
    val documentsContent: ScreenContent? = null,
    val error: DocumentError? = null,
    val loadingDocuments: Boolean = false,
    val loadingFile: Boolean = false,
    val displayFile: Pair<String, Boolean>? = null
) : ViewState
