/*
 * Converts a service response into the business CcmInterruptionContent, failing with
 * IllegalStateException when any required piece is null.
 */
package com.fenletra.netbank.business.digitalinterruption.mapper

import com.fenletra.digitalplatform.services.digitalinterruption.CcmInterruptionContentResponse
import com.fenletra.netbank.business.digitalinterruption.model.CcmContent
import com.fenletra.netbank.business.digitalinterruption.model.CcmInterruptionContent

class CcmContentMapper {
    /**
     * Unwraps the response, its contentDocument and its ccmContent in turn; a null at any level
     * throws before mapping starts.
     */
    fun mapToCcmContent(
        content: CcmInterruptionContentResponse?
    ): CcmInterruptionContent =
        CcmInterruptionContent(
            mapToCcmContent(checkNotNull(checkNotNull(content).contentDocument).ccmContent)
        )

    private fun mapToCcmContent(
        source: com.fenletra.digitalplatform.services.digitalinterruption.CcmContent?
    ): CcmContent {
        // Button and footer URLs and labels plus the title must be present; infoLabel and
        // htmlContent may stay null.
        checkNotNull(source)
        return CcmContent(
            checkNotNull(source.buttonActionUrl),
            checkNotNull(source.buttonLabel),
            checkNotNull(source.footerActionUrl),
            checkNotNull(source.footerLabel),
            checkNotNull(source.title),
            source.infoLabel,
            source.htmlContent
        )
    }
}
