/*
 * Top-level Gson response for help content, with an optional error list beside the wrapped content
 * document.
 */
package com.fenletra.helpandsupport.help.data.digitalplatform.services.help.model

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * Both fields are nullable, so a response may carry errors, content, both or neither.
 */
data class HelpContentResponse(

    @SerializedName("Errors")
    val errors: List<CQ5Error>? = null,

    @SerializedName("ContentDocument")
    val contentDocument: HelpContentWrapper?
)
