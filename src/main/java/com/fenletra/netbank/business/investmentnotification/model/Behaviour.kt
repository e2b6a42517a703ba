/*
 * Describes an action by type, target and a list of string parameters.
 */
package com.fenletra.netbank.business.investmentnotification.model

data class Behaviour(
    val type: String,
    val target: String,
    val parameters: List<String>
)
