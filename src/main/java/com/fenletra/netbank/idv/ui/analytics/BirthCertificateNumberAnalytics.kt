package com.fenletra.netbank.idv.ui.analytics

import androidx.annotation.Keep
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import javax.inject.Inject

private const val PAGE_BIRTH_CERTIFICATE_NUMBER_REF = "birth-certificate-number-capture"

/**
 * Page loads report the document under "pagedetail"; clicks use "buttondetail".
 */
private const val CONTEXT_KEY_PAGE_DETAIL = "pagedetail"
private const val CONTEXT_KEY_DOCUMENT_SELECTED = "buttondetail"

/**
 * [BirthCertificateNumberAnalytics] is responsible for tracking Analytics events for the Birth Certificate number PAGE
 *
 * @param analytics [Analytics] instance to be used to record analytics.
 */
@Keep
class BirthCertificateNumberAnalytics @Inject constructor(analytics: Analytics) :
    BaseIdvAnalytics(
        analytics = analytics,
        fallbackPageName = PAGE_BIRTH_CERTIFICATE_NUMBER_REF
    ) {

    /**
     * Tracks interaction analytics when pressing "Confirm state"
     *
     * @param interaction Interaction string.
     * @param documentType which document type of scan type was selected
     */
    fun trackConfirmClick(interaction: String, documentType: String) {
        // The chosen document is sent with the click under "buttondetail".
        val contextData = mapOf(ContextDataKey(CONTEXT_KEY_DOCUMENT_SELECTED) to documentType)
        trackInteraction(interaction = interaction, contextData = contextData)
    }

    /**
     * Tracks when user loads the birth certificate number capture page.
     *
     * @param documentType document type name.
     */
    fun trackPage(documentType: String) {
        // Only the first call per instance is recorded, through trackPageShow.
        val contextData = mapOf(ContextDataKey(CONTEXT_KEY_PAGE_DETAIL) to documentType)
        trackPageShow(contextData = contextData)
    }
}
