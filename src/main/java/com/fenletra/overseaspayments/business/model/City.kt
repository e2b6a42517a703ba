/*
 * City with a required integer id and a name.
 */
package com.fenletra.overseaspayments.business.model

data class City(
    val id: Int,
    val name: String
)
