package com.fenletra.partnerships.data.service.digitalplatform.linkservice

import json.JsonFieldName

/**
 * Holds the optional success and failure messages of a link result; either may be absent.
 */
data class MessageContainer(
    @field:JsonFieldName("success")
    val successMessage: LinkResultMessage?,
    @field:JsonFieldName("failure")
    val failureMessage: LinkResultMessage?
)
