/*
 * Holds a feedback widget delay in seconds as an optional, unparsed string.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

data class FeedbackWidgetSettingsContent(
    val delayTimeInSecond: String?
)
