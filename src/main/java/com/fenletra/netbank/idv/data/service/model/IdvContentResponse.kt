package com.fenletra.netbank.idv.data.service.model

import json.JsonFieldName

/**
 * Response model for identity verification screen content, mapped by JsonFieldName keys. Every
 * field is nullable, so any section may be absent from the payload and callers must handle null
 * for each. Some Kotlin names differ from their JSON keys, such as "helpTakeSelfie" mapping to
 * faceScanInfoContentDto and "selfieCapture" mapping to faceScanContent. Renaming a property is
 * safe, but changing a key string breaks parsing of that section. scanFrontDocument and
 * scanBackDocument share the ScanDocumentContent type.
 */
data class IdvContentResponse(

    @field:JsonFieldName("page_title")
    val pageTitle: String?,

    @field:JsonFieldName("idSelection")
    val idSelection: IdSelection?,

    @field:JsonFieldName("helpScanDocument")
    val helpScanDocument: HelpScanDocument?,

    @field:JsonFieldName("scanFrontDocument")
    val scanFrontDocument: ScanDocumentContent?,

    @field:JsonFieldName("helpScanBackDocument")
    val helpScanBackDocument: HelpScanBackDocument?,

    @field:JsonFieldName("scanBackDocument")
    val scanBackDocument: ScanDocumentContent?,

    @field:JsonFieldName("getMedicareReferenceNo")
    val getMedicareReferenceNo: GetMedicareReferenceNo?,

    @field:JsonFieldName("scanComplete")
    val scanComplete: ScanComplete?,

    @field:JsonFieldName("scanCompleteV2")
    val scanCompleteV2: ScanCompleteV2?,

    @field:JsonFieldName("helpTakeSelfie")
    val faceScanInfoContentDto: FaceScanInfoContentDto?,

    @field:JsonFieldName("selfieConsent")
    val faceScanConsentContent: FaceScanConsentContentDto?,

    @field:JsonFieldName("reviewScanDetails")
    val reviewScanDetails: ReviewScanDetails?,

    @field:JsonFieldName("editScanDetails")
    val editScanDetails: EditScanDetails?,

    @field:JsonFieldName("selfieCapture")
    val faceScanContent: FaceScanContentDto?,

    @field:JsonFieldName("selfieComplete")
    val faceScanComplete: FaceScanComplete?,

    @field:JsonFieldName("manualEntry")
    val manualEntry: ManualEntryContentDto?,

    // Birth Certificate Content

    @field:JsonFieldName("birthCertificateForm")
    val birthCertificateForm: BirthCertificateForm?,

    @field:JsonFieldName("birthCertificateEntry")
    val birthCertificateEntry: BirthCertificateEntry?,

    @field:JsonFieldName("enterCertificateNumber")
    val enterBirthCertificateNumber: EnterBirthCertificateNumber?,

    @field:JsonFieldName("birthCertificateEdit")
    val birthCertificateEdit: BirthCertificateEdit?,

    @field:JsonFieldName("errors")
    val errors: List<ErrorDto>?,

    @field:JsonFieldName("globalInfo")
    val globalInfo: GlobalInfo?
)
