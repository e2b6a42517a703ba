package com.fenletra.homehubinlife.data.dto

import Na.c_2

/**
 * Every field is nullable, so callers must handle any value being absent, including bsb and
 * formattedBSB.
 */
data class Account(
    @c_2("bsb")
    val bsb: String?,
    @c_2("number")
    val number: String?,
    @c_2("hash")
    val hash: String?,
    @c_2("productCode")
    val productCode: String?,
    @c_2("formattedBSB")
    val formattedBSB: String?
)
