/*
 * Bank entry; all four fields are non-null once mapped.
 */
package com.fenletra.overseaspayments.business.model

data class Bank(
    val id: String,
    val name: String,
    val routingCode: String,
    val routingType: String
)
