/*
 * Supplies the display content for each step of the identity-verification flow by fetching the
 * shared content payload from the repository and passing it to a mapper that shapes it for one
 * screen. Every method follows the same path: a suspending getIdvContent call, then one mapper
 * call with that result plus any screen-specific argument. The class keeps no state beyond its two
 * injected collaborators, so its methods need no call order.
 */
package com.fenletra.netbank.idv.business

import com.fenletra.netbank.idv.business.mapper.IdvAemContentMapper
import com.fenletra.netbank.idv.business.model.DocumentListContent
import com.fenletra.netbank.idv.business.model.DocumentScanBackPromptContent
import com.fenletra.netbank.idv.business.model.DocumentScanContent
import com.fenletra.netbank.idv.business.model.DocumentType
import com.fenletra.netbank.idv.business.model.ErrorContent
import com.fenletra.netbank.idv.business.model.FaceScanConsentContent
import com.fenletra.netbank.idv.business.model.FaceScanContent
import com.fenletra.netbank.idv.business.model.GlobalInfoDetails
import com.fenletra.netbank.idv.business.model.MedicareRefNumberContent
import com.fenletra.netbank.idv.business.model.ScanCompleteContent
import com.fenletra.netbank.idv.business.model.ScanInfoContent
import com.fenletra.netbank.idv.business.model.ScanInfoType
import com.fenletra.netbank.idv.business.model.edit.EditDetailsContent
import com.fenletra.netbank.idv.business.model.manualentry.BirthCertificateContent
import com.fenletra.netbank.idv.business.model.manualentry.BirthCertificateNumberContent
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryContent
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryFieldType
import com.fenletra.netbank.idv.business.model.review.ReviewDetailsContent
import com.fenletra.netbank.idv.business.model.review.ReviewDocumentType
import com.fenletra.netbank.idv.business.model.review.State
import com.fenletra.netbank.idv.data.repository.IdvRepository
import javax.inject.Inject

/**
 * Holds no copy of the content between calls; each method asks the repository again, so whether
 * repeated calls reuse one payload depends on the repository alone.
 */
class IdvAemUseCaseImpl @Inject constructor(
    private val repository: IdvRepository,
    private val mapper: IdvAemContentMapper
) : IdvAemUseCase {

    override suspend fun contentForDocumentSelectionScreen(): DocumentListContent {
        return mapper.mapToIdvSelectionPageDetails(repository.getIdvContent())
    }

    /**
     * The scanInfo value decides which instruction set the mapper picks out of the shared payload.
     */
    override suspend fun contentForScanInfoSelectionScreen(scanInfo: ScanInfoType): ScanInfoContent {
        return mapper.getScanInfoInstruction(repository.getIdvContent(), scanInfo)
    }

    /**
     * Unlike the other mapper calls, this one takes the document type before the content;
     * scanBackSide is passed through so the mapper can return back-side rather than front-side
     * scan content.
     */
    override suspend fun contentForDocumentScanScreen(
        documentType: DocumentType,
        scanBackSide: Boolean
    ): DocumentScanContent {
        return mapper.mapToDocScanContent(
            documentType,
            repository.getIdvContent(),
            scanBackSide
        )
    }

    /**
     * Uses the same inputs as contentForDocumentComplete but calls a separate mapper method, so
     * the two screens can differ while sharing one ScanInfoType.
     */
    override suspend fun contentForDocumentCompleteWithPlayback(scanInfo: ScanInfoType): ScanCompleteContent {
        return mapper.mapToDocumentCompleteModelWithPlayback(
            repository.getIdvContent(),
            scanInfo
        )
    }

    /**
     * Review and edit screens are both keyed by ReviewDocumentType, not DocumentType, so the same
     * document choice drives both mapper calls.
     */
    override suspend fun contentForDocumentReview(documentType: ReviewDocumentType): ReviewDetailsContent {
        return mapper.mapToReviewDetailsModel(repository.getIdvContent(), documentType)
    }

    override suspend fun contentForDocumentEdit(documentType: ReviewDocumentType): EditDetailsContent {
        return mapper.mapToEditDetailsModel(repository.getIdvContent(), documentType)
    }

    override suspend fun contentForFaceScanConsent(): FaceScanConsentContent {
        return mapper.mapFaceScanConsentContent(repository.getIdvContent())
    }

    override suspend fun contentForFaceScanScreen(): FaceScanContent {
        return mapper.mapFaceScanContent(repository.getIdvContent())
    }

    /**
     * Returns every error entry the mapper builds, as a list, rather than one error chosen by
     * type.
     */
    override suspend fun contentForErrors(): List<ErrorContent> {
        return mapper.mapErrors(repository.getIdvContent())
    }

    /**
     * The field type picks which manual-entry field's labels and rules the mapper returns.
     */
    override suspend fun contentForManualEntry(manualEntryFieldType: ManualEntryFieldType): ManualEntryContent {
        return mapper.mapToManualEntryContent(repository.getIdvContent(), manualEntryFieldType)
    }

    override suspend fun contentForMedicareRefNumber(): MedicareRefNumberContent {
        return mapper.mapMedicareReferenceNumber(repository.getIdvContent())
    }

    override suspend fun contentForDriversLicenceManualEntryBypassStates(): List<State>? {
        // The bypass-state list is nullable. A null result from the mapper stays null rather than
        // becoming an empty list, so callers can tell "no content given" apart from "no states".
        // Entries the mapper could not read as a state are left out.
        return mapper.mapDriversLicenceManualEntryBypassStates(repository.getIdvContent())?.filterNotNull()
    }

    override suspend fun contentForDocumentComplete(scanInfo: ScanInfoType): ScanCompleteContent {
        return mapper.mapToDocumentCompleteModel(repository.getIdvContent(), scanInfo)
    }

    /**
     * The nullable result from the mapper is passed on unchanged, so callers must handle a missing
     * global block themselves.
     */
    override suspend fun contentGlobal(): GlobalInfoDetails? {
        return mapper.mapGlobalInfo(repository.getIdvContent())
    }

    override suspend fun contentForBirthCertificateDetails(): BirthCertificateContent {
        return mapper.mapBirthCertificateEntryContent(repository.getIdvContent())
    }

    /**
     * The state is passed to the mapper so the number content can vary by issuing state.
     */
    override suspend fun contentForBirthCertificateNumber(state: State): BirthCertificateNumberContent {
        return mapper.mapBirthCertificateNumberContent(repository.getIdvContent(), state)
    }

    /**
     * Gives the prompt shown before scanning the back of the chosen document type.
     */
    override suspend fun contentForDocumentBackPrompt(documentType: DocumentType): DocumentScanBackPromptContent {
        return mapper.mapToDocBackPromptContent(repository.getIdvContent(), documentType)
    }
}
