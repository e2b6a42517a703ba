/*
 * Builds the identity-verification analytics payloads so that every event carries the same section
 * and product id. It also maps document and scan types to the hyphenated labels used as event
 * detail. BaseIdvAnalytics calls buildIdvInteraction and buildIdvState; the mapper functions only
 * return strings. The file-level JvmName fixes the Java facade class name that Java callers use.
 */
@file:JvmName("BaseIdvAnalyticsKt")

package com.fenletra.netbank.idv.ui.analytics

import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.idv.business.model.DocumentType
import com.fenletra.netbank.idv.business.model.ScanInfoType
import com.fenletra.netbank.idv.business.model.review.ReviewDocumentType

private const val SECTION = "identity-verification"

private const val PRODUCT_ID = ";FE127"

internal const val INT_TRY_AGAIN = "try-again"

internal const val INT_VISIT_BRANCH = "visit-branch"

/**
 * Builds and returns [TrackInteractionV2Dto] constructed for identity verification journey using provided values.
 */
internal fun buildIdvInteraction(
    pageName: String,
    interaction: String,
    subSection: String? = null,
    milestone: String? = null,
    contextData: Map<ContextDataKey, String> = mapOf()
): TrackInteractionV2Dto {
    // subSection stays null unless a caller passes one; BaseIdvAnalytics never does.
    return TrackInteractionV2Dto(
        section = SECTION,
        page = pageName,
        subSection = subSection,
        interaction = interaction,
        milestone = milestone,
        productId = PRODUCT_ID,
        contextData = contextData
    )
}

/**
 * Builds and returns [TrackPageV2Dto] constructed for identity verification journey using provided values.
 */
internal fun buildIdvState(
    pageName: String,
    subsection: String? = null,
    contextData: Map<ContextDataKey, String> = mapOf(),
    milestone: String? = null
): TrackPageV2Dto {
    return TrackPageV2Dto(
        section = SECTION,
        page = pageName,
        subSection = subsection,
        milestone = milestone,
        productId = PRODUCT_ID,
        contextData = contextData
    )
}

/**
 * For example, a Passport with country "AUS" gives "passport-aus". A BirthCertificate whose state
 * is null is concatenated as "birth-certificate-null".
 */
internal fun getDocumentInfoDetail(reviewDocumentType: ReviewDocumentType): String {
    return when (reviewDocumentType) {
        is ReviewDocumentType.Passport -> "passport-" + reviewDocumentType.country.lowercase()
        is ReviewDocumentType.Medicare -> "medicare-" + reviewDocumentType.colour.jsonName
        is ReviewDocumentType.DrivingLicence -> "driver-licence-" + reviewDocumentType.state.jsonName
        is ReviewDocumentType.BirthCertificate -> {
            "birth-certificate-" + reviewDocumentType.state?.jsonName
        }
    }
}

internal fun getDocumentTypeDetail(documentType: DocumentType): String {
    // The when has no else branch, so adding a DocumentType constant will not compile until it
    // gets a label here.
    return when (documentType) {
        DocumentType.PASSPORT -> "passport"
        DocumentType.MEDICARE -> "medicare"
        DocumentType.DRIVERS_LICENCE -> "driver-licence"
        DocumentType.BIRTH_CERTIFICATE -> "birth-certificate"
    }
}

internal fun getScanTypeDetail(documentType: ScanInfoType): String {
    return when (documentType) {
        ScanInfoType.PASSPORT -> "passport"
        ScanInfoType.MEDICARE -> "medicare"
        ScanInfoType.DRIVERS_LICENCE -> "driver-licence"
        // The face scan maps to a selfie label rather than a document name.
        ScanInfoType.FACE_SCAN -> "selfie-capture"
    }
}

/**
 * Without this name the extension would compile to the same static signature as the top-level
 * function it wraps, and the two would clash on the JVM.
 */
@JvmName("getDocumentInfoDetailOf")
internal fun ReviewDocumentType.getDocumentInfoDetail(): String = getDocumentInfoDetail(this)

@JvmName("getDocumentTypeDetailOf")
internal fun DocumentType.getDocumentTypeDetail(): String = getDocumentTypeDetail(this)
