/*
 * Holds the optional CMS content and statement details behind a home loan redraw warning, with
 * null-tolerant accessors for each part.
 */
package com.fenletra.netbank.feature.payments.model

import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.helix.services.content.HomeLoanRedrawWarningContentResponse
import com.fenletra.statements.data.api.model.StatementDetailsResponse

class RedrawWarningResponse(
    private val content: CmsResponse<HomeLoanRedrawWarningContentResponse>?,
    private val statement: StatementDetailsResponse?,
) {
    fun getContent(): CmsResponse<HomeLoanRedrawWarningContentResponse>? = content

    fun getContentResponse(): HomeLoanRedrawWarningContentResponse? {
        // Returns null if any link in the chain is null or the list is empty.
        return content?.contentDocument?.content?.firstOrNull()
    }

    fun getStatement(): StatementDetailsResponse? = statement

    fun hasStatement(): Boolean = statement != null

    fun hasValidContent(): Boolean {
        // Is true only when there is at least one content entry and no errors. Null content, an
        // empty list or any error makes it false.
        return !(content?.contentDocument?.content.isNullOrEmpty() || !content?.errors.isNullOrEmpty())
    }

    fun isRedrawAvailable(): Boolean = statement?.redrawAvailable ?: false
}
