/*
 * Carries a super fund's details as read from JSON. It holds the fund's address, contact number,
 * USI and ABN, the title shown beside each, and nested SuperChoiceForm and SuperAction objects.
 */
package com.fenletra.netbank.data.essentialsuper.dto

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys. For example, fundABNTitle maps to abnTitle
 * and cfsJumpLogoPath maps to colonialFirstStateImageUrl, so match server fields by the
 * SerializedName value. Every field is nullable.
 */
data class SuperContentResponse(
    @field:SerializedName("fundAddress") val fundAddress: String?,
    @field:SerializedName("contactNumber") val contactNumber: String?,
    @field:SerializedName("usi") val usi: String?,
    @field:SerializedName("abn") val abn: String?,
    @field:SerializedName("accountDetailTitle") val accountDetailHeader: String?,
    @field:SerializedName("fundNameTitle") val fundNameTitle: String?,
    @field:SerializedName("fundAddressTitle") val fundAddressTitle: String?,
    @field:SerializedName("contactNumberTitle") val contactNumberTitle: String?,
    @field:SerializedName("memberNameTitle") val memberNameTitle: String?,
    @field:SerializedName("memberNumberTitle") val memberNumberTitle: String?,
    @field:SerializedName("usiTitle") val usiTitle: String?,
    @field:SerializedName("fundABNTitle") val abnTitle: String?,
    @field:SerializedName("superChoiceForm") val superChoiceForm: SuperChoiceForm?,
    @field:SerializedName("manageAction") val manageAction: SuperAction?,
    @field:SerializedName("consolidateAction") val consolidateAction: SuperAction?,
    @field:SerializedName("cfsJumpPageDesc") val colonialFirstStateJumpDescription: String?,
    @field:SerializedName("cfsJumpLogoPath") val colonialFirstStateImageUrl: String?
)
