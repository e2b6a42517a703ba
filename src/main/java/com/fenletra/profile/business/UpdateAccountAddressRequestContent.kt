/*
 * Carries a new address together with the account it applies to; every field except isJointAccount
 * is nullable.
 */
package com.fenletra.profile.business

/**
 * The last seven fields match UpdateAddressAccountDetail's fields, in the same order.
 */
data class UpdateAccountAddressRequestContent(

    val countryName: String?,

    val countryCode: String?,

    val line1: String?,

    val line2: String?,

    val suburb: String?,

    val postCode: String?,

    val region: String?,

    val accountNumber: String?,

    val productCode: String?,

    val packageNumber: String?,

    val validAddress: Boolean?,

    val deliveryPointReedSolomonIdentifier: String?,

    val startAt: String?,

    val isJointAccount: Boolean


)
