package com.fenletra.netbank.idv.ui.analytics

import androidx.annotation.Keep
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import javax.inject.Inject

private const val PAGE_BIRTH_CERTIFICATE_REF = "birth-certificate-capture"

/**
 * The same key name is defined again in other analytics files; each file keeps its own private
 * copy.
 */
private const val CONTEXT_KEY_DOCUMENT_SELECTED = "buttondetail"

/**
 * [BirthCertificateAnalytics] is responsible for tracking Analytics events for the Birth Certificate capture PAGE.
 *
 * @param analytics [Analytics] instance to be used to record analytics.
 */
@Keep
class BirthCertificateAnalytics @Inject constructor(analytics: Analytics) :
    BaseIdvAnalytics(analytics, PAGE_BIRTH_CERTIFICATE_REF) {

    /**
     * Tracks interaction analytics when pressing "Confirm state"
     *
     * @param interaction Interaction string.
     * @param documentType which document type of scan type was selected
     */
    fun trackConfirmClick(interaction: String, documentType: String) {
        // The selected document goes under "buttondetail", e.g. "passport".
        val contextData = mapOf(ContextDataKey(CONTEXT_KEY_DOCUMENT_SELECTED) to documentType)
        trackInteraction(interaction = interaction, contextData = contextData)
    }
}
