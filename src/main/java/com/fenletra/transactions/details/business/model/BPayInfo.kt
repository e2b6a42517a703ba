/*
 * Holds a required code and reference number, plus optional name, nickname and description.
 */
package com.fenletra.transactions.details.business.model

data class BPayInfo(
    val name: String?,
    val nickName: String?,
    val code: String,
    val referenceNumber: String,
    val description: String?,
)
