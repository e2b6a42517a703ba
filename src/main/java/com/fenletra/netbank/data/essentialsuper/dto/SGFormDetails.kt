/*
 * Groups email details, send-myself details and a result, any of which may be null.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class SGFormDetails(
    val emailDetails: SGFormEmailDetails?,
    val sendMyself: SGFormSendMyselfDetails?,
    val result: SGFormResult?
)
