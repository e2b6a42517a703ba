package com.fenletra.netbank.data.essentialsuper.dto

import serialization.JsonFieldName

/**
 * Super account content, all fields nullable so missing keys deserialize as null; callers must
 * handle each absence. Property names diverge from JSON keys, e.g. abnTitle reads "fundABNTitle",
 * and the "cfs" keys map to the colonialFirstState properties.
 */
data class SuperContentResponse(
    @field:JsonFieldName("fundAddress") val fundAddress: String?,
    @field:JsonFieldName("contactNumber") val contactNumber: String?,
    @field:JsonFieldName("usi") val usi: String?,
    @field:JsonFieldName("abn") val abn: String?,
    @field:JsonFieldName("accountDetailTitle") val accountDetailHeader: String?,
    @field:JsonFieldName("fundNameTitle") val fundNameTitle: String?,
    @field:JsonFieldName("fundAddressTitle") val fundAddressTitle: String?,
    @field:JsonFieldName("contactNumberTitle") val contactNumberTitle: String?,
    @field:JsonFieldName("memberNameTitle") val memberNameTitle: String?,
    @field:JsonFieldName("memberNumberTitle") val memberNumberTitle: String?,
    @field:JsonFieldName("usiTitle") val usiTitle: String?,
    @field:JsonFieldName("fundABNTitle") val abnTitle: String?,
    @field:JsonFieldName("superChoiceForm") val superChoiceForm: SuperChoiceForm?,
    @field:JsonFieldName("manageAction") val manageAction: SuperAction?,
    @field:JsonFieldName("consolidateAction") val consolidateAction: SuperAction?,
    @field:JsonFieldName("cfsJumpPageDesc") val colonialFirstStateJumpDescription: String?,
    @field:JsonFieldName("cfsJumpLogoPath") val colonialFirstStateImageUrl: String?
)
