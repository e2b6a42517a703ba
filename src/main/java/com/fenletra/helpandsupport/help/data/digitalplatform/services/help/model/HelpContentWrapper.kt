/*
 * Gson wrapper that holds the help content under its "content" key.
 */
package com.fenletra.helpandsupport.help.data.digitalplatform.services.help.model

import com.google.gson.annotations.SerializedName

data class HelpContentWrapper(

    @SerializedName("content")
    val content: HelpContent?
)
