/*
 * Holds a message body's text, optional list of points and style string, each nullable and
 * Gson-mapped.
 */
package com.fenletra.partnerships.data.service.digitalplatform.linkservice

import com.google.gson.annotations.SerializedName

data class MessageBody(
    @field:SerializedName("text")
    val text: String?,
    @field:SerializedName("points")
    val points: List<String>?,
    @field:SerializedName("style")
    val style: String?
)
