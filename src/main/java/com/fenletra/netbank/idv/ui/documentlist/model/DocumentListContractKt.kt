/*
 * Pure reducers on DocumentSelectionViewState: each returns a modified copy and never mutates the
 * receiver. initialLoad either builds the whole screen state from the content and session, or
 * turns the state into a navigation when the session's next step is not part of this screen.
 * withLoading and withError switch between the spinner and an error. updateOperationState and
 * withNavigation set the operation state that the screen reacts to. withNavigation also clears
 * loading and error, so a navigation result never leaves a spinner or error showing.
 */
package com.fenletra.netbank.idv.ui.documentlist.model

import com.fenletra.netbank.idv.business.model.DocumentListContent
import com.fenletra.netbank.idv.business.model.GlobalInfoDetails
import com.fenletra.netbank.idv.business.model.IdvSession
import com.fenletra.netbank.idv.business.model.IdvStep
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.netbank.idv.ui.nav.toIdvNavigationRoot

/**
 * Only the DocumentConsent and IdSelection steps render this screen. Any other next step goes
 * through withNavigation to that step's root, and the existing screenState is left unchanged.
 */
fun DocumentListContract.DocumentSelectionViewState.initialLoad(
    content: DocumentListContent,
    globalInfoDetails: GlobalInfoDetails?,
    idvSession: IdvSession,
    saveAndRetrieveAwarenessUpliftFlagEnabled: Boolean,
    saveAndExitLinkEnabled: Boolean,
): DocumentListContract.DocumentSelectionViewState {
    return when (idvSession.nextStep) {
        // navigate if not DocumentConsent and IdSelection
        IdvStep.DocumentConsent,
        IdvStep.IdSelection,
        -> {
            val screenTitle = content.documentListDetails.title
            val screenSubTitle = content.documentListDetails.description
            // A null session document list becomes empty, giving no document rows. Rows follow
            // session order. A session document whose type has no entry in the content list is
            // dropped. For example, session types [A, B] with content entries only for B give one
            // row, for B, whose isCompleted comes from the session.
            val documentList = idvSession.documentList.orEmpty()
            val documentListContent = mutableListOf<DocumentListContract.DocumentUiModel>()
            // Loop through the documents and find their matching details
            documentList.forEach { document ->
                content.documentListDetails.documentList.find { it.type == document.documentType }
                    ?.let { uiDetails ->
                        documentListContent.add(
                            DocumentListContract.DocumentUiModel(
                                name = uiDetails.title,
                                type = document.documentType,
                                isCompleted = document.isComplete,
                                description = uiDetails.description,
                            ),
                        )
                    }
            }
            // hasUserConsent is true only when the next step is IdSelection, meaning consent was
            // already given; DocumentConsent yields false. saveAlertDetails is null when no global
            // content was loaded.
            copy(
                screenState = DocumentListContract.ScreenState(
                    documentListState = DocumentListContract.DocumentListState(
                        title = screenTitle,
                        description = screenSubTitle,
                        documentUiModelList = documentListContent,
                    ),
                    continueScanState = DocumentListContract.ContinueScanState(
                        continueCTA = content.documentListDetails.continueCta,
                        secondaryLinkContent = content.documentListDetails.secondaryLink,
                    ),
                    userConsentState = DocumentListContract.UserConsentState(
                        consentMessage = content.documentListDetails.consentMessage,
                        collectionNoticeLink = content.documentListDetails.collectionNoticeLink,
                        consentCTA = content.documentListDetails.consentCTA,
                        secondaryConsentLinkContent = content.documentListDetails.consentSecondaryLink,
                    ),
                    hasUserConsent = idvSession.nextStep == IdvStep.IdSelection,
                    noDocSelectedError = content.documentListDetails.noSelectionIdAlert,
                    saveAndRetrieveAwarenessUpliftFlagEnabled = saveAndRetrieveAwarenessUpliftFlagEnabled,
                    saveAndExitLinkEnabled = saveAndExitLinkEnabled,
                    saveProgressMessage = content.documentListDetails.saveProgressMessage,
                    saveAlertDetails = globalInfoDetails?.saveProgressCTA,
                ),
                isLoading = false,
                error = null,
            )
        }

        else -> withNavigation(idvNavigation = idvSession.nextStep.toIdvNavigationRoot())
    }
}

fun DocumentListContract.DocumentSelectionViewState.withLoading(): DocumentListContract.DocumentSelectionViewState {
    // Only isLoading changes; screenState, error and operationState are kept as they are.
    return copy(isLoading = true)
}

fun DocumentListContract.DocumentSelectionViewState.withError(error: DocumentListContract.Error): DocumentListContract.DocumentSelectionViewState {
    // Setting isLoading to false makes the error replace the spinner rather than show beside it.
    return copy(isLoading = false, error = error)
}

fun DocumentListContract.DocumentSelectionViewState.updateUserConsent(
    userConsent: Boolean,
): DocumentListContract.DocumentSelectionViewState {
    // screenState is nullable. Before initialLoad has built it, this copy stays null and the
    // consent value is not stored.
    return copy(screenState = screenState?.copy(hasUserConsent = userConsent))
}

fun DocumentListContract.DocumentSelectionViewState.updateOperationState(
    state: DocumentListContract.OperationState,
): DocumentListContract.DocumentSelectionViewState {
    // Unlike withNavigation, this leaves isLoading and error untouched.
    return copy(operationState = state)
}

fun DocumentListContract.DocumentSelectionViewState.withNavigation(idvNavigation: IdvNavigation): DocumentListContract.DocumentSelectionViewState {
    return copy(
        operationState = DocumentListContract.OperationState.NavigateToIdvRoot(idvNavigation),
        isLoading = false,
        error = null,
    )
}
