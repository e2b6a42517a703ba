/*
 * Describes a button by title, style and action url, plus two Boolean? flags, forwardsToClose and
 * dismissesBeforeOpeningDestination; a missing flag is null rather than false, so callers must
 * choose a default.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class Button(

    @field:SerializedName("title")
    val title: String?,

    @field:SerializedName("style")
    val style: String?,

    @field:SerializedName("actionUrl")
    val actionUrl: String?,

    @field:SerializedName("forwardsToClose")
    val forwardsToClose: Boolean?,

    @field:SerializedName("dismissesBeforeOpeningDestination")
    val dismissesBeforeOpeningDestination: Boolean?
)
