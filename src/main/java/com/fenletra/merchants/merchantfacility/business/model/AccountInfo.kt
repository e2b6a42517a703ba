package com.fenletra.merchants.merchantfacility.business.model

/**
 * We hold only bsb and account number information of an account.
 * */
data class AccountInfo(
    val bsb:String,
    val accountNumber:String
)
