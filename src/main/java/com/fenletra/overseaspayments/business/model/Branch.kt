/*
 * Branch with a required integer id and name, and an optional number.
 */
package com.fenletra.overseaspayments.business.model

data class Branch(
    val id: Int,
    val name: String,
    val number: Int?,
)
