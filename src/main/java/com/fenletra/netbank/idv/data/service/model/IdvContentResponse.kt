/*
 * Holds the parsed JSON body of a content response as one nullable section per screen key, plus an
 * errors list and shared global info. Gson fills each property through its field-level
 * SerializedName annotation, so the JSON key, not the Kotlin property name, decides which value
 * lands where.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that section null and callers
 * must check before use. Several keys differ from the property names: selfieCapture maps to
 * faceScanContent, and enterCertificateNumber maps to enterBirthCertificateNumber. Renaming a
 * property is harmless, but editing a SerializedName string stops that section from being read.
 * The front and back scans share ScanDocumentContent.
 */
data class IdvContentResponse(

    @field:SerializedName("page_title")
    val pageTitle: String?,

    @field:SerializedName("idSelection")
    val idSelection: IdSelection?,

    @field:SerializedName("helpScanDocument")
    val helpScanDocument: HelpScanDocument?,

    @field:SerializedName("scanFrontDocument")
    val scanFrontDocument: ScanDocumentContent?,

    @field:SerializedName("helpScanBackDocument")
    val helpScanBackDocument: HelpScanBackDocument?,

    @field:SerializedName("scanBackDocument")
    val scanBackDocument: ScanDocumentContent?,

    @field:SerializedName("getMedicareReferenceNo")
    val getMedicareReferenceNo: GetMedicareReferenceNo?,

    @field:SerializedName("scanComplete")
    val scanComplete: ScanComplete?,

    @field:SerializedName("scanCompleteV2")
    val scanCompleteV2: ScanCompleteV2?,

    @field:SerializedName("helpTakeSelfie")
    val faceScanInfoContentDto: FaceScanInfoContentDto?,

    @field:SerializedName("selfieConsent")
    val faceScanConsentContent: FaceScanConsentContentDto?,

    @field:SerializedName("reviewScanDetails")
    val reviewScanDetails: ReviewScanDetails?,

    @field:SerializedName("editScanDetails")
    val editScanDetails: EditScanDetails?,

    @field:SerializedName("selfieCapture")
    val faceScanContent: FaceScanContentDto?,

    @field:SerializedName("selfieComplete")
    val faceScanComplete: FaceScanComplete?,

    @field:SerializedName("manualEntry")
    val manualEntry: ManualEntryContentDto?,

    // Birth Certificate Content

    @field:SerializedName("birthCertificateForm")
    val birthCertificateForm: BirthCertificateForm?,

    @field:SerializedName("birthCertificateEntry")
    val birthCertificateEntry: BirthCertificateEntry?,

    @field:SerializedName("enterCertificateNumber")
    val enterBirthCertificateNumber: EnterBirthCertificateNumber?,

    @field:SerializedName("birthCertificateEdit")
    val birthCertificateEdit: BirthCertificateEdit?,

    @field:SerializedName("errors")
    val errors: List<ErrorDto>?,

    @field:SerializedName("globalInfo")
    val globalInfo: GlobalInfo?
)
