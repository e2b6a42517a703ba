/*
 * Content for terminal closure reasons: the title comes from the JSON key page_title and the
 * reason list from terminalClosureReasons.
 */
package com.fenletra.merchants.legacymerchants.data.services.model

import com.google.gson.annotations.SerializedName

data class MerchantTerminalClosureReasonsContentResponse(
    @SerializedName("page_title")
    val title: String?,
    @SerializedName("terminalClosureReasons")
    val reasons: List<String>?
)
