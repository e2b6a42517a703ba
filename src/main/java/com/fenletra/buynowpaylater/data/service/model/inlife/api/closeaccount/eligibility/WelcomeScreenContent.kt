package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.eligibility

import serialization.JsonFieldName
import com.fenletra.buynowpaylater.serverdrivenui.data.DynamicContent
import com.fenletra.buynowpaylater.serverdrivenui.data.properties.ScreenAnalytics

/**
 * Only pageTitle is non-nullable, so a payload without it is expected to fail to map. Analytics
 * and content may be absent and callers must handle null.
 */
data class WelcomeScreenContent(
    @field:JsonFieldName("pageTitle")
    val pageTitle: String,
    @field:JsonFieldName("screenAnalytics")
    val screenAnalytics: ScreenAnalytics?,
    @field:JsonFieldName("content")
    val content: List<DynamicContent>?
)
