/*
 * Gson model pairing the optional "success" and "failure" JSON objects, each parsed into a
 * nullable LinkResultMessage.
 */
package com.fenletra.partnerships.data.service.digitalplatform.linkservice

import com.google.gson.annotations.SerializedName

data class MessageContainer(
    @field:SerializedName("success")
    val successMessage: LinkResultMessage?,
    @field:SerializedName("failure")
    val failureMessage: LinkResultMessage?
)
