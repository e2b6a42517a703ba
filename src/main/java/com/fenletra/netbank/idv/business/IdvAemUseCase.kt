package com.fenletra.netbank.idv.business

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

/**
 * IdvAemUseCase to help fetch contents from AEM CMS
 */
interface IdvAemUseCase {

    /**
     * Suspend function to return [FaceScanContent]
     */
    suspend fun contentForFaceScanScreen(): FaceScanContent

    /**
     * Suspend function to return [FaceScanConsentContent]
     */
    suspend fun contentForFaceScanConsent(): FaceScanConsentContent

    /**
     * Suspend function to return [ScanInfoContent]
     */
    suspend fun contentForScanInfoSelectionScreen(
        scanInfo: ScanInfoType
    ): ScanInfoContent

    /**
     * Suspend function to return [List<ErrorContent>]
     */
    suspend fun contentForErrors(): List<ErrorContent>

    /**
     * Suspend function to return [DocumentScanContent]
     */
    suspend fun contentForDocumentScanScreen(documentType: DocumentType, scanBackSide: Boolean):
        DocumentScanContent

    /**
     * Suspend function to return [ScanCompleteContent]
     */
    suspend fun contentForDocumentComplete(scanInfo: ScanInfoType): ScanCompleteContent

    /**
     * Suspend function to return [ScanCompleteContent] with populated playback data
     */
    suspend fun contentForDocumentCompleteWithPlayback(scanInfo: ScanInfoType): ScanCompleteContent

    /**
     * Suspend function to return [DocumentScanBackPromptContent]
     */
    suspend fun contentForDocumentBackPrompt(documentType: DocumentType):
        DocumentScanBackPromptContent

    /**
     * Suspend function to return [ReviewDetailsContent]
     */
    suspend fun contentForDocumentReview(
        documentType: ReviewDocumentType
    ): ReviewDetailsContent

    /**
     * Suspend function to return [EditDetailsContent]
     */
    suspend fun contentForDocumentEdit(
        documentType: ReviewDocumentType
    ): EditDetailsContent

    /**
     * Suspend function to return [ManualEntryContent]
     */
    suspend fun contentForManualEntry(
        manualEntryFieldType: ManualEntryFieldType
    ): ManualEntryContent

    /**
     * Suspend function to return [GlobalInfoDetails]
     */
    suspend fun contentGlobal(): GlobalInfoDetails?

    /**
     * Suspend function to return [DocumentListContent]
     */
    suspend fun contentForDocumentSelectionScreen(): DocumentListContent

    /**
     * Suspend function to return [MedicareRefNumberContent]
     */
    suspend fun contentForMedicareRefNumber(): MedicareRefNumberContent

    /**
     * Suspend function to return [BirthCertificateNumberContent]
     */
    suspend fun contentForBirthCertificateNumber(state: State): BirthCertificateNumberContent

    /**
     * Suspend function to return [BirthCertificateContent]
     */
    suspend fun contentForBirthCertificateDetails(): BirthCertificateContent

    /**
     * Suspend function to return [List<State>]
     */
    suspend fun contentForDriversLicenceManualEntryBypassStates(): List<State>?
}
