/*
 * Holds display messages for account address validation, read by Gson from JSON. Each annotation
 * names the JSON key for its field, and every key here is spelled the same as its property.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

/**
 * The class has no default values and so no no-arg constructor, and every field is a nullable
 * String. A key absent from the JSON therefore leaves its field null, so callers must handle null
 * for each message. `default` is a legal property name because it is only a soft keyword in
 * Kotlin.
 */
data class AccountAddressValidationMessages(

    @field:SerializedName("page_title")
    val page_title: String?,
    @field:SerializedName("thirdPartyCreditCardVal")
    val thirdPartyCreditCardVal: String?,
    @field:SerializedName("thirdPartyVal")
    val thirdPartyVal: String?,
    @field:SerializedName("notAuthorizedNoAuthorityVal")
    val notAuthorizedNoAuthorityVal: String?,
    @field:SerializedName("formValidation")
    val formValidation: String?,
    @field:SerializedName("notAuthorizedVal")
    val notAuthorizedVal: String?,
    @field:SerializedName("moreThanTwoToSign")
    val moreThanTwoToSign: String?,
    @field:SerializedName("jointAccountHolderDisplayMessage")
    val jointAccountHolderDisplayMessage: String?,
    @field:SerializedName("twoToSignJointAccountEditableValNonDDA")
    val twoToSignJointAccountEditableValNonDDA: String?,
    @field:SerializedName("twoToSignJointAccountEditableValDDA")
    val twoToSignJointAccountEditableValDDA: String?,
    @field:SerializedName("overseasAddressChangeToAustralianAddress")
    val overseasAddressChangeToAustralianAddress: String?,
    @field:SerializedName("anotherAccNominatedForAddVal")
    val anotherAccNominatedForAddVal: String?,
    @field:SerializedName("oneToSignJointAccountVal")
    val oneToSignJointAccountVal: String?,
    @field:SerializedName("default")
    val default: String?
)
