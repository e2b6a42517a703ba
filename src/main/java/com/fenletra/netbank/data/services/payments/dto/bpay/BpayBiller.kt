package com.fenletra.netbank.data.services.payments.dto.bpay

import Na.c_2

/**
 * Every field is nullable, so a payload that omits a key still deserializes; each value is keyed
 * by its JSON name in the annotation.
 */
data class BpayBiller(
    @c_2("code")
    val code: String?,
    @c_2("name")
    val name: String?,
    @c_2("nickname")
    val nickname: String?,
    @c_2("customerReferenceNumber")
    val customerReferenceNumber: String?,
    @c_2("isHighRiskBiller")
    val isHighRiskBiller: Boolean?,
    @c_2("utilityId")
    val utilityId: String?,
    @c_2("bpayViewBillId")
    val bpayViewBillId: String?,
    @c_2("modifyInAddressBook")
    val modifyInAddressBook: Boolean?,
)
