/*
 * Content for a screen listing needed information: a title, a list heading, a primary button
 * label, a list of item entries and a list of contextual messages, all nullable as Gson supplies
 * them.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class WhatAllInfoNeedContentDto(
    @SerializedName("title")
    val title:String?,
    @SerializedName("itemsListHeading")
    val itemsListHeading:String?,
    @SerializedName("primaryButtonText")
    val primaryButtonText:String?,
    @SerializedName("items")
    val items:List<WhatAllInfoNeedItemContentDto>?,
    @SerializedName("contextualMessages")
    val contextualMessages:List<ContextualMessageContentDto>?
)
