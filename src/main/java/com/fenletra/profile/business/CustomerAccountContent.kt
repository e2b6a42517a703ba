/*
 * Groups one customer account's status, flags, identifiers and names with its address and how far
 * that address can be edited.
 */
package com.fenletra.profile.business

/**
 * Only the five Boolean flags, address and addressEditability are non-null, so any other field may
 * be absent.
 */
data class CustomerAccountContent(
    val accountStatus: String?,
    val isHidden: Boolean,
    val isOneToSign: Boolean,
    val isJointAccount: Boolean,
    val isAdditionalCardHolder: Boolean,
    val numberMasked: String?,
    val isNumberMasked: Boolean,
    val nickName: String?,
    val number: String?,
    val productSubCode: String?,
    val productName: String?,
    val productCode: String?,
    val accountTitle: String?,
    val displayNumber: String?,
    val address: AccountAddressContent,
    val addressEditability: AccountAddressEditabilityContent
)
