package com.fenletra.surepay.data.model

import Na.c_2

/**
 * The status, code and message are plain strings and are not checked against any set of values
 * here.
 */
data class SurePayTransactionsResponse(
    @field:c_2("data") val data : SurePayTransactionsData?,
    @field:c_2("status") val status : String?,
    @field:c_2("code") val code : String?,
    @field:c_2("message") val message : String?)
