/*
 * Defines the closed set of navigation requests for the identity-verification screens as one
 * sealed interface. Destinations that need no arguments are singleton data objects, and
 * destinations that need input carry it as data-class properties, so a receiver can branch over
 * every case with an exhaustive when.
 */
package com.fenletra.netbank.idv.ui.nav

import com.fenletra.netbank.idv.business.model.DocumentType
import com.fenletra.netbank.idv.business.model.IdvStep
import com.fenletra.netbank.idv.business.model.ScanInfoType
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryFieldType

sealed interface IdvNavigation {
    data class NavToDocList(val hasConsent: Boolean) : IdvNavigation
    /**
     * Both flags default to false unless a caller sets them, so NavToDocScan(type) and
     * NavToDocScan(type, false, false) compare equal as data-class values.
     */
    data class NavToDocScan(
        val documentType: DocumentType,
        val isBackSide: Boolean = false,
        val restartScanning: Boolean = false,
    ) : IdvNavigation

    data class NavToScanInstructions(
        val scanInfo: ScanInfoType,
        val clearBackStack: Boolean = false,
    ) : IdvNavigation

    /**
     * idvStep is nullable and defaults to null, so callers may omit it; the flag here is named
     * shouldClearBackStack, unlike clearBackStack in NavToScanInstructions.
     */
    data class NavToScanComplete(
        val scanInfo: ScanInfoType,
        val idvStep: IdvStep? = null,
        val shouldClearBackStack: Boolean = false,
    ) : IdvNavigation
    data class NavToDocScanBackPrompt(val documentType: DocumentType) : IdvNavigation
    data class NavToDocScanEdit(val documentType: DocumentType) : IdvNavigation
    data class NavToDocScanReview(val documentType: DocumentType) : IdvNavigation
    data object NavToDocScanReviewSoftFail: IdvNavigation
    data object NavToFaceScanConsent: IdvNavigation
    data object NavToFaceScan : IdvNavigation
    data object NavToFaceScanFail : IdvNavigation
    data object NavToIdvComplete : IdvNavigation
    data class NavToLink(val url: String) : IdvNavigation
    data class NavToManualEntry(val manualEntryFieldType: ManualEntryFieldType) : IdvNavigation
    data object NavToVisaCheckFailure : IdvNavigation
    data class NavToIdvOverallFailure(val creditBureaus: List<String>) : IdvNavigation
    data object NavToZpoInit: IdvNavigation
    data object NavToEmploymentStatusIntro: IdvNavigation
    data object NavToEnterBirthCertificateDetails : IdvNavigation
    data object NavToEditBirthCertificateDetails : IdvNavigation
    data object NavToEnterBirthCertificateNumber : IdvNavigation
    data object NavToSelectIndustry: IdvNavigation
    /**
     * Only an industry id is carried here, whereas NavToEmploymentStatusReview carries the
     * occupation id together with industry and occupation titles.
     */
    data class NavToSelectOccupation(val industryId: String): IdvNavigation
    data class NavToEmploymentStatusReview(
        val industryTitle: String,
        val occupationId: String,
        val occupationTitle: String,
    ): IdvNavigation
}
