/*
 * Pairs a list of broadcast message strings with an integer category id.
 */
package com.fenletra.netbank.business.login.model

data class BroadcastMessagesDomain(
    val messages: List<String>,
    val categoryId: Int,
)
