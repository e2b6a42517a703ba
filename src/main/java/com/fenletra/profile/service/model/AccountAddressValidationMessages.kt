package com.fenletra.profile.service.model

import serialization.JsonFieldName

/**
 * Every message is nullable and has no default, so a caller must pass each one, even as null.
 * Field names must match the JSON keys exactly, since each is bound by its JsonFieldName
 * annotation. The key "default" is kept as the property name, which Kotlin accepts because it is
 * only a soft keyword.
 */
data class AccountAddressValidationMessages(

    @field:JsonFieldName("page_title")
    val page_title: String?,
    @field:JsonFieldName("thirdPartyCreditCardVal")
    val thirdPartyCreditCardVal: String?,
    @field:JsonFieldName("thirdPartyVal")
    val thirdPartyVal: String?,
    @field:JsonFieldName("notAuthorizedNoAuthorityVal")
    val notAuthorizedNoAuthorityVal: String?,
    @field:JsonFieldName("formValidation")
    val formValidation: String?,
    @field:JsonFieldName("notAuthorizedVal")
    val notAuthorizedVal: String?,
    @field:JsonFieldName("moreThanTwoToSign")
    val moreThanTwoToSign: String?,
    @field:JsonFieldName("jointAccountHolderDisplayMessage")
    val jointAccountHolderDisplayMessage: String?,
    @field:JsonFieldName("twoToSignJointAccountEditableValNonDDA")
    val twoToSignJointAccountEditableValNonDDA: String?,
    @field:JsonFieldName("twoToSignJointAccountEditableValDDA")
    val twoToSignJointAccountEditableValDDA: String?,
    @field:JsonFieldName("overseasAddressChangeToAustralianAddress")
    val overseasAddressChangeToAustralianAddress: String?,
    @field:JsonFieldName("anotherAccNominatedForAddVal")
    val anotherAccNominatedForAddVal: String?,
    @field:JsonFieldName("oneToSignJointAccountVal")
    val oneToSignJointAccountVal: String?,
    @field:JsonFieldName("default")
    val default: String?
)
