package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.close

import serialization.JsonFieldName
import com.fenletra.buynowpaylater.serverdrivenui.data.DynamicContent
import com.fenletra.buynowpaylater.serverdrivenui.data.properties.ScreenAnalytics

/**
 * Every field is nullable, including pageTitle, unlike IneligibilityScreenContent, so callers must
 * handle any of them missing.
 */
data class CloseAccountScreenContent(
    @JsonFieldName("pageTitle") val pageTitle: String?,
    @JsonFieldName("screenAnalytics") val screenAnalytics: ScreenAnalytics?,
    @JsonFieldName("content") val content: List<DynamicContent>?
)
