/*
 * Reducers for the back prompt view state, each returning a copy. initialLoad wraps the page
 * content in DocumentBackPromptState and resets the operation to Idle, so any pending navigation
 * is dropped when content loads again. withOperationState replaces only the operation state.
 */
package com.fenletra.netbank.idv.ui.documentscan.backprompt.model

import com.fenletra.netbank.idv.business.model.DocumentScanBackPromptContent

fun DocumentBackPromptContract.DocumentBackPromptViewState.initialLoad(
    pageModel: DocumentScanBackPromptContent,
): DocumentBackPromptContract.DocumentBackPromptViewState {
    return copy(
        documentScanState = DocumentBackPromptContract.DocumentBackPromptState(
            pageModel = pageModel,
        ),
        operationState = DocumentBackPromptContract.OperationState.Idle,
    )
}

fun DocumentBackPromptContract.DocumentBackPromptViewState.withOperationState(state: DocumentBackPromptContract.OperationState): DocumentBackPromptContract.DocumentBackPromptViewState {
    return copy(operationState = state)
}
