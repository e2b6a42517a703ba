/*
 * One needed-information item with an id, a name, a description and a list of supported id
 * strings; Gson leaves any missing key null.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class WhatAllInfoNeedItemContentDto(
    @SerializedName("id")
    val id:String?,
    @SerializedName("name")
    val name:String?,
    @SerializedName("description")
    val description:String?,
    @SerializedName("supportedIds")
    val supportedIds:List<String>?,
)
