/*
 * Checks the document-list state reducers. Starting from a new state, withLoading and then
 * initialLoad combine the page content with the session. A session at the ID-selection or consent
 * step builds the screen model. Any other step builds no screen and instead sets a navigation to
 * that step's root. Both outcomes end loading.
 */
package com.fenletra.netbank.idv.ui.documentlist.model

import com.fenletra.netbank.idv.business.model.CtaContent
import com.fenletra.netbank.idv.business.model.CtaLinkContent
import com.fenletra.netbank.idv.business.model.Document
import com.fenletra.netbank.idv.business.model.DocumentListContent
import com.fenletra.netbank.idv.business.model.DocumentType
import com.fenletra.netbank.idv.business.model.IdvSession
import com.fenletra.netbank.idv.business.model.IdvStep
import com.fenletra.netbank.idv.ui.documentlist.model.DocumentListContract.DocumentSelectionViewState
import com.fenletra.netbank.idv.ui.documentlist.model.DocumentListContract.DocumentUiModel
import com.fenletra.netbank.idv.ui.documentlist.model.DocumentListContract.OperationState
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DocumentListContractKtTest {

    /**
     * One link value fills all three link slots, and no assertion here reads them.
     */
    private val link = CtaLinkContent(text = "Link", url = "https://example.test", interactionKey = "link")

    /**
     * The content names only the passport and the driver licence, with the passport first. The
     * session below adds Medicare and uses the opposite order, and the first test relies on both
     * differences.
     */
    private val content = DocumentListContent(
        pageTitle = "Verify your identity",
        documentListDetails = DocumentListContent.DocumentListDetails(
            title = "Choose an ID",
            description = "Pick one",
            documentList = listOf(
                DocumentListContent.DocumentDetail(DocumentType.PASSPORT, "Passport", "Australian or foreign"),
                DocumentListContent.DocumentDetail(DocumentType.DRIVERS_LICENCE, "Driver licence"),
            ),
            continueCta = CtaContent("Continue", "continue"),
            secondaryLink = link,
            consentCTA = CtaContent("Agree", "agree"),
            collectionNoticeLink = link,
            consentSecondaryLink = link,
            consentMessage = "I agree",
            noSelectionIdAlert = DocumentListContent.DocumentNotSelectedAlert(null, "Select an ID", CtaContent("OK", "ok")),
            saveProgressMessage = null,
            multipleIdTitle = null,
            multipleIdDescription = null,
        ),
    )

    /**
     * Every test starts from a new state and passes through withLoading first, so a false
     * isLoading in the result shows that initialLoad cleared it. Save-and-exit is on and the
     * awareness flag is off.
     */
    private fun load(step: IdvStep) = DocumentSelectionViewState().withLoading().initialLoad(
        content = content,
        globalInfoDetails = null,
        idvSession = IdvSession(
            nextStep = step,
            documentList = listOf(
                Document(DocumentType.DRIVERS_LICENCE, isComplete = true),
                Document(DocumentType.MEDICARE, isComplete = false),
                Document(DocumentType.PASSPORT, isComplete = false),
            ),
        ),
        saveAndRetrieveAwarenessUpliftFlagEnabled = false,
        saveAndExitLinkEnabled = true,
    )

    @Test
    fun `session documents are listed in session order with the content's names, unknown ones dropped`() {
        val state = load(IdvStep.IdSelection)

        // checkNotNull fails the test at this point if the step led to navigation instead of a
        // screen.
        val screen = checkNotNull(state.screenState)
        // Medicare has no detail in the content, so it is dropped. The licence has no description
        // in the content and keeps the model's default.
        assertEquals(
            listOf(
                DocumentUiModel("Driver licence", DocumentType.DRIVERS_LICENCE, isCompleted = true),
                DocumentUiModel("Passport", DocumentType.PASSPORT, isCompleted = false, description = "Australian or foreign"),
            ),
            screen.documentListState.documentUiModelList,
        )
        // At IdSelection, consent counts as already given. The DocumentConsent test below shows
        // the opposite case.
        assertTrue(screen.hasUserConsent)
        assertTrue(screen.saveAndExitLinkEnabled)
        assertFalse(state.isLoading)
        assertEquals(OperationState.Idle, state.operationState)
    }

    @Test
    fun `consent step shows the list without consent`() {
        assertFalse(checkNotNull(load(IdvStep.DocumentConsent).screenState).hasUserConsent)
    }

    @Test
    fun `any other step navigates to that step's root instead of showing the list`() {
        val state = load(IdvStep.BiometricsConsent)

        // A step that leads elsewhere builds no screen model, so screenState stays null.
        assertNull(state.screenState)
        assertFalse(state.isLoading)
        assertEquals(OperationState.NavigateToIdvRoot(IdvNavigation.NavToFaceScanConsent), state.operationState)
    }
}
