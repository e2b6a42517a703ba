/*
 * Builds PreValScreenContent for the pre-validation result screen, either from success or
 * technical-error business content, or from an empty default.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

import com.fenletra.overseaspayments.business.model.FieldContent
import com.fenletra.overseaspayments.business.model.PreValSuccessContent
import com.fenletra.overseaspayments.business.model.PreValTechnicalErrorContent

/**
 * Blank title and message with no button; PreValResultViewState starts with this until real
 * content is set.
 */
internal val defaultContent = PreValScreenContent(
    title = FieldContent("", null, null),
    message = FieldContent("", null, null),
    primaryButton = null
)

internal fun PreValSuccessContent.toPreValScreenContent(): PreValScreenContent =
    PreValScreenContent(title, message, primaryButton)

internal fun PreValTechnicalErrorContent.toPreValScreenContent(): PreValScreenContent =
    PreValScreenContent(title, message, primaryButton)
