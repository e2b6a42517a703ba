package com.fenletra.profile.service.model

import Na.c_2

/**
 * Request parameters to update Account address.
 *
 */
data class UpdateAccountAddressRequest(
    @c_2("countryName")
    val countryName: String?,
    @c_2("countryCode")
    val countryCode: String?,
    @c_2("line1")
    val line1: String?,
    @c_2("line2")
    val line2: String?,
    @c_2("suburb")
    val suburb: String?,
    @c_2("postCode")
    val postCode: String?,
    @c_2("region")
    val region: String?,
    @c_2("accountNumber")
    val accountNumber: String?,
    @c_2("productCode")
    val productCode: String?,
    @c_2("packageNumber")
    val packageNumber: String?,
    @c_2("validAddress")
    val validAddress: Boolean?,
    @c_2("deliveryPointReedSolomonIdentifier")
    val deliveryPointReedSolomonIdentifier: String?,
    @c_2("startAt")
    val startAt: String?,
    @c_2("isJointAccount")
    val isJointAccount: Boolean?
)
