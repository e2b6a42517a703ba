/*
 * Gson fills this from JSON: the key infoList lands in hubStateInfoList, and any absent key leaves
 * its field null.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class IneligibleStateInfo(

    @SerializedName("infoList")
    val hubStateInfoList: List<HubStateInfo>?,

    @SerializedName("ctaList")
    val ctaList: List<HomeLoanApplicationCtaInfo>?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("actions")
    val actions: List<ActionsInfo>?
)
