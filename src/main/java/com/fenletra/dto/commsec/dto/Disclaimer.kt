/*
 * Gson model for a disclaimer: timestamp and body as strings, plus an optional list of
 * DisclaimerLinks entries.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class Disclaimer(
    @field:SerializedName("timestamp")
    val timestamp: String?,
    @field:SerializedName("body")
    val body: String?,
    @field:SerializedName("disclaimerLink")
    val disclaimerLink: List<DisclaimerLinks>?,
)
