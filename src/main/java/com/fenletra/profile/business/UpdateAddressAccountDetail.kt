/*
 * Describes one account's side of an address update: the same fields the request carries after its
 * address parts.
 */
package com.fenletra.profile.business

data class UpdateAddressAccountDetail(

    val accountNumber: String?,

    val productCode: String?,

    val packageNumber: String?,

    val validAddress: Boolean?,

    val deliveryPointReedSolomonIdentifier: String?,

    val startAt: String?,

    val isJointAccount: Boolean

)
