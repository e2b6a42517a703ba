package com.fenletra.betterbusinessloan.data.model

import Na.c_2

/**
 * Field copy plus one message per validation rule: empty input, amount too small, and an amount
 * matching the current one.
 */
data class RepaymentTextField(
    @c_2("labelText")
    val labelText: String?,
    @c_2("helpText")
    val helpText: String?,
    @c_2("errorEmptyCheck")
    val errorEmptyCheck: String?,
    @c_2("errorAmountEqualorMore")
    val errorAmountEqualorMore: String?,
    @c_2("errorNotEqualtoCurrent")
    val errorNotEqualtoCurrent: String?,
)
