/*
 * Groups PageContent into two lists: the JSON keys steps and messages fill stepsContent and
 * messagesContent.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class Content(

    @field:SerializedName("steps")
    val stepsContent: List<PageContent>?,

    @field:SerializedName("messages")
    val messagesContent: List<PageContent>?
)
