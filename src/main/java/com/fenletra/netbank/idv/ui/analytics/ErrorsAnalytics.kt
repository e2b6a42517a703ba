/*
 * Reports analytics for the error pages: overall failure, missing camera permission, face scan
 * failure, document scan failure, visa check error and a generic error. Each case has a fixed
 * two-entry map of error type and error message, built once per instance. The page view and its
 * button clicks both send that map, so they share the same tags. Document scan failures copy the
 * map into a new mutable map and add the document type detail, which leaves the shared map
 * unchanged. Several methods take an optional page name and interaction, so a caller can record an
 * error case under another page.
 */
package com.fenletra.netbank.idv.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.idv.business.model.DocumentType
import javax.inject.Inject

class ErrorsAnalytics @Inject constructor(
    analytics: Analytics
) : BaseIdvAnalytics(analytics, PAGE_ERRORS) {
    /**
     * This map pairs user-input-error with id-verification-fail. The maps below follow the same
     * shape of error type plus error message.
     */
    private val overallFailureContextData = mapOf(
        ContextDataKey(CONTEXT_KEY_ERROR_TYPE) to CONTEXT_VALUE_USER_INPUT_ERROR,
        ContextDataKey(CONTEXT_KEY_ERROR_MESSAGE) to CONTEXT_VALUE_VERIFICATION_FAIL
    )

    private val faceScanFailureContextData = mapOf(
        ContextDataKey(CONTEXT_KEY_ERROR_TYPE) to CONTEXT_VALUE_USER_INPUT_ERROR,
        ContextDataKey(CONTEXT_KEY_ERROR_MESSAGE) to CONTEXT_VALUE_FACE_CAPTURE_FAIL
    )

    private val docScanFailureContextData = mapOf(
        ContextDataKey(CONTEXT_KEY_ERROR_TYPE) to CONTEXT_VALUE_USER_INPUT_ERROR,
        ContextDataKey(CONTEXT_KEY_ERROR_MESSAGE) to CONTEXT_VALUE_ID_CAPTURE_FAIL
    )

    private val permissionDeniedContextData = mapOf(
        ContextDataKey(CONTEXT_KEY_ERROR_TYPE) to CONTEXT_VALUE_ELIGIBILITY_ERROR,
        ContextDataKey(CONTEXT_KEY_ERROR_MESSAGE) to CONTEXT_VALUE_NO_CAMERA
    )

    private val genericErrorContextData = mapOf(
        ContextDataKey(CONTEXT_KEY_ERROR_TYPE) to "backend-error",
        ContextDataKey(CONTEXT_KEY_ERROR_MESSAGE) to "system-error"
    )

    private val visaCheckErrorContextData = mapOf(
        ContextDataKey(CONTEXT_KEY_ERROR_TYPE) to CONTEXT_VALUE_ELIGIBILITY_ERROR,
        ContextDataKey(CONTEXT_KEY_ERROR_MESSAGE) to CONTEXT_VALUE_VISITOR_VISA_ERROR
    )

    /**
     * This is the only error page that is sent with a milestone.
     */
    fun trackOverallFailurePage() {
        trackPageShow(
            milestone = MILESTONE_OVERALL_FAILURE,
            contextData = overallFailureContextData
        )
    }

    fun trackOverallFailureButtonClick() {
        trackInteraction(
            interaction = "visit-branch",
            contextData = overallFailureContextData
        )
    }

    fun trackPermissionDeniedPage() {
        trackPageShow(contextData = permissionDeniedContextData)
    }

    fun trackPermissionGoToSettingsButtonClick() {
        trackInteraction(
            interaction = INT_SETTINGS,
            contextData = permissionDeniedContextData
        )
    }

    fun trackPermissionGetHelpButtonClick() {
        trackInteraction(
            interaction = "visit-branch",
            contextData = permissionDeniedContextData
        )
    }

    fun trackFaceScanFailurePage() {
        trackPageShow(contextData = faceScanFailureContextData)
    }

    fun trackFaceScanFailureTryAgainClick() {
        trackInteraction(
            interaction = "try-again",
            contextData = faceScanFailureContextData
        )
    }

    fun trackFaceScanFailureGetHelpClick() {
        trackInteraction(
            interaction = "visit-branch",
            contextData = faceScanFailureContextData
        )
    }

    /**
     * The DocumentType is non-null, so this page view is always sent, unlike the two document scan
     * clicks below.
     */
    fun trackDocScanFailurePage(documentType: DocumentType) {
        trackPageShow(
            contextData = mutableMapOf<ContextDataKey, String>().apply {
                putAll(docScanFailureContextData)
                put(ContextDataKey(CONTEXT_KEY_PAGE_DETAIL), getDocumentTypeDetail(documentType))
            }
        )
    }

    fun trackDocScanFailureTryAgainClick(documentType: DocumentType?) {
        documentType?.let {
            trackInteraction(
                interaction = "try-again",
                contextData = mutableMapOf<ContextDataKey, String>().apply {
                    putAll(docScanFailureContextData)
                    // The click tags the same detail under buttondetail instead of pagedetail.
                    put(ContextDataKey(CONTEXT_KEY_BUTTON_DETAIL), getDocumentTypeDetail(it))
                }
            )
        }
    }

    /**
     * When interaction is null it falls back to visit-branch, and a null pageName is forwarded as
     * null. A null documentType sends nothing.
     */
    fun trackDocScanFailureGetHelpClick(
        documentType: DocumentType?,
        pageName: String? = null,
        interaction: String? = null
    ) {
        documentType?.let {
            trackInteraction(
                interaction = interaction ?: "visit-branch",
                pageName = pageName,
                contextData = mutableMapOf<ContextDataKey, String>().apply {
                    putAll(docScanFailureContextData)
                    put(ContextDataKey(CONTEXT_KEY_BUTTON_DETAIL), getDocumentTypeDetail(it))
                }
            )
        }
    }

    /**
     * pageName defaults to null and is forwarded unchanged, as in the generic error methods below.
     */
    fun trackVisaCheckErrorPage(pageName: String? = null) {
        trackPageShow(
            pageName = pageName,
            contextData = visaCheckErrorContextData
        )
    }

    /**
     * interaction has no default here, so every caller must name the button.
     */
    fun trackVisaImmigrationButtonClick(pageName: String? = null, interaction: String) {
        trackInteraction(
            interaction = interaction,
            pageName = pageName,
            contextData = visaCheckErrorContextData
        )
    }

    fun trackGenericErrorPage(pageName: String? = null) {
        trackPageShow(
            pageName = pageName,
            contextData = genericErrorContextData,
        )
    }

    /**
     * Called with no arguments, this sends try-again under the backend-error and system-error
     * tags.
     */
    fun trackGenericErrorTryAgainClick(pageName: String? = null, interaction: String? = null) {
        trackInteraction(
            interaction = interaction ?: "try-again",
            pageName = pageName,
            contextData = genericErrorContextData
        )
    }

    /**
     * Called with no arguments, this sends visit-branch with the same generic tags as the
     * try-again click.
     */
    fun trackGenericErrorGetHelpClick(pageName: String? = null, interaction: String? = null) {
        trackInteraction(
            interaction = interaction ?: "visit-branch",
            pageName = pageName,
            contextData = genericErrorContextData
        )
    }
}

/**
 * This is internal rather than private, so other files in the module can see it.
 */
internal const val PAGE_ERRORS = "error"

private const val CONTEXT_KEY_BUTTON_DETAIL = "buttondetail"
private const val CONTEXT_KEY_ERROR_MESSAGE = "errormessage"
private const val CONTEXT_KEY_ERROR_TYPE = "errortype"
private const val CONTEXT_KEY_PAGE_DETAIL = "pagedetail"

private const val CONTEXT_VALUE_VERIFICATION_FAIL = "id-verification-fail"
private const val CONTEXT_VALUE_FACE_CAPTURE_FAIL = "face-capture-fail"
private const val CONTEXT_VALUE_ID_CAPTURE_FAIL = "id-capture-fail"
private const val CONTEXT_VALUE_ELIGIBILITY_ERROR = "eligibility-error"
private const val CONTEXT_VALUE_USER_INPUT_ERROR = "user-input-error"
private const val CONTEXT_VALUE_VISITOR_VISA_ERROR = "visitor-visa-error"
private const val CONTEXT_VALUE_NO_CAMERA = "no-camera-permission"

private const val MILESTONE_OVERALL_FAILURE = "ecv-fail"

private const val INT_SETTINGS = "settings"
