/*
 * Holds the section, page, product and error values that the PageAnalytics objects read. The
 * JvmName annotation fixes the generated Java class name as PageAnalyticsKt.
 */
@file:JvmName("PageAnalyticsKt")

package com.fenletra.assistant.ui.analytics

import com.fenletra.netbank.analytics.ContextDataKey

internal const val SECTION_GEN_AI = "genai-copilot"

internal const val PAGE_GEN_AI = "chat-interface"

internal const val PAGE_GEN_AI_DISCLOSURE = "disclosure"

internal const val PAGE_GEN_AI_DISCLOSURE_ERROR = "disclosure-error"

internal const val PAGE_GEN_AI_INFORMATION_DISCLOSURE = "information-disclosure"

internal const val PAGE_GEN_AI_INFORMATION_DISCLOSURE_ERROR = "information-disclosure-error"

internal const val PAGE_GEN_AI_API_ERROR = "copilot-api-error"

internal const val PRODUCT_ID = "FE141"

internal const val GEN_AI_MILESTONE = "error-occurred"

/**
 * Built once and shared by both disclosure error pages, so one edit changes the errortype and
 * errormessage that both pages send.
 */
internal val GEN_AI_DISCLOSURE_DATA = mapOf(
  ContextDataKey("errortype") to "generic-error",
  ContextDataKey("errormessage") to "something-went-wrong",
)
