/*
 * Top-level upgrade content reply, holding an optional CQ5 error list and the content document,
 * both nullable.
 */
package com.fenletra.chat.ceba.data.model

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error
import com.google.gson.annotations.SerializedName

data class UpgradeMessageContentResponse(
    @SerializedName("Errors")
    val errors: List<CQ5Error>? = null,
    @SerializedName("ContentDocument")
    val contentDocument: UpgradeMessageContentDocument?,
)
